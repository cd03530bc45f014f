package orders

import android.content.Intent
import android.view.KeyEvent
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OrderInfoBinding
import app.listener.OrderCommonViewModel
import app.listener.OrderListAdapter
import app.listener.checkOrderActivity
import com.melroto.mro.app.logistics.LogisticsDetailActivity
import com.melroto.mro.app.logistics.LogisticsListActivity
import com.melroto.mro.app.logistics.OtherLogisticsDetailActivity
import app.loadmore.LoadMoreAdapter
import app.listener.OrderListFragment
import app.api.NetworkProvider
import kotlinx.coroutines.runBlocking
import com.melroto.mro.app.home.mine.orders.OrderDetailActivity
import com.melroto.mro.app.home.mine.orders.OrderListActivity
import com.melroto.mro.app.home.mine.orders.OrderSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.host.Start
import testing.Mall
import testing.Screens

/** Orders by status, order search, order detail and cancelling an unpaid order, tracking a package. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Mall.server()
    }

    /** Opens the order list on a status tab as Mine's order entries do (extra "type"). */
    private fun orderList(type: Int): OrderListActivity {
        Mall.pastFirstRun()
        Mall.signIn()
        val list = Start.start(Intent(RuntimeEnvironment.getApplication(), OrderListActivity::class.java).putExtra("type", type))
        Start.idle()
        return list as OrderListActivity
    }

    /** The list page the tab shows: its fragment's RecyclerView. */
    private fun shownList(list: OrderListActivity): RecyclerView {
        val tab = list.binding.pager.currentItem
        val f = list.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>()
            .first { it.type == listOf(0, 1, 4, 5, 7)[tab] }
        return f.fragmentBinding.recyclerView
    }

    private fun shownOrders(list: OrderListActivity) = ((shownList(list).adapter as LoadMoreAdapter).adapter as OrderListAdapter).orders.map { it.orderNo }

    @Test
    fun theReceiveTabListsShippedOrdersOnly() {
        Mall.pastFirstRun()
        Mall.signIn()
        val shipped = Orders.place("K1002")
        val unpaid = Orders.place("K1003", pay = false)
        val list = orderList(4)
        assertEquals(2, list.binding.pager.currentItem)
        val orders = shownOrders(list)
        assertTrue(orders.contains(shipped))
        assertFalse(orders.contains(unpaid))
        assertTrue(Start.describe(list).contains("世达活动扳手 10寸"))
    }

    @Test
    fun searchFindsAnOrderByNumberAndKeepsTheWord() {
        Mall.pastFirstRun()
        Mall.signIn()
        val no = Orders.place("K1002")
        val list = orderList(0)
        list.binding.container.performClick()
        val search = Start.follow(list) as OrderSearchActivity
        Start.idle()
        val input = Screens.views(search.binding.searchView, EditText::class.java).first()
        input.setText(no)
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        Start.idle()
        assertEquals(listOf(no), search.viewState.orders.map { it.orderNo })
        assertEquals(no, search.searchViewModel.searchWords.value!!.first())
    }

    @Test
    fun detailShowsTheGoodsAndAnUnpaidOrderCanBeCancelled() {
        Mall.pastFirstRun()
        Mall.signIn()
        val no = Orders.place("K1003", num = 2, pay = false)
        val list = orderList(1)
        val rows = shownList(list)
        val i = shownOrders(list).indexOf(no)
        assertTrue(i >= 0)
        val row = rows.layoutManager!!.findViewByPosition(i)!!
        row.performClick()
        val detail = Start.follow(list) as OrderDetailActivity
        Start.idle()
        assertEquals(no, detail.binding.orderDetail!!.orderNo)
        // The detail shows the order itself: number, status, receiver, address, goods and what is to pay.
        val texts = Screens.texts(detail)
        assertTrue(texts.toString(), texts.containsAll(listOf(no, "待付款", "张三", "13800000000", "上海市上海市浦东新区世纪大道100号",
            "世达双头开口扳手 12-14mm", "x2", "¥41.60")))
        assertFalse(texts.contains("支付方式：已支付"))
        // Back on the list, the row's cancel action asks first, then cancels.
        DataBindingUtil.getBinding<OrderInfoBinding>(row)!!.deliveryText.performClick()
        Start.idle()
        Orders.tap(list, list.getString(com.melroto.mro.R.string.confirm))
        assertEquals(7, Orders.detail(no).status)
        assertFalse(shownOrders(list).contains(no))
    }

    @Test
    fun aCancelledOrdersRowDeletesItAfterAsking() {
        Mall.pastFirstRun()
        Mall.signIn()
        val no = Orders.place("K1003", pay = false)
        runBlocking { NetworkProvider.getToolApi().cancelOrder(mapOf("orderNo" to no, "reason" to "")) }
        val list = orderList(7)
        val i = shownOrders(list).indexOf(no)
        assertTrue(i >= 0)
        // The row's delete action (shown for cancelled orders) asks first, then hides the order (api updateOrderNotVisible).
        val row = shownList(list).layoutManager!!.findViewByPosition(i)!!
        DataBindingUtil.getBinding<OrderInfoBinding>(row)!!.countText.performClick()
        Start.idle()
        assertTrue(Start.describe(list).contains(list.getString(com.melroto.mro.R.string.dialog_delete_order_title)))
        Orders.tap(list, list.getString(com.melroto.mro.R.string.action_confirm))
        assertFalse(shownOrders(list).contains(no))
        val all = runBlocking { NetworkProvider.getToolApi().pageOrders(hashMapOf("customerStatus" to 0, "page" to 1, "limit" to 100)).body()!!.data!!.list }
        assertFalse(all.any { it.orderNo == no })
    }

    /** Before paying again (复购), the order is checked for changes: an error answer still lets the pay flow go on, once. */
    @Test
    fun anOrderCheckAnsweredWithAnErrorGoesOnToPayOnce() {
        Mall.pastFirstRun()
        Mall.signIn()
        var runs = 0
        runBlocking { checkOrderActivity(OrderCommonViewModel(), "NO-SUCH-ORDER", { runs++ }, android.view.View(RuntimeEnvironment.getApplication())) }
        assertEquals(1, runs)
    }

    /** An unpaid checkout of two shops' goods with the platform coupon 全场满100减10 spread over its two orders: their numbers. */
    private fun sharedCouponOrders(): List<String> = runBlocking {
        Orders.address()
        val api = NetworkProvider.getToolApi()
        val coupon = api.listCouponsByState(mapOf("useState" to "1")).body()!!.data!!.list.firstOrNull { it.templateCode == "T01" }?.couponCode
            ?: api.receiveMallCoupon(mapOf("templateCode" to "T01")).body()!!.data!!.couponInstanceCodeList.single()
        val main = api.submitOrder(mapOf("couponInstanceCode" to coupon, "cartItemDTOList" to listOf(mapOf("skuCode" to "K1002", "num" to 2),
            mapOf("skuCode" to "K4001", "num" to 2)))).body()!!.data!!.orderNo
        api.pageOrders(hashMapOf("customerStatus" to 1, "page" to 1, "limit" to 100)).body()!!.data!!.list.filter { it.mainOrderNo == main }.map { it.orderNo }
    }

    @Test
    fun cancellingAnOrderThatSharesItsCouponFirstListsTheOtherOrder() {
        Mall.pastFirstRun()
        Mall.signIn()
        val (no, other) = sharedCouponOrders().map { Orders.detail(it) }
        val list = orderList(1)
        Screens.tap(rowOf(list, no.orderNo), "取消订单")
        // The sheet lists the other order of the checkout (shop, goods, amount) before the cancel goes on.
        val sheet = Screens.window(list)
        val shown = Start.texts(sheet)
        assertTrue(shown.toString(), shown.containsAll(listOf(other.shopName, "¥" + other.shouldAmount)) && !shown.contains(no.shopName))
        // 关闭 closes the sheet and cancels nothing; the sheet's red button goes on.
        Screens.tap(sheet, "关闭")
        assertEquals(list.window.decorView, Screens.window(list))
        Screens.tap(rowOf(list, no.orderNo), "取消订单")
        Screens.tap(Screens.window(list), "以下订单共享优惠，取消该订单后，以下订单会重新计算金额")
        assertEquals(listOf(7, 1), listOf(Orders.detail(no.orderNo).status, Orders.detail(other.orderNo).status))
        // The other order's goods (2 x ¥41) fall short of the coupon's ¥100: its row shows it to pay without the coupon.
        val amount = "¥" + (other.shouldAmount.toBigDecimal() + other.couponAmount.toBigDecimal())
        val row = Start.texts(rowOf(list, other.orderNo))
        assertTrue(row.toString(), row.contains(amount))
        // The other order cancelled too, for the other tests.
        runBlocking { NetworkProvider.getToolApi().cancelOrder(mapOf("orderNo" to other.orderNo, "reason" to "")) }
    }

    /** The row of order [no] on the shown list page. */
    private fun rowOf(list: OrderListActivity, no: String) = shownList(list).layoutManager!!.findViewByPosition(shownOrders(list).indexOf(no))!!

    @Test
    fun aShippedOrderIsConfirmedReceivedFromItsRow() {
        Mall.pastFirstRun()
        Mall.signIn()
        val no = Orders.place("K1002")
        val list = orderList(4)
        Screens.tap(rowOf(list, no), "确认收货")
        assertEquals(5, Orders.detail(no).status)
        assertFalse(shownOrders(list).contains(no))
    }

    @Test
    fun aShippedOrdersPackagesOpenFromItsRow() {
        Mall.pastFirstRun()
        Mall.signIn()
        val no = Orders.place("K1001")
        val list = orderList(4)
        Screens.tap(rowOf(list, no), "查看物流")
        val packages = Start.follow(list) as LogisticsListActivity
        Start.idle()
        val texts = Screens.texts(packages)
        assertTrue(texts.toString(), texts.contains("1个包裹已发出") && texts.contains("查看物流") && !texts.contains("绑定手机号"))
        // The package row names its carrier and waybill.
        assertTrue(texts.toString(), texts.contains("顺丰速运  " + Orders.detail(no).orderLogisticsVOS!!.single().logisticsNo))
    }

    @Test
    fun aShippedOrdersPackageIsTrackedFromItsDetail() {
        Mall.pastFirstRun()
        Mall.signIn()
        val no = Orders.place("K1001")
        val waybill = Orders.detail(no).orderLogisticsVOS!!.single().logisticsNo
        val detail = Start.start(Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java).putExtra("orderNo", no)) as OrderDetailActivity
        Start.idle()
        Screens.tap(detail.window.decorView, "包裹1", part = true)
        val packages = Start.follow(detail) as LogisticsListActivity
        Start.idle()
        assertTrue(Start.describe(packages).contains("1个包裹已发出"))
        Screens.tap(packages.window.decorView, "包裹1", part = true)
        val track = Start.follow(packages) as LogisticsDetailActivity
        Start.idle()
        val shown = Start.describe(track)
        assertTrue(shown, shown.contains("物流详情") && shown.contains(waybill) && shown.contains("顺丰速运") && shown.contains("快件已揽收"))
        // The carrier card's 复制 puts the waybill on the clipboard.
        Screens.tap(track.window.decorView, "复制")
        assertEquals(waybill, Screens.copied())
    }

    @Test
    fun aPackageOfTheShopsOwnCarrierShowsItsWaybillAndRemark() {
        Mall.pastFirstRun()
        Mall.signIn()
        val no = Orders.place("K1001")
        val own = Orders.detail(no).orderLogisticsVOS.single().copy(logisticsCompanyCode = "OTHER", logisticsCompanyName = "商家自送", logisticsRemarks = "司机电话13700000000")
        // The order detail hands its packages to the list; carrier code OTHER opens the other-carrier page.
        val packages = Screens.opened { LogisticsListActivity.launch(it, arrayListOf(own), "", no, "", "") }
        Start.idle()
        Screens.tap(packages.window.decorView, "包裹1", part = true)
        val track = Start.follow(packages) as OtherLogisticsDetailActivity
        Start.idle()
        val shown = Start.describe(track)
        assertTrue(shown, shown.contains("物流详情") && shown.contains("商家自送") && shown.contains(own.logisticsNo) && shown.contains("司机电话13700000000"))
    }
}
