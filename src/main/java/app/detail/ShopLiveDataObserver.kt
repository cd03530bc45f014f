/*
 * One Observer class serves three ShopActivity LiveData streams and picks its handling by the type
 * given at construction, so each instance must observe a stream whose values fit that type's cast.
 * Type 0 turns a store coupon result into the coupon dialog or a log entry. Type 1 shows, hides
 * and fills the ad banner. Any other type sets the count badge.
 */
package app.detail

import com.melroto.mro.app.detail.ShopActivity
import app.ads.BannerAdUtil
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.melroto.mro.data.AdInfo
import com.melroto.mro.data.StoreCouponInfo
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import org.json.JSONException
import org.json.JSONObject
import app.qrcode.scan.ScanDialogFragment

/**
 * type 0: 店铺券领取结果, 1: 广告列表, 其他: 数量角标文字
 */
class ShopLiveDataObserver(
    private val activity: ShopActivity,
    private val type: Int
) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // A null or wrongly typed value makes this cast throw.
                val info = value as StoreCouponInfo
                // Status 0 opens the dialog carrying the coupon, and CouponDialogListener answers
                // its action 2 by calling receiveCouponPkg. Any other status is only logged to
                // Logcat and analytics.
                if (info.receiveStatus == 0) {
                    val dialog = ScanDialogFragment()
                    val bundle = Bundle()
                    bundle.putParcelable("da_mao_coupon", info)
                    bundle.putInt("type", 2)
                    dialog.arguments = bundle
                    dialog.show(activity.supportFragmentManager, "QRCodeResultDialog")
                    dialog.listener = CouponDialogListener(activity)
                } else {
                    val msg = "receiveStatus：${info.receiveStatus}  msg:${info.message}"
                    Log.d("ShopActivity__", msg)
                    val map = HashMap<String, Any>(1)
                    map["logMessage"] = "ShopActivity__ : $msg"
                    try {
                        val json = JSONObject()
                        for ((key, item) in map) {
                            json.put(key, item)
                        }
                        SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", json)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
            1 -> {
                val list = value as List<AdInfo>?
                if (list == null || list.isEmpty()) {
                    activity.binding.banner.visibility = View.GONE
                } else {
                    activity.binding.banner.visibility = View.VISIBLE
                    // start() is posted to the view's message queue, so it runs after this
                    // callback returns.
                    activity.binding.banner.post { activity.binding.banner.start() }
                }
                // The lifecycle observer and showBanner run for null or empty lists too, so the
                // banner is always handed the latest list.
                activity.binding.banner.addBannerLifecycleObserver(activity)
                BannerAdUtil.showBanner(
                    activity,
                    "1011",
                    activity.binding.banner as Banner<AdInfo, BannerAdapter<AdInfo, *>>,
                    list
                )
            }
            else -> {
                val text = value as String?
                val view = activity.binding.countText
                // Null, empty and "0" hide the badge with INVISIBLE, which keeps its layout space;
                // a value of "3" would show 3.
                if (!text.isNullOrEmpty() && text != "0") {
                    view.visibility = View.VISIBLE
                    view.text = text
                } else {
                    view.visibility = View.INVISIBLE
                }
            }
        }

    }
}
