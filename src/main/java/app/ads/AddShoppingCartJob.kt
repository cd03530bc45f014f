package app.ads

import app.api.NetworkProvider
import app.log.AppLogger
import app.ui.ToastUtils
import com.melroto.mro.R
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.AddCardBean
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The quick add-to-cart request the Java list listeners launch once the login check passed: adds
 * [num] units of [skuCode], as [ShopCarUtils.addShoppingCart] does, and tells [callback] on success.
 */
class AddShoppingCartJob(
    private val num: Int,
    private val skuCode: String,
    private val callback: ShopCarUtils.AddCartCallback?
) : suspend (CoroutineScope) -> Unit {
    // The form the Java click listeners pass to launch; the continuation slot is unused.
    constructor(num: Int, skuCode: String, callback: ShopCarUtils.AddCartCallback?, completion: Continuation<*>?) :
        this(num, skuCode, callback)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val param = HashMap<String, Any?>()
            val item = HashMap<String, Any>(2)
            item["num"] = num
            item["skuCode"] = skuCode
            param["cartItemDTOList"] = arrayListOf<Any>(item)
            param["isVip"] = false
            param["seckillActivityId"] = null
            val response = NetworkProvider.getToolApi().addCartItem(param)
            if (response.raw().code == 200) {
                val baseResponse = response.body() as BaseResponse<AddCardBean>?
                if (baseResponse != null && baseResponse.code == 0) {
                    val msg = baseResponse.data?.toastMsg
                    if (msg != null) {
                        ToastUtils.showMessage(msg)
                    } else {
                        ToastUtils.showResource(R.string.addCartSuccess)
                        callback?.onComplete()
                    }
                } else {
                    baseResponse?.msg?.let { ToastUtils.showMessage(it) }
                }
            }
        } catch (throwable: Throwable) {
            AppLogger.instance.logError("AddShoppingCartJob", throwable)
        }
    }
}
