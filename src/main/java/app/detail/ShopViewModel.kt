/*
 * Holds the shop screen's LiveData and runs its requests in viewModelScope on the IO dispatcher,
 * publishing with postValue because results arrive off the main thread. receiveCouponPkg,
 * updateCartSkuCount and QueryCouponPicCoroutine share one outcome pattern. HTTP 200 with response
 * code 0 publishes the data. HTTP 200 with another code toasts its msg and calls handleHttpError.
 * Any other status parses the error body as BaseResponse, toasts the HTTP message when present and
 * calls handleHttpError. Exceptions are caught and logged, never rethrown.
 */
package app.detail

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import account2.AccountUtil
import app.api.NetworkProvider
import app.base.BaseViewModel
import app.log.AppLogger
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.app.qrcode.ScanActivity
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.AdInfo
import com.melroto.mro.data.ReceiveCouponResult
import com.melroto.mro.data.ShopCategoryData
import com.melroto.mro.data.ShopInfoData
import com.melroto.mro.data.StoreCouponInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

class ShopViewModel : BaseViewModel() {
    /**
     * Log tag shared by this class and QueryCouponPicCoroutine.
     */
    val tag = "ShopViewModel"
    val shopInfo = MutableLiveData<ShopInfoData?>()

    // 店铺分类
    val categoryList = MutableLiveData<List<ShopCategoryData>?>()

    // 广告
    val adList = MutableLiveData<List<AdInfo>?>()

    // 优惠券
    val couponInfo = MutableLiveData<StoreCouponInfo?>()

    // 查询优惠券图片
    var couponPicUrl = MutableLiveData<String?>()

    // 领取优惠券
    var receiveResult = MutableLiveData<ReceiveCouponResult?>()
    var pendingCode = ""

    // 购物车SKU总数
    val cartSkuCount = MutableLiveData<String?>()

    val privacyPhoneNo = MutableLiveData<String?>()

    /**
     * 领取优惠券包
     */
    fun receiveCouponPkg() {
        viewModelScope.launch(Dispatchers.IO) {
            // Declared before the try so the handling block can read it; the catch always leaves
            // the coroutine, so it is assigned whenever that block runs.
            val info: Response<BaseResponse<ReceiveCouponResult?>>
            try {
                info = NetworkProvider.getToolApi().receiveCouponPackage(ScanActivity.scanResult)
            } catch (e: Throwable) {
                AppLogger.logger.error(tag, e)
                return@launch
            }
            try {
                // Only exactly 200 counts as success; other statuses take the error-body branch,
                // where a body that cannot be parsed makes the handling throw, and the outer catch
                // logs it.
                if (info.raw().code == 200) {
                    val resp = info.body()
                    if (null != resp && resp.code == 0) {
                        // A null data is replaced with an instance made through the class's
                        // no-argument constructor, so observers receive a non-null value.
                        receiveResult.postValue(
                            resp.data ?: ReceiveCouponResult::class.java.newInstance()
                        )
                    } else {
                        ToastUtils.show(resp?.msg)
                        handleHttpError(resp?.code, resp?.errCode, resp?.msg)
                    }
                } else {
                    val resp = Gson().fromJson(
                        info.errorBody()?.string(), BaseResponse::class.java
                    )
                    if (!TextUtils.isEmpty(info.raw().message)) {
                        ToastUtils.show(info.raw().message)
                    }
                    handleHttpError(resp.code, resp.errCode, resp.msg)
                }
            } catch (e: Throwable) {
                AppLogger.logger.error(tag, e)
            }
        }
    }

    /** Reloads the shop info and its ads for [pendingCode], as the screen does when created. */
    fun initData() {
        // The two loads run as separate coroutines, so neither waits for the other and they may
        // finish in any order.
        viewModelScope.launch(Dispatchers.IO) { fetchShopInfoData() }
        viewModelScope.launch(Dispatchers.IO) { shopAdInfoCoroutine(this@ShopViewModel) }
    }

    /** After a login on a DaMao shop: loads the coupon info a logged-out visit skipped. */
    fun refreshData() {
        viewModelScope.launch(Dispatchers.IO) { loadCouponInfo() }
    }

    /**
     * 获取购物车里的SKU总数
     */
    fun updateCartSkuCount() {
        viewModelScope.launch(Dispatchers.IO) {
            val info: Response<BaseResponse<String?>>

            try {
                // Without an authenticated account the coroutine ends before any request, leaving
                // cartSkuCount unchanged.
                if (!AccountUtil.checkAuthenticated(null, false)) {
                    return@launch
                }
                val map = HashMap<String, Any?>()
                info = NetworkProvider.getToolApi().getCartSkuCount(map)
            } catch (e: Exception) {
                e.printStackTrace()
                return@launch
            }
            try {
                if (info.raw().code == 200) {
                    val resp = info.body()
                    if (null != resp && resp.code == 0) {
                        val count = resp.data ?: String::class.java.newInstance()
                        // Only all-digit counts are published; for example "12" is posted, while
                        // "12+" is dropped and observers keep the previous value.
                        if (TextUtils.isDigitsOnly(count)) {
                            cartSkuCount.postValue(count)
                        }
                    } else {
                        ToastUtils.show(resp?.msg)
                        handleHttpError(resp?.code, resp?.errCode, resp?.msg)
                    }
                } else {
                    val resp = Gson().fromJson(
                        info.errorBody()?.string(), BaseResponse::class.java
                    )
                    if (!TextUtils.isEmpty(info.raw().message)) {
                        ToastUtils.show(info.raw().message)
                    }
                    handleHttpError(resp.code, resp.errCode, resp.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
