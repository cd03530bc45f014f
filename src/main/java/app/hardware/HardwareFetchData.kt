/*
 * Requests the current user's identity from the tool API and routes the outcome. A 200 reply whose
 * body code is 0 posts a HardwareBean to fetchLiveData. Any other reply shows a toast and passes
 * code, errCode and msg to the view model's handleHttpError.
 */
package app.hardware

import android.text.TextUtils
import app.api.NetworkProvider
import app.log.AppLogger
import app.ui.ToastUtils
import com.melroto.mro.app.home.mine.hardware.HardwareBean
import com.melroto.mro.base.resp.BaseResponse
import com.google.gson.Gson

class HardwareFetchData(private val viewModel: HardwareViewModel) {
    suspend fun fetch() {
        try {
            val response = NetworkProvider.getToolApi().getCurrentUserIdentity()
            val errorResponse: BaseResponse<*>?
            val raw = response.raw()
            // The HTTP status is checked first; the body's own code field then separates success
            // (0) from a business error.
            if (raw.code == 200) {
                errorResponse = response.body()
                if (errorResponse?.code == 0) {
                    // A null data field yields a new HardwareBean built by reflection, so
                    // observers receive an object rather than nothing.
                    val fetchBean = (errorResponse.data ?: HardwareBean::class.java.newInstance()) as HardwareBean
                    viewModel.fetchLiveData.postValue(fetchBean)
                } else {
                    ToastUtils.show(errorResponse?.msg)
                    viewModel.handleHttpError(
                        errorResponse?.code,
                        errorResponse?.errCode,
                        errorResponse?.msg
                    )
                }
            } else {
                // When the code is not 200, the error body is parsed into a BaseResponse so
                // its code and errCode still reach handleHttpError.
                val errorBody = response.errorBody()?.string()
                errorResponse = runCatching { Gson().fromJson(errorBody, BaseResponse::class.java) }.getOrNull()
                if (!TextUtils.isEmpty(raw.message)) {
                    ToastUtils.show(raw.message)
                }
                // The body's code wins over the HTTP status. For example, a 500 whose body cannot
                // be parsed passes 500.
                viewModel.handleHttpError(
                    errorResponse?.code ?: raw.code,
                    errorResponse?.errCode,
                    errorResponse?.msg
                )
            }
        } catch (e: Throwable) {
            // Any throw is only logged, with no toast and no LiveData update.
            AppLogger.logger.error(viewModel.tag, e)
        }
    }
}
