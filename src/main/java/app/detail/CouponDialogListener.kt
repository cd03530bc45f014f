/*
 * Handles button actions from the scan dialog. Only action 2 does anything: it logs the click to
 * Logcat and as an analytics debug event, then asks the shop activity's view model to receive the
 * coupon package.
 */
package app.detail

import com.melroto.mro.app.detail.ShopActivity
import android.util.Log
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject
import app.qrcode.scan.ScanDialogFragment

/**
 * 弹窗-领取事件
 */
class CouponDialogListener(val activity: ShopActivity) : ScanDialogFragment.DialogActionListener {

    override fun onAction(action: Int) {
        // 2: 领取优惠券
        if (action == 2) {
            Log.d("ShopActivity__", "弹窗点击事件监听- 触发领取优惠券")

            val map = HashMap<String, Any>(1)
            map["logMessage"] = "ShopActivity__ : 弹窗点击事件监听- 触发领取优惠券"
            try {
                val json = JSONObject()
                for ((key, item) in map) {
                    json.put(key, item)
                }
                // A JSON failure only skips the analytics event; the coupon request below still
                // runs.
                SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", json)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            activity.viewModel.receiveCouponPkg()
        }
    }
}
