/*
 * Claims one coupon from the coupon center and publishes it to the view model's couponLiveData.
 * The page, activity and template codes go into a new request map on each call. A 200 reply with
 * body code 0 becomes a GetCouponResult that carries the caller's couponIndex and pageCode. Any
 * other reply is toasted and handed to handleHttpError. Exceptions, including any thrown by
 * handleHttpError, are only logged, so observers get no value on failure.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.CouponCenterReceiveCouponResult
import com.melroto.mro.data.GetCouponResult
import com.google.gson.Gson
import app.log.AppLogger
import retrofit2.Response
import java.util.HashMap

internal class ReceiveCouponJob(private val pageCode:String,
                                private val activityCode:String,
                                private val templateCode:String,
                                private val viewModel:CouponCenterViewModel,
                                private val couponIndex:Int) {

    suspend fun run() {
        try {
            val map = HashMap<String, Any?>()
            map.put("pageCode",""+pageCode)
            map.put("activityCode",""+activityCode)
            map.put("templateCode",""+templateCode)
            var response: Response<BaseResponse<CouponCenterReceiveCouponResult>>? = null
            response =
                NetworkProvider.getToolApi().receiveMallCoupon(map)
            val raw = response.raw()

            val result = response.body()
            if (raw.code == 200) {
                if ((result != null) && (0 == result.code)) {
                    // A 200 reply with code 0 and null data still yields a result, built from a
                    // reflectively created empty instance.
                    val resultData =result.data ?: CouponCenterReceiveCouponResult::class.java.newInstance()
                    viewModel.couponLiveData.value =GetCouponResult(resultData,couponIndex,pageCode)
                } else {
                    ToastUtils.show(result?.msg)
                    viewModel.handleHttpError(result?.code, result?.errCode, result?.msg)
                }
            } else {
                // For a non-200 status, the error body is parsed as a BaseResponse to get code,
                // errCode and msg. A non-empty HTTP status message is toasted first.
                val errorResult = Gson().fromJson(
                    response.errorBody()?.string(),
                    BaseResponse::class.java
                ) as BaseResponse<Any>
                if (!TextUtils.isEmpty(raw.message)) ToastUtils.show(raw.message)
                viewModel.handleHttpError(errorResult.code, errorResult.errCode, errorResult.msg)

            }
        } catch (e: Exception) {
            AppLogger.error("CouponCenterViewModel", e)
        }
    }
}
