/*
 * Fetches the app version info and posts it to the view model's appUpdaterData, or reports a
 * failure through a toast and the view model's handleHttpError. The class is itself a suspend
 * function of CoroutineScope, so it can be passed straight to a coroutine builder; invoke ignores
 * the scope and runs invokeSuspend.
 */
package app.viewmodel

import app.api.NetworkProvider
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.appupdater.AppUpdaterBean
import com.melroto.mro.base.resp.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CheckAppUpdateCoroutine(
    private val viewModel: AppUpdateViewModel,
    continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // Any exception is only printed, so nothing is posted and handleHttpError is not called.
        try {
            // 执行网络请求
            val response =
                NetworkProvider.getToolApi().getAppVersion()

            // 处理响应
            if (response.code() == 200) { //http 请求成功，数据正确
                // Success needs HTTP 200 and a body code of 0; a null body yields a null code and
                // takes the failure branch.
                if (response.body()?.code == 0) {
                    // A missing data field posts an empty AppUpdaterBean, never null.
                    val resp =
                        response.body()?.data
                            ?: AppUpdaterBean()

                    viewModel.appUpdaterData.postValue(resp)
                } else {//请求失败
                    ToastUtils.show(response.body()?.msg)

                    viewModel.handleHttpError(
                        response.body()?.code,
                        response.body()?.errCode,
                        response.body()?.msg
                    )
                }
            } else {//http 请求失败，数据不正确
                val resp = Gson().fromJson(
                    response.errorBody()?.string(),
                    BaseResponse::class.java
                )
                // The HTTP status message is toasted only when non-empty; the parsed error body's
                // fields always go to handleHttpError.
                if (!response.message().isNullOrEmpty()) {
                    ToastUtils.show(response.message())
                }

                viewModel.handleHttpError(
                    resp.code,
                    resp.errCode, resp.msg
                )
            }
        } catch (e: Exception) {
            // 异常处理
            e.printStackTrace()
        }
    }


}
