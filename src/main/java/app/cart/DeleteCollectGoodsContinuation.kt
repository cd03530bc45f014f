/*
 * Removes one sku from the user's collected goods, sending its code with isAllSelect set to 0. A
 * success does not reload the cart. Instead it clears the collected mark on matching skus in the
 * local valid items and posts false to pageState. Server and HTTP errors are toasted and passed to
 * handleHttpError. Exceptions are caught and dropped without logging.
 */
package app.cart

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.google.gson.Gson

internal class DeleteCollectGoodsContinuation(
    private val skuCode: String,
    private val viewModel: ShoppingCartViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form the Java click listeners pass to launch; the continuation slot is unused.
    constructor(skuCode: String, viewModel: ShoppingCartViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(skuCode, viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        try {
            // 参数：取消收藏的商品
            val countParams = HashMap<String, Any?>()
            countParams["skuCodes"] = listOf<String?>(skuCode)
            countParams["isAllSelect"] = 0
            val response = NetworkProvider.getToolApi().deleteCollectGoods(countParams)
            if (response.raw().code == 200) {
                if (response.body()?.code == 0) {
                    response.body()?.data ?: Any::class.java.newInstance()
                    // 更新商品信息中的whetherCollect值为false
                    viewModel.validCartItems.forEach { cartItem ->
                        cartItem.cartSkuList.forEach { sku ->
                            if (skuCode == sku.skuCode) sku.whetherCollect = false
                        }
                    }
                    // postValue delivers the value through the main thread, so this works from
                    // whatever dispatcher runs the coroutine; observers of pageState receive false
                    // after the flags change.
                    viewModel.pageState.postValue(false)
                } else {
                    val baseResponse: BaseResponse<Any>? = response.body()
                    ToastUtils.show(baseResponse?.msg)
                    viewModel.handleHttpError(
                        baseResponse?.code,
                        baseResponse?.errCode,
                        baseResponse?.msg
                    )
                }
            } else {
                // On a non-200 reply the codes come from the parsed error body, and the HTTP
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
        } catch (e: Exception) {
        }
    }
}
