/*
 * Sends storeName and images to the tool API's saveUserIdentity and reports the result the same
 * way a fetch does. Success posts a HardwareBean to saveLiveData, failures show a toast and call
 * handleHttpError, and any throw is logged. Because the class implements a suspend function type,
 * an instance can be passed directly as a coroutine block that takes a CoroutineScope.
 */
package app.hardware

import android.text.TextUtils
import app.api.NetworkProvider
import app.log.AppLogger
import app.ui.ToastUtils
import com.melroto.mro.app.home.mine.hardware.HardwareBean
import com.melroto.mro.base.resp.BaseResponse
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class HardwareSave(
    private val storeName: String,
    private val images: String,
    private val viewModel: HardwareViewModel,
    continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; only save runs.
     */
    override suspend fun invoke(scope: CoroutineScope) = save()

    suspend fun save() {
        try {
            // Both values are sent as given, even when they are empty.
            val param = hashMapOf<String, Any>()
            param["storeName"] = storeName
            param["images"] = images

            val response = NetworkProvider.getToolApi().saveUserIdentity(param)
            val errorResponse: BaseResponse<*>?
            val raw = response.raw()
            if (raw.code == 200) {
                errorResponse = response.body()
                // A null body also lands in the else branch, since null is not 0, and then shows a
                // toast with a null message.
                if (errorResponse?.code == 0) {
                    val saveBean = (errorResponse.data ?: HardwareBean::class.java.newInstance()) as HardwareBean
                    viewModel.saveLiveData.postValue(saveBean)
                } else {
                    ToastUtils.show(errorResponse?.msg)
                    viewModel.handleHttpError(
                        errorResponse?.code,
                        errorResponse?.errCode,
                        errorResponse?.msg
                    )
                }
            } else {
                // When the code is not 200, the body is parsed into a BaseResponse so its code and
                // errCode reach handleHttpError.
                val errorBody = response.errorBody()?.string()
                errorResponse = runCatching { Gson().fromJson(errorBody, BaseResponse::class.java) }.getOrNull()
                if (!TextUtils.isEmpty(raw.message)) {
                    ToastUtils.show(raw.message)
                }
                // If the error body fails to parse, errorResponse is null and the raw HTTP code
                // stands in, with null errCode and msg.
                viewModel.handleHttpError(
                    errorResponse?.code ?: raw.code,
                    errorResponse?.errCode,
                    errorResponse?.msg
                )
            }
        } catch (e: Throwable) {
            AppLogger.logger.error(viewModel.tag, e)
        }
    }
}
