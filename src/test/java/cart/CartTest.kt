/*
 * Exercises the shopping cart and the checkout it leads to, against the mock mall server. cartWith
 * resets the server cart to the given lines, makes sure a default address exists, and reloads
 * AddressManager so the app sees that address. openCart and settle start the cart and checkout
 * screens, while line and checked read the server cart back so tests assert on what the server
 * stored. submit taps 提交订单, follows to the pay screen and cancels the order it made, so wallet,
 * gold and stock spent come back before the next test.
 */
package cart

import address.AddressManager
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.api.NetworkProvider
import app.cart.CartAdapter
import app.cart.CartFragment
import app.cart.ShoppingGoodsAdapter
import app.buy.SkuSecondaryHolder
import app.checkout.dialog.SettlementFreightDialog
import com.melroto.mro.app.pay.online.PayOrderActivity
import com.melroto.mro.app.search.SearchCouponProductActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.melroto.mro.app.home.shoppingcart.ShoppingCartActivity
import com.melroto.mro.R
import com.melroto.mro.app.home.mine.address.AddressManagementActivity
import com.melroto.mro.app.settlement.SettlementActivity
import com.melroto.mro.app.settlement.beans.ProductSukBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.host.Start
import testing.Mall
import testing.Screens

/** The cart (select, quantity) and the checkout that turns it into an order. */
@RunWith(RobolectricTestRunner::class)
class CartTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Mall.server()
    }

    private val api get() = NetworkProvider.getToolApi()

    /** Signed in with [sku] x [num] (and [more] lines) in the cart and a delivery address known to the app. */
    private fun cartWith(sku: String, num: Int, vararg more: Pair<String, Int>) {
        Mall.pastFirstRun()
        Mall.signIn()
        runBlocking {
            val lines = api.listCart(mapOf()).body()!!.data!!
            // Both valid and invalid lines are collected, so a line an earlier test left
            // unsellable is cleared too.
            val old = lines.validCartList.orEmpty().flatMap { it.cartSkuList.orEmpty() }.map { it.skuCode } +
                lines.invalidCartSkuList.orEmpty().map { it.skuCode }
            if (old.isNotEmpty()) api.deleteCartItems(mapOf("skuCodes" to old))
            api.addCartItem(mapOf("cartItemDTOList" to (listOf(sku to num) + more).map { mapOf("skuCode" to it.first, "num" to it.second) }))
            if (api.listCurrentCustomerAddresses().body()!!.data.isNullOrEmpty()) {
                api.saveCustomerAddress(mapOf("receiverName" to "张三", "receiverMobile" to "13800000000",
                    "receiverStateCode" to "310000", "receiverCityCode" to "310100", "receiverDistrictCode" to "310115",
                    "receiverAddress" to "上海市浦东新区示例路1号", "receiverDefault" to true))
            }
        }
        // The cached address is dropped and queried again, then the looper is idled. This way
        // screens opened next see the default address, even one saved just above.
        AddressManager.clear()
        AddressManager.queryDefaultAddress()
        Start.idle()
    }

    private fun openCart(): Pair<FragmentActivity, CartFragment> {
        val screen = Start.start(Intent(RuntimeEnvironment.getApplication(), ShoppingCartActivity::class.java)) as FragmentActivity
        Start.idle()
        // The cart screen hosts CartFragment in its own fragment manager; first() fails the test
        // when it is missing.
        return screen to screen.supportFragmentManager.fragments.filterIsInstance<CartFragment>().first()
    }

    private fun line(sku: String) = runBlocking {
        api.listCart(mapOf()).body()!!.data!!.validCartList.orEmpty()
            .flatMap { it.cartSkuList.orEmpty() }.firstOrNull { it.skuCode == sku }
    }

    /**
     * Reads 1 when the line is selected, 0 when it is not, and null when the SKU is in no valid
     * cart group.
     */
    private fun checked(sku: String): Int? = line(sku)?.checked

    /** The cart row of the first goods line, inside the first shop group of the cart list. */
    private fun firstLine(cart: CartFragment): ShoppingGoodsAdapter.ViewHolder {
        // Position 0 of the outer list is a shop group, and its nested specList holds the goods
        // rows. A holder exists only once laid out, so this is called after openCart has idled the
        // screen.
        val group = cart.binding!!.recyclerView.findViewHolderForAdapterPosition(0) as CartAdapter.CartItemViewHolder
        return group.binding.specList.findViewHolderForAdapterPosition(0) as ShoppingGoodsAdapter.ViewHolder
    }

    @Test
    fun selectAllThenDeleteALineChangesTheServerCart() {
        cartWith("K1001", 2)
        val (_, cart) = openCart()
        val b = cart.binding!!
        // A freshly added line comes in selected, so the first 全选 tap clears the selection and the
        // second restores it.
        assertTrue(b.selectAllBox.isChecked)
        Screens.tap(b.root, "全选")
        assertEquals(0, checked("K1001"))
        Screens.tap(b.root, "全选")
        assertEquals(1, checked("K1001"))
        // ¥65.00 is the selected total: two K1001 at 32.50 each.
        assertTrue(Start.texts(b.root).contains("¥65.00"))
        // A line not in the favourites offers to move it there.
        assertTrue(Start.texts(firstLine(cart).itemView).contains("移入收藏"))

        // The tap is aimed inside deleteButton, the swipe menu's delete, so no swipe gesture is
        // needed.
        Screens.tap(firstLine(cart).binding.deleteButton, "删除")   // the swipe menu
        assertEquals(null, checked("K1001"))
    }

    @Test
    fun theStepperRaisesAndLowersTheQuantity() {
        cartWith("K1001", 2)
        val (_, cart) = openCart()
        // The stepper's buttons are icons, tapped by their labels through DetailTest.tapIcon. Each
        // tap moves the server quantity by one, 2 to 3 and back to 2, and the input box follows.
        product.DetailTest.tapIcon(firstLine(cart).itemView, "增加")
        assertEquals(3, line("K1001")!!.num)
        assertEquals("3", firstLine(cart).binding.quantityInput.text.toString())
        product.DetailTest.tapIcon(firstLine(cart).itemView, "减少")
        assertEquals(2, line("K1001")!!.num)
        assertEquals("2", firstLine(cart).binding.quantityInput.text.toString())
    }

    @Test
    fun moveToFavouritesSavesTheLineNotOpensIt() {
        cartWith("K1001", 1)
        val (screen, cart) = openCart()
        Screens.tap(firstLine(cart).itemView, "移入收藏")
        assertTrue(line("K1001")!!.whetherCollect)
        // No activity is started: the tap saves the line as a favourite instead of opening the
        // product.
        assertEquals(null, shadowOf(screen).nextStartedActivity)
        // The favourite is removed again so later tests start from an uncollected K1001.
        runBlocking { api.deleteCollectGoods(mapOf("skuCodes" to listOf("K1001"))) }
    }

    @Test
    fun aCartScreenRecreatedOnRotationShowsOneCart() {
        cartWith("K1001", 1)
        val intent = Intent(RuntimeEnvironment.getApplication(), ShoppingCartActivity::class.java)
        val controller = org.robolectric.Robolectric.buildActivity(ShoppingCartActivity::class.java, intent).setup()
        // recreate destroys and rebuilds the activity as a rotation does. The check below counts
        // CartFragments, so a restored fragment joined by a newly added one would fail.
        controller.recreate()
        Start.idle()
        val carts = controller.get().supportFragmentManager.fragments.filterIsInstance<CartFragment>()
        controller.pause().stop().destroy()
        assertEquals(1, carts.size)
    }

    /** The checkout the cart's settle button opens for its selected lines. */
    private fun settle(): SettlementActivity {
        val (screen, cart) = openCart()
        val b = cart.binding!!
        // Select-all is ensured first because 结算 acts on the selected lines, and tapping it while
        // already checked would deselect everything.
        if (!b.selectAllBox.isChecked) Screens.tap(b.root, "全选")
        Screens.tap(b.root, "结算", part = true)
        val settle = Start.follow(screen) as SettlementActivity
        Start.idle()
        return settle
    }

    @Test
    fun settlingTheCartSubmitsAnOrderAndOpensThePayScreen() {
        cartWith("K1001", 2)
        val settle = settle()
        assertTrue(Start.describe(settle).contains("订单结算"))
        // The total is read before submitting, to compare with what the order charges.
        val total = settle.binding.tvAllPay.text.toString()
        val order = submit(settle)
        assertEquals(null, checked("K1001"))
        // The order charges the total the page showed (wallet or gold, never both).
        assertEquals(total, "¥" + order.shouldAmount)
    }

    /** Taps 提交订单: the pay screen it opens. */
    private fun pay(settle: SettlementActivity): Intent {
        Screens.tap(settle.window.decorView, "提交订单")
        // Started intents are drained in order until the pay screen's, and any other starts on the
        // way are skipped. If none is the pay screen, the sequence ends at the first null and
        // first() throws.
        return generateSequence { shadowOf(settle).nextStartedActivity }.first { it.component?.className == PayOrderActivity::class.java.name }
    }

    /** Submits the checkout, which opens the pay screen; the order it made (cancelled again, so the wallet and gold spent come back). */
    private fun submit(settle: SettlementActivity): com.melroto.mro.data.OrderDetailInfo {
        val orderNo = pay(settle).getStringExtra("orderNo")!!
        return runBlocking {
            // The order is cancelled before its detail is read, and the detail still carries the
            // amounts it charged.
            api.cancelOrder(mapOf("orderNo" to orderNo))
            api.getOrderDetailPage(orderNo).body()!!.data!!
        }
    }

    /** The wallet row of the totals (scrolled to) opens the wallet sheet; "not used", then its confirm button (确定 with the balance). */
    private fun declineWallet(settle: SettlementActivity) {
        // The checkout list holds the address row at 0, then one row per shop, then the totals.
        // preOrderVOList.size + 1 scrolls to the totals so the 钱包 row is laid out and can be
        // tapped.
        settle.binding.recyclerView.scrollToPosition(settle.adapter.result.preOrderVOList.size + 1)
        Start.idle()
        Screens.tap(settle.window.decorView, "钱包")
        product.DetailTest.tapIcon(Screens.window(settle), "不使用")
        // The confirm button's text carries the balance after this prefix, so it is matched by
        // part.
        Screens.tap(Screens.window(settle), "确定（余额 ¥", part = true)
    }

    /** The gold row of the totals opens the gold sheet; "not used", then confirm. */
    private fun declineGold(settle: SettlementActivity) {
        settle.binding.recyclerView.scrollToPosition(settle.adapter.result.preOrderVOList.size + 1)
        Start.idle()
        Screens.tap(settle.window.decorView, "金币")
        Screens.tap(Screens.window(settle), "不使用")
        Screens.tap(Screens.window(settle), "确定")
    }

    @Test
    fun aWalletDeclinedInItsSheetIsNotSpent() {
        cartWith("K1001", 2)
        val settle = settle()
        declineWallet(settle)
        // Declining clears hadUsableWallet, and the order then spends no wallet money:
        // redPacketAmount reads 0.00.
        assertFalse(settle.settlementResult!!.hadUsableWallet)
        val total = settle.binding.tvAllPay.text.toString()
        val order = submit(settle)
        assertEquals("0.00", order.redPacketAmount)
        assertEquals(total, "¥" + order.shouldAmount)
    }

    @Test
    fun goldDeclinedInItsSheetIsNotSpent() {
        cartWith("K1001", 2)
        val settle = settle()
        // 关闭 closes the gold sheet
        settle.binding.recyclerView.scrollToPosition(settle.adapter.result.preOrderVOList.size + 1)
        Start.idle()
        Screens.tap(settle.window.decorView, "金币")
        // The first sheet is dismissed with 关闭 without a choice, and declineGold then opens it
        // again to decline.
        val sheet = ShadowDialog.getLatestDialog()
        Screens.tap(sheet.window!!.decorView, "关闭")
        assertFalse(sheet.isShowing)
        declineGold(settle)
        assertFalse(settle.settlementResult!!.hasUsableGold)
        assertEquals("0.00", submit(settle).goldDeduction)
    }

    @Test
    fun theCouponTappedInTheSheetIsTheOneTakenOffThePageAndTheOrder() {
        cartWith("K3001", 1, "K4001" to 3)
        // 全场满100减10 and 博世店满300减30 from the coupon centre (refused where one is held unused)
        runBlocking { for (t in listOf("T01", "T02")) api.receiveMallCoupon(mapOf("templateCode" to t)) }
        val settle = settle()
        declineWallet(settle)
        declineGold(settle)
        // goods ¥365 and freight ¥6, less the larger coupon
        assertEquals("¥341.00", settle.binding.tvAllPay.text.toString())
        Screens.tap(settle.window.decorView, "优惠券")
        val sheet = ShadowDialog.getLatestDialog()
        Screens.tap(sheet.window!!.decorView, "关闭")
        assertFalse(sheet.isShowing)
        // Closing the coupon sheet keeps the coupon the page already applied: ¥365 + ¥6 − ¥30 =
        // ¥341.
        assertEquals("¥341.00", settle.binding.tvAllPay.text.toString())
        // choose taps a coupon in the sheet, checks that the sheet shows money-off amounts only,
        // and confirms.
        fun choose(coupon: String) {
            Screens.tap(settle.window.decorView, "优惠券")
            Screens.tap(Screens.window(settle), coupon)
            val sheet = Start.texts(Screens.window(settle))
            // money-off coupons read ¥30 and ¥10, never 折
            assertTrue(sheet.toString(), sheet.containsAll(listOf("¥", "30", "10")) && "折" !in sheet)
            Screens.tap(Screens.window(settle), "确定")
        }
        fun paid(): List<String> {
            val pay = pay(settle)
            val shown = Screens.texts(Start.start(pay).also { Start.idle() })
            // Each order is cancelled right after its pay screen is read, so repeated calls leave
            // no open orders behind.
            runBlocking { api.cancelOrder(mapOf("orderNo" to pay.getStringExtra("orderNo")!!)) }
            return shown
        }
        choose("全场满100减10")
        // Picking 全场满100减10 swaps the ¥30 coupon for the ¥10 one: 365 + 6 − 10 = 361.
        assertEquals("¥361.00", settle.binding.tvAllPay.text.toString())
        assertTrue(paid().contains("待支付金额：¥361.00"))
        // the chosen coupon tapped again: none
        choose("全场满100减10")
        // Tapping the chosen coupon again leaves no coupon at all: 365 + 6 = 371.
        assertEquals("¥371.00", settle.binding.tvAllPay.text.toString())
        assertTrue(paid().contains("待支付金额：¥371.00"))
    }

    @Test
    fun buyingNowWithAnAddressAsksForNone() {
        cartWith("K1001", 1)
        val (screen, _) = openCart()
        // Buy now before the detail page knows the sale area: no address id is passed.
        SettlementActivity.startFromBeans(screen, arrayListOf(ProductSukBean(1, "K1001")), "")
        val settle = Start.follow(screen) as SettlementActivity
        Start.idle()
        assertTrue(settle.settlementResult!!.ucCustomerAddressDTO != null)
        assertFalse(Start.texts(Screens.window(settle)).contains(settle.getString(R.string.clear_input_sale_back_cart)))
    }

    @Test
    fun theShopFreightIconShowsTheShopsFreight() {
        cartWith("K1001", 1)   // 32.50 from shop S01, under its free-freight line: 10.00 freight
        val settle = settle()
        // Position 1 is the first shop's row in the checkout list, and its 说明 opens the freight
        // sheet of the ITEM type for that shop.
        val shop = settle.binding.recyclerView.findViewHolderForAdapterPosition(1) as SkuSecondaryHolder
        Screens.tap(shop.itemView, "说明")
        val sheet = settle.supportFragmentManager.fragments.filterIsInstance<SettlementFreightDialog>().single()
        assertEquals(SettlementFreightDialog.FreightType.ITEM, sheet.type)
        assertTrue(Start.texts(sheet.binding.root).contains("¥10.00"))
        Screens.tap(sheet.binding.root, "关闭")
        assertTrue(settle.supportFragmentManager.fragments.none { it is SettlementFreightDialog })
    }

    @Test
    fun theFreightRuleOffersGoodsToMakeUpTheFreeFreightLine() {
        cartWith("K1001", 1)
        val (screen, cart) = openCart()
        // 去凑单 appears twice: on the cart's shop group row, which opens the freight rule popup, and
        // inside that popup, which opens the coupon product search.
        Screens.tap(cart.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView, "去凑单")
        assertTrue(Start.texts(Screens.window(screen)).contains("运费规则说明"))
        Screens.tap(Screens.window(screen), "去凑单")
        assertEquals(SearchCouponProductActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun goodsThatCantBeSoldAreListedWithTheirReason() {
        cartWith("K1001", 1)
        val (screen, _) = openCart()
        // K2002 goes only into the checkout, not the cart. It is sold out, so the checkout lists
        // it with its reason in a dialog.
        SettlementActivity.startFromBeans(screen, arrayListOf(ProductSukBean(1, "K1001"), ProductSukBean(1, "K2002")), "")
        val settle = Start.follow(screen) as SettlementActivity
        Start.idle()
        val shown = Start.texts(Screens.window(settle))
        assertTrue(shown.toString(), shown.containsAll(listOf("得力十字螺丝刀 6x100mm", "限购原因：商品已售罄")))
        val sheet = ShadowDialog.getLatestDialog()
        Screens.tap(sheet.window!!.decorView, "关闭")
        assertFalse(sheet.isShowing)
    }

    @Test
    fun theAddressRowOpensTheAddressPicker() {
        cartWith("K1001", 1)
        val settle = settle()
        Screens.tap(settle.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView, "张三")
        val next = shadowOf(settle).nextStartedActivityForResult
        assertEquals(AddressManagementActivity::class.java.name, next.intent.component!!.className)
        // The address picker is started for a result, under request code 1001.
        assertEquals(1001, next.requestCode)
    }
}
