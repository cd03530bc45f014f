/*
 * Backs a product detail screen. fetchData loads one SKU's detail on the IO dispatcher, posts it
 * to goodsDetail and starts follow-up loads in separate coroutines. updateSaleArea builds a query
 * from spuCode, which fetchData sets, plus an address or the current location, then posts
 * saleArea. addToCart and buyNow first call checkSaleAvailable, which reads that saleArea, so
 * purchase rules depend on the order in which these calls finish. Each request follows one
 * pattern: HTTP 200 with business code 0 posts data, and any other business code or HTTP status
 * goes to a toast and handleHttpError. All results reach the UI through LiveData posted from
 * background threads.
 */
package app.detail

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseListViewModel
import app.checkout.dialog.PitLocationManager
import app.location.AppLocationManager
import app.api.NetworkProvider
import app.ui.ToastUtils
import app.api.ApiException
import app.log.AppLogger
import app.scope.AppScope
import com.google.gson.Gson
import com.melroto.mro.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.melroto.mro.app.detail.ComposeGoodsItem
import com.melroto.mro.app.detail.DetailStatParams
import com.melroto.mro.app.detail.SaleArea
import com.melroto.mro.app.settlement.SettlementActivity
import com.melroto.mro.app.settlement.beans.ProductSukBean
import com.melroto.mro.base.location.LocationBean
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.AddCardBean
import com.melroto.mro.data.AddressDetailInfo
import com.melroto.mro.data.DetailConfigLayoutData
import com.melroto.mro.data.GoodDetailCouponListResult
import com.melroto.mro.data.GoodsDetail
import com.melroto.mro.data.GoodsSpecification
import com.melroto.mro.data.RecommendedSpusAggData
import com.melroto.mro.data.ShopInfoData
import com.melroto.mro.data.SkuSpecInfo
import com.melroto.mro.data.SpecificationData
import account2.AccountUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import storage.SpUtils
import org.json.JSONException
import org.json.JSONObject

class DetailViewModel : BaseListViewModel() {

    /**
     * Held in the companion object, so every instance shares it. Both addToCart and buyNow post
     * true here, and any observer sees that activity from any detail screen.
     */
    companion object {
        val addCartSuccess = MutableLiveData<Boolean>()
    }

    val TAG = "DetailViewModel"

    /** The generic failure toast shown when loading the detail fails. */
    private fun showErrorMessage() = ToastUtils.showMessage("网络异常，请稍后重试")

    @JvmField
    val goodsDetail = MutableLiveData<GoodsDetail>()
    @JvmField
    val layoutConfig = MutableLiveData<DetailConfigLayoutData>()
    @JvmField
    val specification = MutableLiveData<GoodsSpecification>()
    @JvmField
    val saleArea = MutableLiveData<SaleArea>()
    @JvmField
    val pending = MutableLiveData<Boolean>()
    @JvmField
    val shopInfo = MutableLiveData<ShopInfoData>()
    @JvmField
    val composeGoodsItems = MutableLiveData<List<ComposeGoodsItem>>()
    @JvmField
    val recommendedSpus = MutableLiveData<RecommendedSpusAggData>()
    @JvmField
    val coupons = MutableLiveData<GoodDetailCouponListResult>()
    @JvmField
    val contentState = MutableLiveData<SpecSelectData>()
    @JvmField
    var message = MutableLiveData<String>()

    /**
     * Set by fetchData to the SKU code it loads. checkSaleAvailable reports it as material_id.
     */
    @JvmField
    var materialId: String = ""
    /**
     * Copied from the loaded detail in fetchData. updateSaleArea sends it, so calling
     * updateSaleArea before fetchData has posted its result sends the initial empty value.
     */
    @JvmField
    var spuCode: String = ""
    /**
     * Optional. When it is null, tracking events carry no extra stat parameters and
     * PitLocationManager receives null.
     */
    @JvmField
    var statParams: DetailStatParams? = null

    @JvmField
    var specificationData = MutableLiveData<SpecificationData>()
    /**
     * Holds the count as the server's string. updateCartSkuCount posts it only when it is all
     * digits.
     */
    @JvmField
    val cartSkuCount = MutableLiveData<String>()
    /**
     * Posted true only after a successful add with no server toastMsg and more than one entry in
     * the passed list.
     */
    @JvmField
    val multiSkuAdded = MutableLiveData<Boolean>()

    /**
     * A getter, so NetworkProvider.getToolApi() is called again on every access rather than stored
     * here.
     */
    private val toolApi get() = NetworkProvider.getToolApi()

    /**
     * Records skuCode as materialId before the request starts, so checkSaleAvailable reports it
     * even while loading.
     */
    fun fetchData(skuCode: String) {
        materialId = skuCode
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = toolApi.getSkuDetail(skuCode)
                if (response.code() == 200) {
                    val result = response.body()
                    if (result != null && result.code == 0) {
                        // A null data field still yields a default GoodsDetail created by
                        // reflection, so observers get a non-null value. If that creation fails,
                        // the error lands in the Throwable catch below.
                        val body = result.data ?: GoodsDetail::class.java.newInstance()
                        body.skuCode = skuCode
                        spuCode = body.spuCode
                        goodsDetail.postValue(body)
                        // Each follow-up runs as its own coroutine in viewModelScope, so a delay
                        // or failure in one does not hold up the others or the detail post.
                        if (body.skuCount > 1) {
                            viewModelScope.launch(Dispatchers.IO) { getAllSkuInfo(body) }
                        }
                        // The null checks keep repeated fetchData calls from reloading shop info
                        // and layout config once either has been posted. A value still pending in
                        // a running coroutine is not yet visible here.
                        if (shopInfo.value == null) {
                            viewModelScope.launch(Dispatchers.IO) { ShopInfoCoroutine(body.shopCode, this@DetailViewModel)() }
                        }
                        if (layoutConfig.value == null) {
                            viewModelScope.launch(Dispatchers.IO) { getDetailConfigData(body.shopCode) }
                        }
                    } else {
                        // Shows the server message, then passes code, errCode and msg to
                        // handleHttpError.
                        ToastUtils.showMessage(result?.msg)
                        handleHttpError(result?.code, result?.errCode, result?.msg)
                    }
                } else {
                    // Non-200 responses carry their details in the error body
                    val errorResult = Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java)
                    if (!TextUtils.isEmpty(response.message())) {
                        ToastUtils.showMessage(response.message())
                    }
                    handleHttpError(errorResult.code, errorResult.errCode, errorResult.msg)
                }
            } catch (e: ApiException) {
                // Code 40001 suppresses the generic toast; any other ApiException code shows it.
                if (e.code != 40001) {
                    showErrorMessage()
                }
            } catch (e: Throwable) {
                AppLogger.instance.error(TAG, e)
                showErrorMessage()
            }
        }
    }

    /**
     * Loads coupons for one SKU. Unlike fetchData, exceptions here are only printed, with no
     * toast.
     */
    fun fetchProductDetailCoupon(skuCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = toolApi.getProductDetailCoupons(skuCode)
                if (response.code() == 200) {
                    val body = response.body()
                    if (body != null && body.code == 0) {
                        // As in fetchData, a null data field is replaced with a reflectively
                        // created default, so coupons is never posted null.
                        val result = body.data ?: GoodDetailCouponListResult::class.java.newInstance()
                        coupons.postValue(result)
                    } else {
                        ToastUtils.showMessage(body?.msg)
                        handleHttpError(body?.code, body?.errCode, body?.msg)
                    }
                } else {
                    val errorResult = Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java)
                    if (!TextUtils.isEmpty(response.message())) {
                        ToastUtils.showMessage(response.message())
                    }
                    handleHttpError(errorResult.code, errorResult.errCode, errorResult.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun updateSaleArea(address: AddressDetailInfo?, shopCode: String, shopBusinessType: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val paramMap = hashMapOf<String, Any?>()
                paramMap["spuCode"] = spuCode
                // An explicit shopBusinessType wins. Otherwise it is taken from shopInfo if that
                // has already loaded, and left out if neither is available.
                if (shopBusinessType.isNullOrEmpty()) {
                    shopInfo.value?.let { shopInfoData ->
                        shopInfoData.shopBusinessType?.let {
                            paramMap["shopBusinessType"] = it
                        }
                    }
                } else {
                    paramMap["shopBusinessType"] = shopBusinessType
                }
                paramMap["shopCode"] = shopCode

                val cityCode = address?.receiverCityCode
                if (address == null || cityCode.isNullOrEmpty()) {
                    // Without a delivery address fall back to the current location
                    val location: LocationBean = AppLocationManager.getDefaultLocation()
                    // When no location is available, no coordinates and no address codes are sent,
                    // so the request carries only spuCode, shopCode and optionally
                    // shopBusinessType.
                    if (AppLocationManager.isLocated(location)) {
                        paramMap["lat"] = location.latitude.toString()
                        paramMap["lon"] = location.longitude.toString()
                    }
                } else {
                    // With an address, province, city and district codes and names plus the
                    // address id are sent instead of coordinates.
                    paramMap["cityCode"] = address.receiverCityCode
                    paramMap["districtCode"] = address.receiverDistrictCode
                    paramMap["provinceCode"] = address.receiverStateCode
                    paramMap["cityName"] = address.receiverCity
                    paramMap["districtName"] = address.receiverDistrict
                    paramMap["provinceName"] = address.receiverState
                    paramMap["receiptId"] = address.id
                }

                val response = toolApi.getLimitAreaFreightRule(paramMap)
                if (response.code() == 200) {
                    val result = response.body()
                    if (result != null && result.code == 0) {
                        val body = result.data ?: SaleArea::class.java.newInstance()
                        // When the server returns no receiptId, the passed address id is filled
                        // in, or an empty string when there is no address. buyNow later hands this
                        // receiptId to settlement.
                        if (body.receiptId.isNullOrEmpty()) {
                            body.receiptId = address?.id ?: ""
                        }
                        saleArea.postValue(body)
                        // Combined goods are requested only for an authenticated user, reusing the
                        // same parameter map as the sale-area request.
                        if (AccountUtil.checkAuthenticated(null, false)) {
                            viewModelScope.launch(Dispatchers.IO) { getCombineGoods(paramMap) }
                        }
                    } else {
                        ToastUtils.showMessage(result?.msg)
                        handleHttpError(result?.code, result?.errCode, result?.msg)
                    }
                } else {
                    val errorResult = Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java)
                    if (!TextUtils.isEmpty(response.message())) {
                        ToastUtils.showMessage(response.message())
                    }
                    handleHttpError(errorResult.code, errorResult.errCode, errorResult.msg)
                }
            } catch (e: Exception) {
                AppLogger.instance.error(TAG, e)
            }
        }
    }

    /**
     * Returns at once when sale is limited (checkSaleAvailable shows its own toast) or when the
     * list is null. Otherwise the request runs on the IO dispatcher.
     */
    fun addToCart(list: List<SkuSpecInfo>?) {
        if (!checkSaleAvailable(true)) return

        val detail = goodsDetail.value
        val spuCode = detail?.spuCode
        if (list == null) return

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val paramMap = hashMapOf<String, Any?>()
                val cartList = arrayListOf<HashMap<String, Any?>>()
                for (info in list) {
                    // Entries with number 0 or below are dropped. For example, numbers [2, 0, 1]
                    // send two entries.
                    if (info.number > 0) {
                        cartList.add(HashMap<String, Any?>(2).apply {
                            this["num"] = info.number
                            this["skuCode"] = info.skuCode
                        })
                    }
                }

                // If nothing remains, only a toast is shown, and no tracking or request happens.
                if (cartList.isEmpty()) {
                    ToastUtils.showToast(R.string.toast_choose_goods_count)
                    return@launch
                }

                val skuCode = goodsDetail.value?.skuCode ?: ""
                // Tracking runs before the request, so it is recorded even if the add then fails.
                // The detail's skuCode is reported as material_id.
                trackPurchase("常规加购", skuCode, list)
                paramMap["cartItemDTOList"] = cartList
                // The request always marks a non-VIP add with no seckill activity.
                paramMap["isVip"] = false
                paramMap["seckillActivityId"] = null

                val response = toolApi.addCartItem(paramMap)
                if (response.code() == 200) {
                    val result = response.body()
                    if (result != null && result.code == 0) {
                        val body = result.data ?: AddCardBean::class.java.newInstance()
                        // On success, the sent items are recorded with PitLocationManager and
                        // addCartSuccess is posted.
                        PitLocationManager.addDealData(cartList, statParams)
                        addCartSuccess.postValue(true)
                        // A server toastMsg replaces the default toast. In that case the cart
                        // count is not refreshed and multiSkuAdded is not posted.
                        if (body.toastMsg != null) {
                            ToastUtils.showMessage(body.toastMsg)
                        } else {
                            ToastUtils.showToast(R.string.toast_add_cart_success)
                            updateCartSkuCount()
                            // list.size counts every passed entry, including ones with number 0
                            // that were not sent.
                            if (list.size > 1) {
                                multiSkuAdded.postValue(true)
                            }
                        }
                    } else {
                        ToastUtils.showMessage(result?.msg)
                        handleHttpError(result?.code, result?.errCode, result?.msg)
                    }
                } else {
                    val errorResult = Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java)
                    if (!TextUtils.isEmpty(response.message())) {
                        ToastUtils.showMessage(response.message())
                    }
                    handleHttpError(errorResult.code, errorResult.errCode, errorResult.msg)
                }
            } catch (e: Throwable) {
                AppLogger.instance.error(TAG, e)
            }
        }
    }

    /**
     * Starts settlement directly with the selected SKUs. It makes no request, so it runs entirely
     * on the caller's thread and must be called where starting an activity is allowed.
     */
    fun buyNow(context: Context, list: List<SkuSpecInfo>?) {
        if (!checkSaleAvailable(false)) return

        val detail = goodsDetail.value
        val spuCode = detail?.spuCode ?: ""
        if (list == null) return

        val selectedList = arrayListOf<ProductSukBean>()
        for (info in list) {
            if (info.number > 0) {
                selectedList.add(ProductSukBean(info.number, info.skuCode))
            }
        }

        if (selectedList.isEmpty()) {
            ToastUtils.showToast(R.string.toast_choose_goods_count)
            return
        }

        // Here the SPU code, not the SKU code, goes into the purchase-level material_id.
        trackPurchase("直接购买", spuCode, list)
        PitLocationManager.addBuyNowData(selectedList, statParams)
        // addCartSuccess is posted here as well, before settlement starts.
        addCartSuccess.postValue(true)

        // Uses the receiptId from the last posted saleArea. Without one, settlement gets an empty
        // string.
        val area = saleArea.value
        if (area != null && !area.receiptId.isNullOrEmpty()) {
            SettlementActivity.startFromBeans(context, selectedList, area.receiptId)
        } else {
            SettlementActivity.startFromBeans(context, selectedList, "")
        }
    }

    /**
     * Sends one PurchaseProductDetail event for each SKU with a positive number. All events from
     * one call share a behavior id.
     */
    private fun trackPurchase(purchaseType: String, materialId: String, list: List<SkuSpecInfo>) {
        // The id is 'b', then the current millis, then a number from 100 to 999. Math.random()
        // gives r in [0, 1), so (r*9+1)*100 lies in [100, 1000) and toInt truncates it. For
        // example, r = 0.5 gives 550.
        val behaviorId = StringBuilder().append('b')
            .append(System.currentTimeMillis())
            .append(((Math.random() * 9 + 1) * 100).toInt())
            .toString()

        val spuProperties = HashMap<String, Any?>()
        spuProperties["behavior_id"] = behaviorId
        spuProperties["material_id"] = materialId
        spuProperties["purchase_type"] = purchaseType
        statParams?.let { it.putStatParams(spuProperties) }

        // Saves purchaseType on the app-wide scope, so the write is not cancelled when this view
        // model is cleared.
        AppScope.scope.launch {
            SpUtils.saveValue(26, purchaseType)
        }

        for (info in list) {
            if (info.number > 0) {
                val skuProperties = HashMap<String, Any?>()
                skuProperties["behavior_id"] = behaviorId
                skuProperties["material_id"] = info.skuCode
                skuProperties["original_price"] = info.finalShowPrice
                skuProperties["product_quantity"] = info.number
                skuProperties["purchase_type"] = purchaseType
                // Each SKU map also receives the stat parameters when statParams is present.
                statParams?.let { it.putStatParams(skuProperties) }

                // A JSONException while copying one map skips only that SKU's event; the loop goes
                // on.
                try {
                    val json = JSONObject()
                    for ((key, value) in skuProperties) {
                        json.put(key, value)
                    }
                    SensorsDataAPI.sharedInstance().track("PurchaseProductDetail", json)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Refreshes the cart count and does nothing for a user who is not authenticated. The request
     * sends an empty parameter map.
     */
    fun updateCartSkuCount() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if (!AccountUtil.checkAuthenticated(null, false)) return@launch

                val map = HashMap<String, Any>()
                val response = toolApi.getCartSkuCount(map)
                if (response.code() == 200) {
                    val body = response.body()
                    if (body != null && body.code == 0) {
                        val count = body.data ?: String::class.java.newInstance()
                        // Only a digit-only count is posted. For example, "12" updates
                        // cartSkuCount while non-numeric text is ignored.
                        if (TextUtils.isDigitsOnly(count)) {
                            cartSkuCount.postValue(count)
                        }
                    } else {
                        ToastUtils.showMessage(body?.msg)
                        handleHttpError(body?.code, body?.errCode, body?.msg)
                    }
                } else {
                    val errorResult = Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java)
                    if (!TextUtils.isEmpty(response.message())) {
                        ToastUtils.showMessage(response.message())
                    }
                    handleHttpError(errorResult.code, errorResult.errCode, errorResult.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns false and shows a toast only when the last posted saleArea says sale is limited.
     * With no saleArea loaded yet it returns true, so purchase is allowed before updateSaleArea
     * finishes. The addToCart flag only chooses which action name the ToastShow event reports.
     */
    fun checkSaleAvailable(addToCart: Boolean): Boolean {
        val area = saleArea.value
        if (area != null && area.isLimitSale) {
            val toastParams = HashMap<String, Any?>(3)
            toastParams["purchase_type"] = if (addToCart) "加入购物车" else "直接购买"
            toastParams["material_id"] = materialId
            toastParams["toast_name"] = "地区不支持发售"
            try {
                val json = JSONObject()
                for ((key, value) in toastParams) {
                    json.put(key, value)
                }
                SensorsDataAPI.sharedInstance().track("ToastShow", json)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            ToastUtils.showToast(R.string.toast_add_cart_failed)
            return false
        }
        return true
    }
}
