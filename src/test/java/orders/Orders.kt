package orders

import android.app.Activity
import app.api.NetworkProvider
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import payment.MiniProgramLauncher
import testing.Screens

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

    /** Taps the shown text [text] in the window on top of [activity] (see [Screens.tap]). */
    fun tap(activity: Activity, text: String, part: Boolean = false) = Screens.tap(Screens.window(activity), text, part)
}
