/*
 * Holds two cart helpers that share no state. addShoppingCart posts a one-item add-to-cart request
 * on AppScope.scope and shows the outcome as a toast, calling the optional callback only on plain
 * success. reportAddShopCar builds a quick-add analytics record, saves the purchase type through
 * SpUtils and sends the same map both to BuryingUtils and to SensorsDataAPI.
 */
package app.ads

import android.content.Context
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.melroto.mro.R
import com.melroto.mro.app.detail.DetailStatParams
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.AddCardBean
import com.melroto.mro.data.ProductData
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import storage.SpUtils
import app.api.NetworkProvider
import account2.AccountUtil
import app.ui.ToastUtils
import app.log.AppLogger
import app.scope.AppScope

object ShopCarUtils {
    interface AddCartCallback {
        fun onComplete()
    }
    // 添加购物车
    fun addShoppingCart(context: Context?,skuCode : String,num : Int,isBuy: Boolean,callback : AddCartCallback? = null) {
        // Stops before any request when AccountUtil.checkAuthenticated reports false. The call is
        // passed true as its second argument.
        if (!AccountUtil.checkAuthenticated(context,true)) {
            return;
        }
        AppScope.scope.launch {
            try {
                // The body always carries exactly one cart item, holding the given num and
                // skuCode, with isVip false and seckillActivityId null.
                var param = HashMap<String, Any?>();
                var cartItemDTOList = ArrayList<Any>();
                var item = HashMap<String, Any>(2);
                item["num"] = num;
                item["skuCode"] = skuCode;
                cartItemDTOList.add(item);
                param["cartItemDTOList"] = cartItemDTOList;
                param["isVip"] = false;
                param["seckillActivityId"] = null;
                val response = NetworkProvider.getToolApi().addCartItem(param)
                // Only an HTTP 200 reply is examined. Any other status ends silently with no toast
                // and no callback.
                if (response.raw().code == 200) {
                    val baseResponse = response.body() as BaseResponse<AddCardBean>?
                    if (baseResponse != null && baseResponse.code == 0) {
                        var msg = baseResponse.data?.toastMsg
                        // A server toastMsg replaces the default success toast, and in that case
                        // the callback is not invoked. It runs only when toastMsg is null.
                        if(msg != null){
                            ToastUtils.showMessage(msg)
                        }else{
                            ToastUtils.showResource(R.string.addCartSuccess)
                            callback?.onComplete()
                        }
                    } else {
                        // On a non-zero business code the server's msg is shown if present.
                        // Otherwise the failure passes without feedback.
                        var msg = (response.body() as BaseResponse<AddCardBean>?)?.msg
                        if(msg != null){
                            ToastUtils.showMessage(msg)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                // Network and parsing failures are only logged, and the callback is never called
                // for them.
                AppLogger.instance.logError("SearchCouponListViewModel", throwable)
            }
        }
    }

    // 快捷加购埋点
    fun reportAddShopCar(
        statParams: DetailStatParams,
        info: ProductData,
        product_quantity: Int = 1,
        search_keyword: String? = "",
        input_type: String? = ""
    ) {
        var shopListStr = "快捷加购";
        var data: MutableMap<String, Any?> = HashMap();
        // The id is "b", then the current milliseconds, then a number from 100 to 999, since
        // random() gives values in [0,1), times 9 plus 1 in [1,10), times 100 truncated. For
        // example, 1000 ms and random 0.5 give "b1000550".
        val behavior_id = "b" + System.currentTimeMillis() + (Math.random() * 9 + 1).times(
            100).toInt()
        data["behavior_id"] = behavior_id;
        data["material_id"] = info.skuCode;
        data["product_quantity"] = product_quantity;
        data["purchase_type"] = shopListStr;
        // search_keyword and input_type are added only when they are neither null nor empty, so
        // their defaults of "" leave them out.
        if (!search_keyword.isNullOrEmpty()) {
            data["search_keyword"] = search_keyword;
        }
        if (!input_type.isNullOrEmpty()) {
            data["input_type"] = input_type;
        }
        // The save runs in a coroutine, so it may complete after this method has returned.
        AppScope.scope.launch {
            SpUtils.saveValue(26, shopListStr);
        }
        // BuryingUtils receives the map before it is copied into JSON, so both reports see the
        // same keys.
        BuryingUtils.buryShoppingCart(statParams, data);
        // A JSONException during the copy only prints its stack trace, and the
        // PurchaseProductDetail event is then not sent.
        try {
            val jsonObject = JSONObject();
            data.forEach { (key, value) -> jsonObject.put(key, value) }
            SensorsDataAPI.sharedInstance().track("PurchaseProductDetail", jsonObject);
        } catch (e: JSONException) {
            e.printStackTrace();
        }
    }
}
