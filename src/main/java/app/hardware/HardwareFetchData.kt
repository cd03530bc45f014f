package app.hardware

import android.text.TextUtils
import app.api.NetworkProvider
import app.log.AppLogger
import app.ui.ToastUtils
import com.melroto.mro.app.home.mine.hardware.HardwareBean
import com.melroto.mro.base.resp.BaseResponse
import n3.i_2

class HardwareFetchData(private val viewModel: HardwareViewModel) {
    suspend fun fetch() {
        try {
            val response = NetworkProvider.getToolApi().getCurrentUserIdentity()
            val errorResponse: BaseResponse<*>?
            val raw = response.a
            if (raw.d == 200) {
                errorResponse = response.b
                if (errorResponse?.code == 0) {
                    // A code of 0 with null data still posts a new HardwareBean, so observers get
                    // a value on every success.
                    val fetchBean = (errorResponse.data ?: HardwareBean::class.java.newInstance()) as HardwareBean
                    viewModel.fetchLiveData.l(fetchBean)
                } else {
                    ToastUtils.show(errorResponse?.msg)
                    viewModel.handleHttpError(
                        errorResponse?.code,
                        errorResponse?.errCode,
                        errorResponse?.msg
                    )
                }
            } else {
                // When raw.d is not 200, the body from response.c is parsed into a BaseResponse so
                // its code and errCode still reach handleHttpError.
                val errorBody = response.c?.c()
                errorResponse = i_2().b(errorBody, BaseResponse::class.java)
                if (!TextUtils.isEmpty(raw.c)) {
                    ToastUtils.show(raw.c)
                }
                viewModel.handleHttpError(
                    errorResponse.code,
                    errorResponse.errCode,
                    errorResponse.msg
                )
            }
        } catch (e: Throwable) {
            // Any throw, including a parse failure, is only logged, with no toast and no LiveData
            // update.
            AppLogger.logger.error(viewModel.tag, e)
        }
    }
}
