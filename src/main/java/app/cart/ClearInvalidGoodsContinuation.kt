/*
 * Asks the server to delete every invalid cart entry the view model holds, then reloads the cart
 * or reports the failure. The class is a suspend lambda, so a coroutine launcher can run it, and
 * invoke simply forwards to run. Control goes from collecting the sku codes, to one
 * deleteCartItems call, to a branch on HTTP status and then on the body's own code. Any exception
 * thrown along the way is logged under the view model's tag.
 */
package app.cart

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.google.gson.Gson
import app.log.AppLogger

internal class ClearInvalidGoodsContinuation(private val viewModel: ShoppingCartViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form the Java click listeners pass to launch; the continuation slot is unused.
    constructor(viewModel: ShoppingCartViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        try {
            val skuCodes = ArrayList<String?>()
            viewModel.invalidCartItems?.forEach {
                skuCodes.add(it.skuCode)
            }
            // A null or empty invalid list gives no codes, so no request is sent and the cart is
            // not refreshed.
            if (skuCodes.isEmpty()) return
            val params = HashMap<String?, Any?>(1)
            params["skuCodes"] = skuCodes
            val response = NetworkProvider.getToolApi().deleteCartItems(params)
            // Success needs both HTTP 200 and a body code of 0; a 200 with any other code toasts
            // the server message and hands code, errCode and msg to handleHttpError.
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
                // On a non-200 reply the codes come from the error body parsed as a BaseResponse,
                // while the toast shows the HTTP reason phrase, and only when that is non-empty.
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
        } catch (e: Exception) {
            AppLogger.logger.error(viewModel.tag, e)
        }
    }
}
