package cart

import address.AddressManager
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.api.NetworkProvider
import app.cart.CartAdapter
import app.cart.CartFragment
import app.cart.ShoppingGoodsAdapter
import com.melroto.mro.app.pay.online.PayOrderActivity
import org.robolectric.Shadows.shadowOf
import com.melroto.mro.app.home.shoppingcart.ShoppingCartActivity
import com.melroto.mro.app.settlement.SettlementActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.host.Start
import testing.Mall

/** Jobs 50 and 51: the cart (select, quantity) and the checkout that turns it into an order. */
@RunWith(RobolectricTestRunner::class)
class CartTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Mall.server()
    }

    private val api get() = NetworkProvider.getToolApi()

    /** Signed in with [sku] x [num] in the cart and a delivery address known to the app. */
    private fun cartWith(sku: String, num: Int) {
        Mall.pastFirstRun()
        Mall.signIn()
        runBlocking {
            val lines = api.listCart(mapOf()).body()!!.data!!
            val old = lines.validCartList.orEmpty().flatMap { it.cartSkuList.orEmpty() }.map { it.skuCode } +
                lines.invalidCartSkuList.orEmpty().map { it.skuCode }
            if (old.isNotEmpty()) api.deleteCartItems(mapOf("skuCodes" to old))
            api.addCartItem(mapOf("cartItemDTOList" to listOf(mapOf("skuCode" to sku, "num" to num))))
            if (api.listCurrentCustomerAddresses().body()!!.data.isNullOrEmpty()) {
                api.saveCustomerAddress(mapOf("receiverName" to "张三", "receiverMobile" to "13800000000",
                    "receiverStateCode" to "310000", "receiverCityCode" to "310100", "receiverDistrictCode" to "310115",
                    "receiverAddress" to "上海市浦东新区示例路1号", "receiverDefault" to true))
            }
        }
        AddressManager.clear()
        AddressManager.queryDefaultAddress()
        Start.idle()
    }

    private fun openCart(): Pair<FragmentActivity, CartFragment> {
        val screen = Start.start(Intent(RuntimeEnvironment.getApplication(), ShoppingCartActivity::class.java)) as FragmentActivity
        Start.idle()
        return screen to screen.supportFragmentManager.fragments.filterIsInstance<CartFragment>().first()
    }

    private fun checked(sku: String): Int? = runBlocking {
        api.listCart(mapOf()).body()!!.data!!.validCartList.orEmpty()
            .flatMap { it.cartSkuList.orEmpty() }.firstOrNull { it.skuCode == sku }?.checked
    }

    /** The cart row of the first goods line, inside the first shop group of the cart list. */
    private fun firstLine(cart: CartFragment): ShoppingGoodsAdapter.ViewHolder {
        val group = cart.binding!!.recyclerView.findViewHolderForAdapterPosition(0) as CartAdapter.CartItemViewHolder
        return group.binding.specList.findViewHolderForAdapterPosition(0) as ShoppingGoodsAdapter.ViewHolder
    }

    @Test
    fun selectAllThenDeleteALineChangesTheServerCart() {
        cartWith("K1001", 2)
        val (_, cart) = openCart()
        val b = cart.binding!!
        assertTrue(b.selectAllBox.isChecked)
        b.selectAllBox.performClick()
        Start.idle()
        assertEquals(0, checked("K1001"))
        b.selectAllBox.performClick()
        Start.idle()
        assertEquals(1, checked("K1001"))
        assertTrue(Start.texts(b.root).contains("¥65.00"))

        firstLine(cart).binding.deleteButton.performClick()
        Start.idle()
        assertEquals(null, checked("K1001"))
    }

    @Test
    fun settlingTheCartSubmitsAnOrderAndOpensThePayScreen() {
        cartWith("K1001", 2)
        val (screen, cart) = openCart()
        val b = cart.binding!!
        if (!b.selectAllBox.isChecked) { b.selectAllBox.performClick(); Start.idle() }
        b.totalText.performClick()
        val settle = Start.follow(screen) as SettlementActivity
        Start.idle()
        assertTrue(Start.describe(settle).contains("订单结算"))

        settle.binding.tvSubmit.performClick()
        Start.idle()
        val started = generateSequence { shadowOf(settle).nextStartedActivity }.toList()
        val pay = started.first { it.component?.className == PayOrderActivity::class.java.name }
        val orderNo = pay.getStringExtra("orderNo")!!
        val order = runBlocking { api.getOrderDetailPage(orderNo).body()!!.data!! }
        assertEquals(orderNo, order.orderNo)
        assertEquals(null, checked("K1001"))
    }
}
