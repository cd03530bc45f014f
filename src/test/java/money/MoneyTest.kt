package money

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.api.NetworkProvider
import app.databinding.BankCardFormBindingImpl
import com.melroto.mro.app.gold.GoldActivity
import com.melroto.mro.app.home.mine.CouponCenterActivity
import com.melroto.mro.app.home.mine.CouponListActivity
import com.melroto.mro.app.wallet.WalletActivity
import com.melroto.mro.app.wallet.WithdrawActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.host.Start
import mine.MineTest
import testing.Mall
import testing.Screens
import testing.Screens.find
import testing.Screens.opened
import testing.Screens.tap
import testing.Screens.texts

/** Wallet and withdrawal, gold coins, my coupons, coupon centre, point cards, prizes, invite. */
@RunWith(RobolectricTestRunner::class)
class MoneyTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Mall.server()
    }

    @Test
    fun walletShowsTheBalanceAndWithdrawsIt() {
        Mall.pastFirstRun()
        Mall.signIn("13900000001")
        val wallet = opened { WalletActivity.start(it) }
        assertTrue(texts(wallet).contains("¥60.00"))
        tap(wallet.window.decorView, "提现")
        val next = shadowOf(wallet).nextStartedActivityForResult
        assertEquals(WithdrawActivity::class.java.name, next.intent.component!!.className)
        assertEquals("60.00", next.intent.getStringExtra("amount"))
        val withdraw = Start.start(next.intent)
        val form = DataBindingUtil.getBinding<BankCardFormBindingImpl>(
            (withdraw.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))!!
        // each field shows its hint beside its label and takes typing
        for ((hint, typed) in listOf("请输入持卡人姓名" to "李四", "请输入身份证号" to "310101199001011234", "请输入开户银行" to "招商银行",
                "请输入银行卡号" to "6225880012345678", "请输入银行预留手机号" to "13900000001")) {
            val field = find(withdraw.window.decorView, hint) as EditText
            assertTrue(hint, field.width > 0)
            field.setText(typed)
        }
        form.cbAgree.performClick()
        tap(withdraw.window.decorView, "确认提现")
        Start.idle()
        assertEquals(200, shadowOf(withdraw).resultCode)
        val api = NetworkProvider.getToolApi()
        runBlocking {
            assertEquals("0.00", api.getWalletBalance().body()!!.data!!.balance)
        }
        shadowOf(wallet).receiveResult(next.intent, shadowOf(withdraw).resultCode, shadowOf(withdraw).resultIntent)
        Start.idle()
        // back on the wallet: the balance is refreshed and the withdrawal record is listed
        assertTrue(texts(wallet).containsAll(listOf("¥0.00", "招商银行(5678)", "60.00", "处理中")))
        // 规则 beside the balance shows the balance rules
        tap(wallet.window.decorView, "规则")
        assertTrue(Start.texts(Screens.window(wallet)).contains("账户余额可用于下单抵扣和提现。"))
    }

    @Test
    fun walletTopBarShowsItsTitleBesideTheDetailWord() {
        Mall.pastFirstRun()
        Mall.signIn()
        val wallet = opened { WalletActivity.start(it) }
        assertTrue(texts(wallet).containsAll(listOf("我的钱包", "账户余额明细")))
    }

    @Test
    fun goldShowsBalanceAndFlow() {
        Mall.pastFirstRun()
        Mall.signIn()
        val gold = opened { GoldActivity.start(it) }
        Start.idle()
        val shown = texts(gold)
        assertTrue(shown.contains("账户初始余额"))
        assertTrue(shown.any { it.startsWith("20.00") })
        // 规则 beside the balance shows the gold rules
        tap(gold.window.decorView, "规则")
        assertTrue(Start.texts(Screens.window(gold)).contains("每消费1元返0.01金币；金币可在下单时抵扣商品金额的10%。"))
    }

    /** The gold screen, opened and then rebuilt, as on a rotation. */
    private fun goldRecreated(): org.robolectric.android.controller.ActivityController<GoldActivity> {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        GoldActivity.start(caller)
        val controller = Robolectric.buildActivity(GoldActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        Start.idle()
        controller.recreate()
        Start.idle()
        return controller
    }

    /** The gold detail rebuilt with its screen, as on a rotation, lists each flow row once. */
    @Test
    fun goldFlowRebuiltOnRotationListsEachRowOnce() {
        Mall.pastFirstRun()
        Mall.signIn()
        val controller = goldRecreated()
        val shown = texts(controller.get())
        controller.pause().stop().destroy()
        assertEquals(1, shown.count { it == "账户初始余额" })
    }

    /** The settlement records rebuilt with the gold screen, as on a rotation, list each record once. */
    @Test
    fun goldRecordsRebuiltOnRotationListEachRecordOnce() {
        Mall.pastFirstRun()
        Mall.signIn()
        orders.Orders.address()
        // an order paid partly from the wallet and cancelled leaves settlement records and the wallet as it was
        runBlocking {
            val api = NetworkProvider.getToolApi()
            val orderNo = api.submitOrder(mapOf("cartItemDTOList" to listOf(mapOf("skuCode" to "K1001", "num" to 1)), "isRedPacket" to true)).body()!!.data!!.orderNo
            api.cancelOrder(mapOf("orderNo" to orderNo))
        }
        val controller = goldRecreated()
        val records = controller.get().supportFragmentManager.fragments.filterIsInstance<app.gold.GoldWithdrawRecordFragment>().first()
        val rows = ((Screens.findRecycler(records.requireView())!!.adapter as app.loadmore.LoadMoreAdapter).adapter as app.gold.GoldWithdrawAdapter).items.map { it.settlementNo }
        controller.pause().stop().destroy()
        assertTrue(rows.isNotEmpty())
        assertEquals(rows.distinct(), rows)
    }

    @Test
    fun myCouponsListsTheWelcomeCoupon() {
        Mall.pastFirstRun()
        Mall.signIn()
        val app = RuntimeEnvironment.getApplication()
        val list = Start.start(android.content.Intent(app, CouponListActivity::class.java))
        Start.idle()
        val shown = texts(list)
        assertTrue(shown.contains("全场满100减10"))
        assertTrue(shown.contains("满100.00减10.00"))
        // a cash-off coupon (rule type 0) shows its amount off, not a discount of 0.0
        assertTrue(shown.contains("10") && !shown.contains("0.0"))
        tap(list.window.decorView, "使用规则")
        // the rules sheet shows the rules text under its title
        val rules = Start.texts(Screens.window(list))
        assertTrue(rules.contains("优惠券说明") && rules.any { it.contains("每笔订单限用一张") })
    }

    @Test
    fun couponCentreReceivesACoupon() {
        Mall.pastFirstRun()
        Mall.signIn("13900000001")
        val app = RuntimeEnvironment.getApplication()
        val centre = Start.start(android.content.Intent(app, CouponCenterActivity::class.java))
        Start.idle()
        val before = texts(centre)
        assertTrue(before.contains("博世店满300减30"))
        assertTrue(before.contains("30") && !before.contains("0.0"))
        // a template's validity: the days it keeps once received
        assertTrue(before.contains("领取后15天内有效") && !before.contains(" - "))
        tap(centre.window.decorView, "立即领取")
        Start.idle()
        assertEquals(before.count { it == "去使用" } + 1, texts(centre).count { it == "去使用" })
        val api = NetworkProvider.getToolApi()
        runBlocking {
            val mine = api.listCouponsByState(mapOf("useState" to "1", "page" to "1", "limit" to "15")).body()!!.data!!
            assertTrue(mine.list!!.any { it.templateName == "博世店满300减30" })
        }
    }

    @Test
    fun pointCardsAreListed() {
        Mall.pastFirstRun()
        Mall.signIn("13900000001")
        val (main, mine) = MineTest.mineTab()
        tap(mine.requireView(), "点卡券")
        val a = Start.start(shadowOf(main).nextStartedActivity) as FragmentActivity
        // each tab lists its own cards, as many as its title counts; the unused card sits under 未使用
        listOf("未使用", "已使用", "已失效").forEachIndexed { i, tab ->
            tap(a.window.decorView, tab, true)
            val page = Start.texts(a.supportFragmentManager.findFragmentByTag("f$i")!!.requireView())
            assertTrue(texts(a).contains("$tab(${page.count { it.startsWith("编号：") }})"))
            assertEquals(i == 0, page.contains("编号：PC0901"))
        }
        assertTrue(texts(a).contains("至2030.12.31"))
    }

    @Test
    fun prizesAreListedAndGetADeliveryAddress() {
        Mall.pastFirstRun()
        Mall.signIn("13900000001")
        runBlocking {
            NetworkProvider.getToolApi().saveCustomerAddress(mapOf("receiverName" to "李四", "receiverMobile" to "13900000001",
                "receiverState" to "上海市", "receiverStateCode" to "310000", "receiverCity" to "上海市", "receiverCityCode" to "310100",
                "receiverDistrict" to "徐汇区", "receiverDistrictCode" to "310104", "receiverAddress" to "松涛路200号"))
        }
        val a = opened { com.melroto.mro.app.home.mine.gift.PrizeListActivity.launch(it, "", "4") }
        Start.idle()
        assertTrue(texts(a).contains("定制工具包"))
        assertTrue(texts(a).contains("待填写地址"))
        // the bottom bar "未选择派奖地址 新增" opens the address chooser
        tap(a.window.decorView, "未选择派奖地址")
        Start.idle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        var row: View? = textContaining(dialog.window!!.decorView, "松涛路200号")
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        Start.idle()
        assertTrue(texts(a).containsAll(listOf("上海市上海市徐汇区松涛路200号", "修改")))
    }

    /** Prizes the server refuses (the session is gone) show the list's error row, not a spinner for ever. */
    @Test
    fun prizesThatFailToLoadShowTheError() {
        Mall.pastFirstRun()
        Mall.signOut()
        val a = opened { com.melroto.mro.app.home.mine.gift.PrizeListActivity.launch(it, "", "4") }
        Start.idle()
        assertTrue(texts(a).contains("网络异常，请稍后重试"))
    }

    /** A further page that fails under listed prizes shows the error word in the list's footer, not a spinner. */
    @Test
    fun aPrizePageThatFailsShowsTheErrorUnderThePrizes() {
        Mall.pastFirstRun()
        Mall.signIn("13900000001")
        val a = opened { com.melroto.mro.app.home.mine.gift.PrizeListActivity.launch(it, "", "4") }
        Start.idle()
        Mall.signOut()
        (a as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<gift.PrizeListFragment>().first().viewModel!!.getPrizeData(false)
        Start.idle()
        assertTrue(texts(a).containsAll(listOf("定制工具包", "网络异常，请稍后重试")))
        assertTrue(Screens.views(a.window.decorView, android.widget.ProgressBar::class.java).none { it.isShown })
    }

    fun textContaining(v: View, text: String): View? {
        if (v is TextView && v.text.toString().contains(text) && v.visibility == View.VISIBLE) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) textContaining(v.getChildAt(i), text)?.let { return it }
        return null
    }
}
