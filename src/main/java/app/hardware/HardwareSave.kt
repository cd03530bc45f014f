package app.hardware

import android.text.TextUtils
import app.api.NetworkProvider
import app.log.AppLogger
import app.ui.ToastUtils
import com.melroto.mro.app.home.mine.hardware.HardwareBean
import com.melroto.mro.base.resp.BaseResponse
import n3.i_2

class HardwareSave(
    private val storeName: String,
    private val images: String,
    private val viewModel: HardwareViewModel
) {
    suspend fun save() {
        try {
            // Both values are sent as given under these keys, and empty strings are not filtered
            // out here.
            val param = hashMapOf<String, Any>()
            param["storeName"] = storeName
            param["images"] = images

            val response = NetworkProvider.getToolApi().saveUserIdentity(param)
            val errorResponse: BaseResponse<*>?
            val raw = response.a
            if (raw.d == 200) {
                errorResponse = response.b
                if (errorResponse?.code == 0) {
                    // A code of 0 with null data still posts a new HardwareBean, so observers get
                    // a value on every successful save.
                    val saveBean = (errorResponse.data ?: HardwareBean::class.java.newInstance()) as HardwareBean
                    viewModel.saveLiveData.l(saveBean)
                } else {
                    ToastUtils.show(errorResponse?.msg)
                    viewModel.handleHttpError(
                        errorResponse?.code,
                        errorResponse?.errCode,
                        errorResponse?.msg
                    )
                }
            } else {
                // When raw.d is not 200, the body is parsed into a BaseResponse so its code and
                // errCode reach handleHttpError.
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
            // Any throw is only logged, and saveLiveData is left unchanged.
            AppLogger.logger.error(viewModel.tag, e)
        }
    }
}
