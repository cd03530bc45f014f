/*
 * Deletes every checked sku across all cart items in the view model's cartItems LiveData, then
 * records a delete event. The codes are gathered first and sent in a single deleteCartItems
 * request. HTTP 200 with body code 0 reloads the cart. Any other reply toasts a message and hands
 * the server's codes to handleHttpError. An exception is logged under the view model's tag and
 * skips the tracking call.
 */
package app.cart

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.google.gson.Gson
import app.log.AppLogger

internal class DeleteGoodsContinuation(private val viewModel: ShoppingCartViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form FragmentMainTabShoppingCartBindingImpl passes to launch; the continuation slot is unused.
    constructor(viewModel: ShoppingCartViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        try {
            val skuCodes = ArrayList<String?>()
            // A null cartItems value counts as empty, and only skus whose checked field equals 1
            // are taken; for example, skus A (1), B (0) and C (1) spread over two items send [A,
            // C].
            for (item in viewModel.cartItems.value ?: emptyList()) {
                item.cartSkuList.forEach { sku ->
                    if (sku.checked == 1) skuCodes.add(sku.skuCode)
                }
            }
            // With nothing checked no request is made, but trackDeleteCart below still runs.
            if (!skuCodes.isEmpty()) {
                // 调用删除接口，参数为skuCodes数组
                val countParams = HashMap<String?, Any?>(1)
                countParams["skuCodes"] = skuCodes
                val response = NetworkProvider.getToolApi().deleteCartItems(countParams)
                // A refresh needs both HTTP 200 and body code 0; a 200 carrying another code goes
                // to the toast and handleHttpError instead.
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
                    // On a non-200 reply the codes are parsed from the error body, and the reason
                    // phrase is shown only when it is non-empty.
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
            viewModel.trackDeleteCart()
        } catch (e: Exception) {
            AppLogger.logger.error(viewModel.tag, e)
        }
    }
}
