package orders

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.api.NetworkProvider
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import payment.MiniProgramLauncher
import stubs.host.Start

/** Orders for the order/after-sale/invoice tests, placed through the app's own order API as checkout does. */
object Orders {
    /** The seed user gets a delivery address once (checkout needs one). */
    fun address() = runBlocking {
        val api = NetworkProvider.getToolApi()
        if (api.listCurrentCustomerAddresses().body()?.data.isNullOrEmpty()) {
            api.saveCustomerAddress(mapOf("receiverName" to "张三", "receiverMobile" to "13800000000",
                "receiverStateCode" to "310000", "receiverCityCode" to "310100", "receiverDistrictCode" to "310115",
                "receiverAddress" to "世纪大道100号", "receiverDefault" to true))
        }
    }

    /** Submits an order for [num] of [skuCode]; when [pay] the cashier is answered paid (the stand-in ships paid orders at once). */
    fun place(skuCode: String = "K1001", num: Int = 1, pay: Boolean = true): String = runBlocking {
        address()
        val api = NetworkProvider.getToolApi()
        val r = api.submitOrder(mapOf("cartItemDTOList" to listOf(mapOf("skuCode" to skuCode, "num" to num)))).body()!!
        val orderNo = r.data!!.orderNo
        if (pay) {
            val payInfo = api.payOrder(mapOf("orderNo" to orderNo, "payManner" to "zfb_code")).body()!!.data!!.payinfo
            val app = RuntimeEnvironment.getApplication()
            MiniProgramLauncher.ANSWER = MiniProgramLauncher.PAID
            try {
                MiniProgramLauncher(app).launchMiniProgram(app, "", "", "", payInfo)
            } finally {
                MiniProgramLauncher.ANSWER = MiniProgramLauncher.UNPAID
            }
        }
        orderNo
    }

    /** The order as the server now holds it (detail API). */
    fun detail(orderNo: String) = runBlocking { NetworkProvider.getToolApi().getOrderDetailPage(orderNo).body()!!.data!! }

    /** The window the user sees: the latest showing dialog, else the activity. */
    fun window(activity: Activity): View {
        val d = ShadowDialog.getLatestDialog()
        return if (d != null && d.isShowing) d.window!!.decorView else activity.window.decorView
    }

    /** The first shown view whose text is [text] (or contains it when [part]). */
    fun find(root: View, text: String, part: Boolean = false): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && (if (part) root.text.contains(text) else root.text.toString() == text)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text, part)?.let { return it }
        return null
    }

    /** Taps the shown text [text] as a user does: the nearest clickable view at or above it. */
    fun tap(activity: Activity, text: String, part: Boolean = false) {
        var v: View? = find(window(activity), text, part) ?: throw AssertionError("no \"$text\" in " + Start.describe(activity))
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        Start.idle()
    }
}
