/*
 * Exercises order payment against the test server. unpaidOrder signs in, makes sure an address
 * exists and submits an order through the API, while alipayInstalled and wechatInstalled make the
 * package manager report the payment apps. Online payment goes from the pay screen to the result
 * screen, with MiniProgramLauncher.ANSWER deciding whether the payment goes through; the @After
 * hook resets it after each test. The transfer tests either run from settlement through the
 * transfer form to its detail, or open the form alone. The friend-pay test follows the card sent
 * to WeChat, and order reads the server's copy of an order so each test can check status and
 * amounts.
 */
package pay

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.ResolveInfo
import android.net.Uri
import app.api.NetworkProvider
import com.melroto.mro.R
import com.melroto.mro.app.pay.online.PayOrderActivity
import com.melroto.mro.app.pay.online.PayResultActivity
import com.melroto.mro.app.pay.online.WXFriendPayActivity
import com.melroto.mro.app.pay.topublic.ToPublicActivity
import com.melroto.mro.app.pay.topublic.ToPublicDetailActivity
import com.melroto.mro.app.pay.topublic.params.OrderPayDetailParam
import com.melroto.mro.app.settlement.SettlementActivity
import com.melroto.mro.app.settlement.beans.ProductSukBean
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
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
import org.robolectric.shadows.ShadowToast
import payment.MiniProgramLauncher
import stubs.host.Start
import testing.Mall
import testing.Screens

/**
 * Paying an unpaid order online (Alipay through the mini-program launcher) opens the result;
 * paying by corporate bank transfer; asking a WeChat friend to pay.
 */
@RunWith(RobolectricTestRunner::class)
class PayTest {
    companion object {
        /**
         * Runs once, before any test of the class.
         */
        @BeforeClass @JvmStatic fun server() = Mall.server()
    }

    /**
     * A getter, so each use asks NetworkProvider for the API again instead of holding one from
     * class setup.
     */
    private val api get() = NetworkProvider.getToolApi()

    /** The launcher's answer is shared by the JVM's tests: back to its default. */
    @After fun unpaidAgain() { MiniProgramLauncher.ANSWER = MiniProgramLauncher.UNPAID }

    /** Signed in, with a delivery address. */
    private fun signedInWithAddress() {
        Mall.pastFirstRun()
        Mall.signIn()
        runBlocking {
            // An address is saved only when the account has none, so calls from many tests don't
            // keep adding copies.
            if (api.listCurrentCustomerAddresses().body()!!.data.isNullOrEmpty()) {
                api.saveCustomerAddress(mapOf("receiverName" to "张三", "receiverMobile" to "13800000000",
                    "receiverStateCode" to "310000", "receiverCityCode" to "310100", "receiverDistrictCode" to "310115",
                    "receiverAddress" to "上海市浦东新区示例路1号", "receiverDefault" to true))
            }
        }
    }

    /** Signed in, with a fresh unpaid order of [sku] x [num] (placed through the API). */
    private fun unpaidOrder(sku: String, num: Int): String {
        signedInWithAddress()
        return runBlocking {
            // The order goes in through the API rather than the checkout screens, with one line of
            // [num] of [sku] from shop S01; only its order number is returned.
            val r = api.submitOrder(mapOf("orderShopRequestList" to listOf(mapOf("shopCode" to "S01",
                "orderSkuRequestList" to listOf(mapOf("skuCode" to sku, "num" to num)))), "payManner" to 14, "orderType" to 1)).body()!!
            r.data!!.orderNo
        }
    }

    /** A device with an app that opens alipays:// links, as the Alipay app does. */
    private fun alipayInstalled() {
        val info = ResolveInfo()
        // The resolver entry names the Alipay package, so a view intent for an alipays link now
        // resolves to a handler.
        info.activityInfo = ActivityInfo().apply { packageName = "com.eg.android.AlipayGphone"; name = "AlipayEntry" }
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), info)
    }

    @Test
    fun payingOnlineShowsTheResultAndPaysTheOrder() {
        val orderNo = unpaidOrder("K1002", 1)
        alipayInstalled()
        // PAID makes the launcher report success; left at the default UNPAID, the failed-payment
        // test gets the failure path instead.
        MiniProgramLauncher.ANSWER = MiniProgramLauncher.PAID
        val app = RuntimeEnvironment.getApplication()
        val screen = Start.start(Intent(app, PayOrderActivity::class.java).putExtra("orderNo", orderNo)) as PayOrderActivity
        // Status 1 is the unpaid state, as the transfer test notes; the last check only needs it
        // to have changed.
        assertEquals(1, order(orderNo).status)

        Screens.tap(screen.window.decorView, "支付宝支付")
        Screens.tap(screen.window.decorView, "立即支付")
        // The pay screen only records the start of the result screen; the test launches that
        // intent itself, after checking that it carries the same order number.
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(PayResultActivity::class.java.name, next.component!!.className)
        assertEquals(orderNo, next.getStringExtra("orderNo"))
        val result = Start.start(next)
        Start.idle()
        assertTrue(Start.texts(result.window.decorView).contains(app.getString(R.string.submit_pay_to_success)))
        assertTrue(order(orderNo).status != 1)
    }

    /** The pay screen counts down the half hour left to pay. */
    @Test
    fun thePayScreenCountsDownTheTimeLeftToPay() {
        val orderNo = unpaidOrder("K1002", 1)
        val app = RuntimeEnvironment.getApplication()
        val screen = Start.start(Intent(app, PayOrderActivity::class.java).putExtra("orderNo", orderNo)) as PayOrderActivity
        Start.idle()
        val shown = Start.texts(screen.binding.countDown)
        // The first display must contain 00 and 29, and after one more idle the texts must differ,
        // which shows the countdown moves.
        assertTrue(shown.toString(), shown.containsAll(listOf("00", "29")))
        Start.idle()
        assertTrue(shown.toString(), shown != Start.texts(screen.binding.countDown))
    }

    /** A payment that doesn't go through (the launcher's default answer) shows what goes back to the buyer. */
    @Test
    fun aFailedPaymentShowsTheAmountThatGoesBack() {
        val orderNo = unpaidOrder("K1002", 1)
        alipayInstalled()
        val app = RuntimeEnvironment.getApplication()
        val screen = Start.start(Intent(app, PayOrderActivity::class.java).putExtra("orderNo", orderNo)) as PayOrderActivity
        Screens.tap(screen.window.decorView, "支付宝支付")
        Screens.tap(screen.window.decorView, "立即支付")
        // With ANSWER still UNPAID, the result screen must show the failure text.
        val result = Start.start(shadowOf(screen).nextStartedActivity) as PayResultActivity
        Start.idle()
        assertTrue(Start.texts(result.window.decorView).contains(app.getString(R.string.submit_pay_fail)))
        // The expected amount comes from the refund-amount API; the screen is then idled up to ten
        // times, stopping once its value view shows that amount.
        val back = runBlocking { api.getRefundAmount(mapOf("orderNo" to orderNo)).body()!!.data!! }
        for (i in 0 until 10) if (result.binding.valueView.text.toString() != back.returnAmount) Start.idle()
        assertEquals(back.returnAmount, result.binding.valueView.text.toString())
    }

    @Test
    fun payingByCorporateBankTransferShowsTheMallAccountToTransferTo() {
        signedInWithAddress()
        val app = RuntimeEnvironment.getApplication()
        // The beans extra carries one ProductSukBean for K3001, and KEY_FROM_TYPE marks the start
        // as a direct buy.
        val settle = Start.start(Intent(app, SettlementActivity::class.java).putExtra("beans", arrayListOf(ProductSukBean(1, "K3001")))
            .putExtra("KEY_FROM_TYPE", "直接购买")) as SettlementActivity   // as SettlementActivity.startFromBeans (buy now) starts it
        // The pay-type row, last in the settlement list (scrolled to), opens the pay-type sheet.
        settle.binding.recyclerView.scrollToPosition(settle.adapter.itemCount - 1)
        Start.idle()
        Screens.tap(settle.window.decorView, "支付方式")
        Screens.tap(Screens.window(settle), "对公转账")
        Screens.tap(Screens.window(settle), "确定")
        Screens.tap(settle.window.decorView, "提交订单")
        Start.idle()
        // Submitting with the transfer pay type opens the transfer form; its intent is kept so the
        // form's result can be handed back under it.
        val ask = shadowOf(settle).nextStartedActivity
        val form = Start.start(ask) as ToPublicActivity
        assertTrue(Screens.texts(form).contains("示例五金商行"))   // the company's name is the payer's account name
        Start.idle()   // and its checked cards are read
        form.binding.etAccount.setText("6214830100223344")
        Screens.tap(form.window.decorView, "开户银行")
        Screens.tap(Screens.window(form), "招商银行")
        Screens.tap(form.window.decorView, "确认")
        assertTrue(form.isFinishing)
        // Robolectric does not route the form's result by itself, so it is passed to settlement
        // with the original intent, result code and data.
        shadowOf(settle).receiveResult(ask, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        Start.idle()
        // Drains every activity settlement started after the result, since the transfer detail
        // need not come first; first throws if no transfer detail was started.
        val started = generateSequence { shadowOf(settle).nextStartedActivity }.toList()
        val detail = Start.start(started.first { it.component?.className == ToPublicDetailActivity::class.java.name })
        Start.idle()
        assertTrue(Screens.texts(detail).containsAll(listOf("3400010000000088", "中国银行股份有限公司大连星海广场支行", "示例工品科技有限公司",
            "6214830100223344", "招商银行", "等待转账确认")))
        // The order number comes from the OrderPayDetailParam the detail was started with, so the
        // server order checked is the one the detail describes.
        val order = order((detail.intent.getSerializableExtra("params") as OrderPayDetailParam).orderNo)
        assertEquals(1, order.status)   // unpaid until the transfer arrives
        assertEquals(24, order.payManner)
        // The detail must show the order's shouldAmount prefixed with ¥.
        assertTrue(Screens.texts(detail).contains("¥" + order.shouldAmount))
    }

    /** The bank transfer form: a card the company had checked before is filled in; an account outside 8-30 characters is refused. */
    @Test
    fun theTransferFormFillsInTheCheckedCardAndRefusesAShortAccount() {
        signedInWithAddress()
        val app = RuntimeEnvironment.getApplication()
        // A card is checked through the API first so that the account has a saved card; the first
        // saved card read back is the one the form must fill in.
        runBlocking { api.checkCustomerMerchantCard(mapOf("bankCard" to "6217000011112222", "bankCardAccountName" to "示例五金商行", "bankCode" to "0105")) }
        val saved = runBlocking { api.pageBankCardsByUser(10, 1, "").body()!!.data!!.list[0] }
        val form = Start.start(Intent(app, ToPublicActivity::class.java)) as ToPublicActivity   // as the settlement starts it
        // Idles up to ten times, stopping once the account field is filled in.
        for (i in 0 until 10) if (form.binding.etAccount.text.isEmpty()) Start.idle()
        assertEquals(saved.bankCard, form.binding.etAccount.text.toString())
        assertEquals(saved.bankName, form.binding.tvBankName.text.toString())
        // Seven characters fall below the 8 to 30 allowed, so confirm must leave the form open.
        form.binding.etAccount.setText("1234567")
        Screens.tap(form.window.decorView, "确认")
        assertEquals(app.getString(R.string.toast_no_network), ShadowToast.getTextOfLatestToast())
        assertTrue(!form.isFinishing)
    }

    /** A device with WeChat on it: the package the SDK looks for, signed with WeChat's certificate. */
    private fun wechatInstalled() {
        // Reads the SDK's private WX_APP_SIGNATURE field by reflection and signs the installed
        // com.tencent.mm package with it, so a signature check against that value matches.
        val cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(Signature(cert)) })
    }

    @Test
    fun askingAFriendToPaySendsTheOrderAsAWeChatMiniProgramCard() {
        val orderNo = unpaidOrder("K1002", 1)
        wechatInstalled()
        val app = RuntimeEnvironment.getApplication()
        val screen = Start.start(Intent(app, PayOrderActivity::class.java).putExtra("orderNo", orderNo)) as PayOrderActivity
        Screens.tap(screen.window.decorView, "找亲友付款")
        Screens.tap(screen.window.decorView, "立即支付")
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(WXFriendPayActivity::class.java.name, next.component!!.className)
        val friend = Start.start(next) as WXFriendPayActivity
        // Idles up to twenty times, stopping once the QR code exists, so the card's content is in
        // place before sending.
        for (i in 0 until 20) if (friend.qrCode == null) Start.idle()
        assertTrue(Screens.texts(friend).contains("世达活动扳手 10寸"))
        Screens.tap(friend.window.decorView, "发送给微信好友")
        // Draws from the application-wide queue of started activities until one targets the WeChat
        // package; first throws if the queue empties first.
        val toWechat = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.packageName == "com.tencent.mm" }
        // The request is rebuilt from the intent's extras, so the card's title and mini-program
        // path can be compared.
        val card = SendMessageToWX.Req(toWechat.extras).message
        assertEquals("我在示例商城上挑好了商品，快帮我付个款吧~", card.title)
        // The mini-program path must end with this order's number as its orderNo parameter.
        assertTrue((card.mediaObject as WXMiniProgramObject).path.endsWith("?orderNo=$orderNo"))
        assertEquals(1, order(orderNo).status)   // the friend pays in the mini program
    }

    /**
     * Reads the order's detail from the server; the !! calls fail the test at once on a missing
     * body or data.
     */
    private fun order(orderNo: String) = runBlocking { api.getOrderDetailPage(orderNo).body()!!.data!! }
}
