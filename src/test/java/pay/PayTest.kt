package pay

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import app.api.NetworkProvider
import com.melroto.mro.R
import com.melroto.mro.app.pay.online.PayOrderActivity
import com.melroto.mro.app.pay.online.PayResultActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import payment.MiniProgramLauncher
import stubs.host.Start
import testing.Mall

/** Job 52: paying an unpaid order online (Alipay through the mini-program launcher) opens the result. */
@RunWith(RobolectricTestRunner::class)
class PayTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Mall.server()
    }

    private val api get() = NetworkProvider.getToolApi()

    /** The launcher's answer is shared by the JVM's tests: back to its default. */
    @After fun unpaidAgain() { MiniProgramLauncher.ANSWER = MiniProgramLauncher.UNPAID }

    /** Signed in, with a fresh unpaid order of [sku] x [num] (placed through the API). */
    private fun unpaidOrder(sku: String, num: Int): String {
        Mall.pastFirstRun()
        Mall.signIn()
        return runBlocking {
            if (api.listCurrentCustomerAddresses().body()!!.data.isNullOrEmpty()) {
                api.saveCustomerAddress(mapOf("receiverName" to "张三", "receiverMobile" to "13800000000",
                    "receiverStateCode" to "310000", "receiverCityCode" to "310100", "receiverDistrictCode" to "310115",
                    "receiverAddress" to "上海市浦东新区示例路1号", "receiverDefault" to true))
            }
            val r = api.submitOrder(mapOf("orderShopRequestList" to listOf(mapOf("shopCode" to "S01",
                "orderSkuRequestList" to listOf(mapOf("skuCode" to sku, "num" to num)))), "payManner" to 14, "orderType" to 1)).body()!!
            r.data!!.orderNo
        }
    }

    /** A device with an app that opens alipays:// links, as the Alipay app does. */
    private fun alipayInstalled() {
        val info = ResolveInfo()
        info.activityInfo = ActivityInfo().apply { packageName = "com.eg.android.AlipayGphone"; name = "AlipayEntry" }
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), info)
    }

    @Test
    fun payingOnlineShowsTheResultAndPaysTheOrder() {
        val orderNo = unpaidOrder("K1002", 1)
        alipayInstalled()
        MiniProgramLauncher.ANSWER = MiniProgramLauncher.PAID
        val app = RuntimeEnvironment.getApplication()
        val screen = Start.start(Intent(app, PayOrderActivity::class.java).putExtra("orderNo", orderNo)) as PayOrderActivity
        assertEquals(1, order(orderNo).status)

        screen.binding.badgeLayout.performClick()   // Alipay
        screen.binding.payButton.performClick()
        Start.idle()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(PayResultActivity::class.java.name, next.component!!.className)
        assertEquals(orderNo, next.getStringExtra("orderNo"))
        val result = Start.start(next)
        Start.idle()
        assertTrue(Start.texts(result.window.decorView).contains(app.getString(R.string.submit_pay_to_success)))
        assertTrue(order(orderNo).status != 1)
    }

    private fun order(orderNo: String) = runBlocking { api.getOrderDetailPage(orderNo).body()!!.data!! }
}
