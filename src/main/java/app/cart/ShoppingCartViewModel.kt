/*
 * Keeps the shopping cart screen's data-binding state. It loads the cart, recommendations and
 * favourite flags over the network on the IO dispatcher, then derives selection, total price and
 * empty flags from the result. getShoppingCartData is the main path: it stores the invalid and
 * valid SKU lists, merges freight groups and one synthetic invalid group into the valid list, and
 * fetches collect state. It then hands the merged list to updateCart, which recomputes check flags
 * and the total before posting cartItems. changeCheckState and modifyNum push edits to the server
 * and reload through getShoppingCartData on their reloading paths. Delete and quantity-edit
 * analytics go to SensorsDataAPI as JSON built from flat maps.
 */
package app.cart

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import address.AddressManager
import app.ads.PriceFormatter
import app.api.ApiException
import app.api.NetworkProvider.getToolApi
import app.base.BaseListViewModel
import app.listener.ViewClickListener
import app.location.AppLocationManager
import app.log.AppLogger
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.AddressDetailInfo
import com.melroto.mro.data.CartInfo
import com.melroto.mro.data.CollectStateData
import com.melroto.mro.data.ProductData
import com.melroto.mro.data.ShoppingCartData
import com.melroto.mro.data.ShoppingCartItemInfo
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.floor

class ShoppingCartViewModel : BaseListViewModel() {

    /**
     * Log tag passed to AppLogger.error in the coroutine catch blocks.
     */
    val tag = "ShoppingCartViewModel"
    /**
     * Merged list shown by the screen, in this order: freight groups, then valid groups, then one
     * group holding every invalid SKU. Only updateCart posts a non-empty value, and it posts the
     * same list instance it was given after mutating its check flags.
     */
    @JvmField
    val cartItems = MutableLiveData<List<ShoppingCartItemInfo>>()

    //失效商品
    var invalidCartItems = emptyList<CartInfo>()


    //有效商品
    var validCartItems = emptyList<ShoppingCartItemInfo>()

    /**
     * When non-null, getShoppingCartData uses this address instead of the AddressManager default.
     * getRecommend ignores it and always uses the default address.
     */
    @JvmField
    var address: AddressDetailInfo? = null

    /**
     * Posted by getRecommend; a successful response with null data posts an empty list.
     */
    val recommendList = MutableLiveData<ArrayList<ProductData>>()

    /**
     * All-selected mode. While true, updateCart stops unchecking invalid and over-stock items, and
     * any unchecked SKU clears its group's check flag. getShoppingCartData turns it off when a
     * load returns no valid and no invalid SKUs.
     */
    @JvmField
    val isAllSelected = ObservableBoolean(false)
    /**
     * Reset to false by getShoppingCartData just before updateCart, and raised by updateCart when
     * any group has a checked SKU.
     */
    @JvmField
    val hasSelected = ObservableBoolean(false)
    /**
     * Starts true. It is set false after a load whose merged valid list or invalid list is
     * non-empty.
     */
    @JvmField
    val emptyState = ObservableBoolean(true)
    /**
     * True only when every group in the last non-empty list given to updateCart ended checked.
     * trackDeleteCart reports it as is_select_all.
     */
    @JvmField
    val selectAllState = ObservableBoolean(true)
    /**
     * Formatted total of checked SKUs, written only by updateCart.
     */
    @JvmField
    val totalPrice = ObservableField("0.00")
    /**
     * SKU count reported by the server in each successful cart load.
     */
    @JvmField
    val cartCount = ObservableInt(ZERO)
    var pageState = MutableLiveData<Boolean>()
    /** Set to true once the selected goods were moved to the favourites. */
    val collectGoodsSuccess = MutableLiveData<Boolean>()

    @JvmField
    val onSettleClick: View.OnClickListener = CartClickListener(this, 1)

    @JvmField
    val onSelectAllClick: View.OnClickListener = ViewClickListener(this, 3)

    var errorMessage = ""

    // Stat source the cart item click passes to the detail screen; null sends "".
    @JvmField
    var sourcePage: String? = null

    companion object {
        const val ZERO = 0
    }

    /**
     * Lets non-refresh loads fetch recommendations only once; the first successful non-refresh
     * load clears it.
     */
    var firstLoad = true

    /**
     * Sends one DeleteCart event for each checked SKU in the current cartItems value, freight and
     * invalid groups included, and does nothing when no list has been posted yet. The parameter
     * defaults to this view model but lets a caller pass another instance.
     */
    fun trackDeleteCart(viewModel: ShoppingCartViewModel = this) {
        val hashMap = HashMap<String, Any>(8)
        viewModel.cartItems.value.run {
            if (this != null) {
                for (itemInfo in this) {
                    for (item in itemInfo.cartSkuList!!) {
                        // One map is reused across SKUs, so it is cleared each time to stop fields
                        // from the previous SKU leaking into the next event.
                        hashMap.clear()
                        if (item.checked == 1) {
                            hashMap["material_id"] = item.skuCode
                            // Both price fields get salesPrice; no separate original price is read
                            // here.
                            hashMap["original_price"] = item.salesPrice
                            hashMap["present_price"] = item.salesPrice
                            hashMap["product_quantity"] = item.num
                            hashMap["is_select_all"] = viewModel.selectAllState.get()
                            hashMap["store_id"] = item.shopCode
                            hashMap["store_name"] = item.shopName
                            // A JSONException only prints the trace and drops that SKU's event;
                            // the loop goes on with the next SKU.
                            try {
                                //埋点
                                val json = JSONObject()

                                for (entry in hashMap.entries) {
                                    json.put(entry.key, entry.value)
                                }
                                SensorsDataAPI.sharedInstance().track("DeleteCart", json)

                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds one EditCart event with the quantity before and after the edit. modifyNum calls it
     * only after the server accepted the change; item.num already holds the new quantity because
     * that is the value modifyNum sent.
     */
    private fun trackEditCart(
        viewModel: ShoppingCartViewModel,
        item: CartInfo,
        previousNum: Int,
        editCartType: String
    ) {
        val hashMap = HashMap<String, Any>()
        hashMap["material_id"] = item.skuCode
        hashMap["original_price"] = item.salesPrice
        hashMap["present_price"] = item.salesPrice
        hashMap["product_quantity_first"] = previousNum
        hashMap["product_quantity_last"] = item.num
        hashMap["edit_cart_type"] = editCartType
        hashMap["store_id"] = item.shopCode
        hashMap["store_name"] = item.shopName

        try {
            //埋点
            val json = JSONObject()

            for (entry in hashMap.entries) {
                json.put(entry.key, entry.value)
            }
            SensorsDataAPI.sharedInstance().track("EditCart", json)

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    //选中取消
    fun changeCheckState(checked: Int, skuCodes: ArrayList<String>, isLoading: Boolean) {
        // Sets the checked flag (sent as given) for a batch of SKU codes. With isLoading true, the
        // spinner is shown and the cart is reloaded on success, business error, HTTP error or a
        // non-ApiException failure. With isLoading false, only the server is updated and nothing
        // is reloaded, so the caller must refresh. loading.value is set directly, so this must be
        // called on the main thread.
        if (isLoading) {
            loading.value = true
        }


        viewModelScope.launch(Dispatchers.IO) {

            try {
                val params = HashMap<String, Any>(2)
                params["checked"] = checked
                params["skuCodes"] = skuCodes
                val response = getToolApi().updateCart(params)
                // Success needs two layers: HTTP status 200, and code 0 in the body. Anything else
                // shows a toast and goes to handleHttpError.
                if (response.code() == 200) {
                    (response.body() as BaseResponse<Any>?).run {
                        if (this?.code == 0) {
                            if (isLoading) {
                                getShoppingCartData()
                            }
                        } else {
                            ToastUtils.toast(this?.msg)
                            if (isLoading) {
                                getShoppingCartData()
                            }
                            handleHttpError(this?.code, this?.errCode, this?.msg)
                        }
                    }
                } else {
                    // On a non-200 status, Gson parses the error body as a BaseResponse to get
                    // code, errCode and msg for handleHttpError. The toast shows the HTTP status
                    // message, not the body's msg.
                    val gson = Gson()
                    val bean = gson.fromJson(
                        response.errorBody()?.string(),
                        BaseResponse::class.java
                    )
                    if (!TextUtils.isEmpty(response.message())) {
                        ToastUtils.toast(response.message())
                    }
                    if (isLoading) {
                        getShoppingCartData()
                    }
                    handleHttpError(
                        bean.code,
                        bean.errCode,
                        bean.msg
                    )
                }

            } catch (tr: Exception) {
                AppLogger.error(tag, tr)
                // handleHttpError's ApiException comes after the branches above have reloaded.
                if (isLoading && tr !is ApiException) {
                    // Loading is turned off before reloading because getShoppingCartData only
                    // turns it back on when a list was already loaded.
                    this@ShoppingCartViewModel.loading.postValue(false)
                    getShoppingCartData()
                }
            }
        }
    }

    //重新设置选择框状态
    fun updateCart(data: List<ShoppingCartItemInfo>?) {

        // Recomputes each group's check flag, the total of checked SKUs and selectAllState from
        // the SKU check flags. It changes the groups in place, then posts them. A null list posts
        // an empty list and leaves the total and flags as they were.
        var hasValidGood: Boolean
        var haveUnchecked = false
        var totalPrice = 0f
        data?.apply {
            for (cart in this) {

                // Tracks per group whether any SKU is checked, which feeds hasSelected.
                hasValidGood = false
                // Each group starts checked; the rules below can only clear the flag.
                cart.checked = true

                //判断库存是否满足
                val count = cart.cartSkuList.count { it.num > it.getMaxStock() }
                // A group is unchecked when every SKU asks for more than its max stock, unless
                // all-selected mode is on. Example: two SKUs with num 5 and max stock 3 and 4 give
                // count 2 == size 2. An empty SKU list also matches, since 0 == 0.
                if (count == cart.cartSkuList.size) {
                    //单品不满足库存
                    if (!isAllSelected.get()) {
                        cart.checked = false
                    }
                }

                for (item in cart.cartSkuList) {
                    //单品无效
                    if (item.invalid) {
                        // Invalid SKUs are only unchecked locally here; nothing is sent to the
                        // server.
                        if (item.checked == 1 && !isAllSelected.get()) {
                            item.checked = 0
                        }
                    }
                    //不全部选中
                    if (cart.checked && item.checked == 0) {
                        // Outside all-selected mode, an unchecked SKU clears the group only if it
                        // is within stock. A group with a checked in-stock SKU and an unchecked
                        // over-stock SKU therefore stays checked. In all-selected mode, any
                        // unchecked SKU clears it.
                        if (item.num <= item.getMaxStock() && !isAllSelected.get()) {
                            cart.checked = false
                        } else if (isAllSelected.get()) {
                            //全部选中展示所有结果
                            cart.checked = false
                        }
                    }

                    //累加金额
                    if (item.checked == 1) {
                        hasValidGood = true

                        // The total is kept in cents as a float: parsed price × 100 × quantity.
                        // For example, "9.50" × 2 adds 950 × 2 = 1900.
                        totalPrice += PriceFormatter.parsePrice(item.salesPrice) * 100 * item.num
                    }
                }
                // hasSelected is only raised here; lowering it is left to getShoppingCartData.
                if (hasValidGood && !hasSelected.get()) {
                    //选择过
                    hasSelected.set(true)
                }
            }

            //防止精度丢失
            val finalPrice = PriceFormatter.formatPrice(floor(totalPrice).toFloat() / 100)

            // The cent total is floored to whole cents and divided by 100 before PriceFormatter
            // formats it; 1900 becomes 19.0.
            this@ShoppingCartViewModel.totalPrice.set(finalPrice)
            // The first unchecked group sets false and stops. True is set only when the loop
            // reaches the last group with every group checked. An empty list leaves selectAllState
            // unchanged.
            for (cart in this) {
                if (!haveUnchecked) {
                    if (!cart.checked) {
                        haveUnchecked = true
                        selectAllState.set(false)
                        break
                    } else if (cart == last()) {
                        selectAllState.set(true)
                    }
                }
            }
            // postValue is used because the caller runs on the IO dispatcher.
            cartItems.postValue(this)
        } ?: kotlin.run {
            cartItems.postValue(ArrayList())
        }

    }

    //获取推荐
    fun getRecommend() {

        // Codes are gathered right away from the stored invalid and valid lists, before the caller
        // merges freight groups. Freight SKUs are included only if they are also in
        // validCartItems.
        val spuCodes = mutableListOf<String>()
        val skuCodes = mutableListOf<String>()
        invalidCartItems?.forEach {
            spuCodes.add(it.spuCode)
            skuCodes.add(it.skuCode)
        }
        validCartItems?.forEach {
            it.cartSkuList?.forEach { item ->
                spuCodes.add(item.spuCode)
                skuCodes.add(item.skuCode)
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val params = HashMap<String, Any>()
                // An empty code list leaves out its key completely. distinct() drops repeated
                // codes and keeps the order of first occurrence.
                if (spuCodes.isNotEmpty()) {

                    val ids = spuCodes.distinct()
                    params["spuCodeList"] = ids
                }
                if (skuCodes.isNotEmpty()) {

                    val ids = skuCodes.distinct()
                    params["skuCodeList"] = ids
                }
                params["channel"] = "app"
                params["scenesCode"] = "TJCJ001"
                params["platform"] = 0

                // The region always comes from the AddressManager default, never from the address
                // field.
                val addressManager = AddressManager.getInstance()
                val defaultAddressInfo = addressManager.defaultAddress
                params["provinceName"] = defaultAddressInfo.receiverState
                params["cityName"] = defaultAddressInfo.receiverCity
                params["districtName"] = defaultAddressInfo.receiverDistrict

                val data = getToolApi().getRecommendSkus(params)
                if (data.code() == 200) {
                    (data.body() as BaseResponse<ArrayList<ProductData>>?).run {
                        if (this?.code == 0) {
                            val list = this?.data ?: ArrayList()
                            recommendList.postValue((list))
                        } else {
                            ToastUtils.toast(this?.msg)
                            handleHttpError(this?.code, this?.errCode, this?.msg)
                        }
                    }
                } else {
                    val gson = Gson()
                    val bean = gson.fromJson(
                        data.errorBody()?.string(),
                        BaseResponse::class.java
                    )
                    if (!TextUtils.isEmpty(data.message())) {
                        ToastUtils.toast(data.message())
                    }
                    handleHttpError(
                        bean.code,
                        bean.errCode,
                        bean.msg
                    )
                }

            } catch (tr: Exception) {
                // Failures are only logged; recommendList keeps its previous value.
                AppLogger.error(tag, tr)
            }
        }
    }

    /** Reloads the cart after it was changed on the server. */
    fun refreshCart() = getShoppingCartData()

    /**
     * Loads the cart for the chosen address and current location, then rebuilds all derived state.
     * isRefreshPage and needRefreshCollectState only decide whether recommendations are fetched
     * again. The spinner is posted only when a list was already loaded.
     */
    fun getShoppingCartData(
        isRefreshPage: Boolean = false,
        needRefreshCollectState: Boolean = true
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if (cartItems.value != null) {
                    this@ShoppingCartViewModel.loading.postValue(true)
                }
                val defaultAddressInfo = address ?: AddressManager.getInstance().defaultAddress

                val params = HashMap<String, Any>()
                params["cityCode"] = defaultAddressInfo.receiverCityCode
                params["districtCode"] = defaultAddressInfo.receiverDistrictCode

                // Latitude and longitude come from AppLocationManager's default location.
                params["lat"] = AppLocationManager.getDefaultLocation().latitude
                params["lon"] = AppLocationManager.getDefaultLocation().longitude

                params["provinceCode"] = defaultAddressInfo.receiverStateCode
                params["receiptId"] = defaultAddressInfo.id
                val data = getToolApi().listCart(params)
                if (data.code() == 200) {
                    (data.body() as BaseResponse<ShoppingCartData>?).run {
                        if (this?.code == 0) {
                            val res = this?.data ?: ShoppingCartData()
                            //购物车是否全选
                            if (isAllSelected.get()) {
                                // An empty cart leaves all-selected mode, so the next non-empty
                                // cart starts with the normal selection rules. Freight groups are
                                // not considered here.
                                if (res?.invalidCartSkuList == null || res.invalidCartSkuList?.isEmpty() == true) {
                                    if (res?.validCartList == null || res.validCartList?.isEmpty() == true) {
                                        isAllSelected.set(false)
                                    }
                                }
                            }
                            // Both lists are stored before merging. When the response's valid list
                            // is an ArrayList, the merging below changes the same object
                            // validCartItems points to, so it also sees freight groups and the
                            // invalid group. When it is null, validCartItems stays empty.
                            run {
                                //失效
                                invalidCartItems = res.invalidCartSkuList ?: emptyList()
                                //有效
                                validCartItems = res.validCartList ?: emptyList()
                            }
                            cartCount.set(res.cartSkuCount)

                            // Non-refresh loads fetch recommendations only on the first load;
                            // refresh loads fetch them unless needRefreshCollectState is false.
                            if (!isRefreshPage) {
                                if (firstLoad) {
                                    firstLoad = false
                                    getRecommend()
                                }
                            } else {
                                if (needRefreshCollectState) {
                                    getRecommend()
                                }
                            }

                            //重组装载
                            if (!res.freightCartVOS.isNullOrEmpty()) {

                                // Freight groups go first: into a new list when the valid list is
                                // null, otherwise inserted at index 0 in their received order. A
                                // list that is not an ArrayList is left as it is.
                                if (res.validCartList == null) {
                                    res.validCartList = ArrayList()
                                    (res.validCartList as? ArrayList<ShoppingCartItemInfo>)?.apply {
                                        addAll(res.freightCartVOS)
                                    }
                                } else {
                                    //移动运费专区
                                    (res.validCartList as? ArrayList<ShoppingCartItemInfo>)?.apply {
                                        addAll(0, res.freightCartVOS)
                                    }
                                }
                            }

                            //家失效商户
                            if (invalidCartItems.isNotEmpty()) {
                                // All invalid SKUs are wrapped into one group flagged invalid and
                                // added last, so they show as one block after the valid groups.
                                val itemInfo = ShoppingCartItemInfo()
                                itemInfo.cartSkuList = res.invalidCartSkuList
                                itemInfo.invalid = true

                                res.validCartList ?: run {
                                    res.validCartList = ArrayList()
                                }

                                (res.validCartList as? ArrayList<ShoppingCartItemInfo>)?.apply {
                                    add(itemInfo)
                                }
                            }

                            //刷新收藏状态
                            val skuCodes = ArrayList<String>()
                            // Favourite state is requested only for SKUs reachable from
                            // validCartItems. The request is skipped when there are none, leaving
                            // whetherCollect as the server sent it.
                            validCartItems?.forEach { itemInfo ->
                                itemInfo.cartSkuList?.forEach { b ->
                                    skuCodes.add(b.skuCode)
                                }
                            }

                            if (skuCodes.isNotEmpty()) {
                                val collectStatusMap = HashMap<String, Any>(1)

                                collectStatusMap["skuCodes"] = skuCodes
                                val stateResponse =
                                    getToolApi().checkSkusCollected(collectStatusMap)

                                if (stateResponse.code() == 200) {
                                    (stateResponse.body() as BaseResponse<List<CollectStateData>>?).run {
                                        if (this?.code == 0) {
                                            val collectData = this?.data ?: ArrayList()

                                            // Each returned state is applied to every SKU with the
                                            // same code in any group, so a SKU that appears twice
                                            // gets both copies updated.
                                            for (collectSu in collectData) {
                                                validCartItems?.forEach { itemInfo ->
                                                    itemInfo.cartSkuList?.forEach { skuBean ->
                                                        if (collectSu.skuCode == skuBean.skuCode) {
                                                            skuBean.whetherCollect =
                                                                collectSu.whetherCollect
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            ToastUtils.toast(this?.msg)
                                            handleHttpError(this?.code, this?.errCode, this?.msg)
                                        }
                                    }
                                } else {
                                    val gson = Gson()
                                    val bean = gson.fromJson(
                                        stateResponse.errorBody()?.string(),
                                        BaseResponse::class.java
                                    )
                                    if (!TextUtils.isEmpty(stateResponse.message())) {
                                        ToastUtils.toast(stateResponse.message())
                                    }
                                    handleHttpError(
                                        bean.code,
                                        bean.errCode,
                                        bean.msg
                                    )
                                }
                            }

                            // Loading ends, and hasSelected is cleared so updateCart can raise it
                            // again from fresh data.
                            this@ShoppingCartViewModel.loading.postValue(false)
                            hasSelected.set(false)

                            //更新商品
                            updateCart(res.validCartList)
                            loadMoreComplete("")
                            val validGood = res?.validCartList
                            val invalidGood = res?.invalidCartSkuList
                            // The merged valid list already includes freight groups and the
                            // invalid group, so any SKU at all makes the cart non-empty.
                            if (validGood != null && validGood.isNotEmpty()) {
                                emptyState.set(false)

                            } else if (invalidGood != null && invalidGood.isNotEmpty()) {
                                emptyState.set(false)
                            }else{
                                emptyState.set(true)
                            }

                        } else {
                            ToastUtils.toast(this?.msg)
                            handleHttpError(this?.code, this?.errCode, this?.msg)
                        }
                    }
                } else {
                    val gson = Gson()
                    val bean = gson.fromJson(
                        data.errorBody()?.string(),
                        BaseResponse::class.java
                    )
                    if (!TextUtils.isEmpty(data.message())) {
                        ToastUtils.toast(data.message())
                    }
                    handleHttpError(
                        bean.code,
                        bean.errCode,
                        bean.msg
                    )
                }

            } catch (tr: Throwable) {
                // Catches Throwable, so errors as well as exceptions turn off the spinner and
                // report the failure to the list base.
                this@ShoppingCartViewModel.loading.postValue(false)
                loadMoreError("")
                AppLogger.error(tag, tr)
            }
        }
    }

    //修改购物车商品数量
    fun modifyNum(skuCode: String, item: CartInfo, previousNum: Int, editCartType: String) {
        // Sends item.num as the new quantity for skuCode; the caller must have updated item.num
        // first. On success it reloads the cart and tracks the edit. On a business or HTTP error
        // it re-posts the current list so observers bind again, and turns off the spinner.
        val params = HashMap<String, Any>(1)
        params["num"] = item.num
        viewModelScope.launch(Dispatchers.IO) {
            try {
                this@ShoppingCartViewModel.loading.postValue(true)
                val data = getToolApi().updateCartItem(skuCode, params)
                if (data.code() == 200) {
                    (data.body() as BaseResponse<Any>?).run {
                        if (this?.code == 0) {
                            // getShoppingCartData starts its own coroutine, so the EditCart event
                            // is sent without waiting for the reload.
                            getShoppingCartData()
                            //编辑商品个数埋点
                            trackEditCart(this@ShoppingCartViewModel, item, previousNum, editCartType)
                        } else {
                            ToastUtils.toast(this?.msg)
                            cartItems.postValue(cartItems.value)
                            this@ShoppingCartViewModel.loading.postValue(false)
                            handleHttpError(this?.code, this?.errCode, this?.msg)
                        }
                    }
                } else {
                    val gson = Gson()
                    val bean = gson.fromJson(
                        data.errorBody()?.string(),
                        BaseResponse::class.java
                    )
                    if (!TextUtils.isEmpty(data.message())) {
                        ToastUtils.toast(data.message())
                    }
                    cartItems.postValue(cartItems.value)
                    this@ShoppingCartViewModel.loading.postValue(false)
                    handleHttpError(
                        bean.code,
                        bean.errCode,
                        bean.msg
                    )
                }
            } catch (tr: Exception) {
                // Exceptions only log and turn off the spinner; the list is not re-posted on this
                // path.
                AppLogger.error(tag, tr)
                this@ShoppingCartViewModel.loading.postValue(false)
            }
        }
    }

}
