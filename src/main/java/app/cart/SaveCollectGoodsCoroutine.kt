/*
 * Marks one SKU as a favourite on the server and, on success, flags the matching cart lines
 * locally and tells the view model. The SKU code is posted as a one-element "skuCodes" list. A
 * non-200 status or a body code other than 0 is shown as a toast and passed to handleHttpError.
 * Any exception, including the one thrown after an error, ends the call quietly in the empty
 * catch. SaveCollectGoodsCoroutine wraps the same call as a suspend lambda over a CoroutineScope.
 */
package app.cart

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse

suspend fun saveCollectGoodsCoroutine(viewModel: ShoppingCartViewModel, skuCodes: String)
{
    try {
        val doPost = HashMap<String, Any>()
        val skuCodeList = listOf(skuCodes)
        doPost["skuCodes"] = skuCodeList
        val apiResponse = NetworkProvider.getToolApi().saveCollectGoods(doPost)
        if(apiResponse.raw().code!=200){
            // The error body is parsed as a BaseResponse; if it is absent, fromJson yields null
            // and reading response.code throws into the catch.
            val response = Gson().fromJson( apiResponse.errorBody()?.string(), BaseResponse::class.java)
            if(!TextUtils.isEmpty(apiResponse.raw().message)) ToastUtils.show(apiResponse.raw().message)
            viewModel.handleHttpError(response.code, response.errCode, response.msg)

            throw NullPointerException()
        }
        val resp = apiResponse.body()
        if (resp != null && resp.code==0 )
        {
            val data = apiResponse.body()?.data ?: Any::class.java.newInstance()
            // Every line of every valid cart item whose skuCode matches is flagged, so the code
            // appearing under several items marks them all.
            viewModel.validCartItems.forEach { goods ->
                goods.cartSkuList.forEach {
                    if(skuCodes==it.skuCode){
                        it.whetherCollect = true;
                    }
                };
            }
            viewModel.collectGoodsSuccess.postValue(true)
        } else {
            ToastUtils.show(resp?.msg)
            viewModel.handleHttpError(resp?.code, resp?.errCode, resp?.msg )
            throw NullPointerException()
        }
    } catch (e: Exception) {
    }
}

/** The launch form of [saveCollectGoodsCoroutine] the Java click listeners build; the continuation slot is unused. */
class SaveCollectGoodsCoroutine(private val skuCode: String, private val viewModel: ShoppingCartViewModel) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(skuCode: String, viewModel: ShoppingCartViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(skuCode, viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = saveCollectGoodsCoroutine(viewModel, skuCode)
}
