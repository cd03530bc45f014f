/*
 * Deletes one sku from the cart with the same deleteCartItems request as the other cart actions,
 * then records a delete event. A success reloads the cart through refreshCart. A rejected or
 * failed reply toasts a message and passes the server's codes to handleHttpError. Any exception is
 * logged under the view model's tag and skips the tracking call.
 */
package app.cart

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.google.gson.Gson
import app.log.AppLogger

internal class DelGoodsContinuation(
    private val skuCode: String,
    private val viewModel: ShoppingCartViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form the Java click listeners pass to launch; the continuation slot is unused.
    constructor(skuCode: String, viewModel: ShoppingCartViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(skuCode, viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        try {
            val skuCodes = ArrayList<String?>()
            skuCodes.add(skuCode)

            if (!skuCodes.isEmpty()) {
                // 调用删除接口，参数为skuCodes数组
                val countParams = HashMap<String?, Any?>(1)
                countParams["skuCodes"] = skuCodes
                val response = NetworkProvider.getToolApi().deleteCartItems(countParams)
                // Both conditions must hold for a refresh: HTTP 200, then body code 0; otherwise
                // the error path runs and the cart stays as it is.
                if (response.raw().code == 200) {
                    if (response.body()?.code == 0) {
                        response.body()?.data ?: Any::class.java.newInstance()
                        viewModel.refreshCart()
                    } else {
                        val baseResponse: BaseResponse<Any?>? = response.body()
                        ToastUtils.show(baseResponse?.msg)
                        viewModel.handleHttpError(
                            baseResponse?.code,
                            baseResponse?.errCode,
                            baseResponse?.msg
                        )
                    }
                } else {
                    // On a non-200 reply the codes are read from the error body, and the HTTP
                    // reason phrase is toasted only when it is non-empty.
                    val baseResponse: BaseResponse<Any?> =
                        Gson().fromJson<BaseResponse<Any?>?>(
                            response.errorBody()?.string(),
                            BaseResponse::class.java
                        )!!
                    if (!TextUtils.isEmpty(response.raw().message)) {
                        ToastUtils.show(response.raw().message)
                    }
                    viewModel.handleHttpError(
                        baseResponse.code,
                        baseResponse.errCode,
                        baseResponse.msg
                    )
                }
            }
            // This runs after either branch, so a delete the server rejected is tracked too; only
            // an exception thrown earlier skips it.
            viewModel.trackDeleteCart()
        } catch (e: Exception) {
            AppLogger.logger.error(viewModel.tag, e)
        }
    }
}
