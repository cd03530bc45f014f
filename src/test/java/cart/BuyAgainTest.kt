/*
 * Tests the order detail's buy-again action against the mock mall server. orderOf prepares each
 * case over the API: it signs in, makes sure an address exists, empties the cart, submits an order
 * from shop S02 and returns the order number. openOrder then starts the detail screen for that
 * order. cartNum reads the server cart after each tap, so the assertions check what the server
 * stored rather than the screen. Orders reduce stock, and that is what makes the buy-again dialogs
 * appear.
 */
package cart

import android.content.Intent
import app.api.NetworkProvider
import com.melroto.mro.app.home.mine.orders.OrderDetailActivity
import com.melroto.mro.app.home.shoppingcart.ShoppingCartActivity
import kotlinx.coroutines.runBlocking
import app.listener.OrderGoodsDialogFragment
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.host.Start
import testing.Mall

/** "buy again" on an order puts its goods back into the cart and opens the cart. */
@RunWith(RobolectricTestRunner::class)
class BuyAgainTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Mall.server()
    }

    /**
     * This is a getter, so each use fetches the API from NetworkProvider again.
     */
    private val api get() = NetworkProvider.getToolApi()

    /**
     * Only validCartList is read, so the result is null when the SKU is in no valid cart group.
     */
    private fun cartNum(sku: String): Int? = runBlocking {
        api.listCart(mapOf()).body()!!.data!!.validCartList.orEmpty()
            .flatMap { it.cartSkuList.orEmpty() }.firstOrNull { it.skuCode == sku }?.num
    }

    /** Signed in, with an empty cart and a new order of [lines] (sku to num) from shop S02. */
    private fun orderOf(vararg lines: Pair<String, Int>): String {
        Mall.pastFirstRun()
        Mall.signIn()
        return runBlocking {
            // An address is saved only when the customer has none, so repeated runs reuse the
            // existing one.
            if (api.listCurrentCustomerAddresses().body()!!.data.isNullOrEmpty()) {
                api.saveCustomerAddress(mapOf("receiverName" to "张三", "receiverMobile" to "13800000000",
                    "receiverStateCode" to "310000", "receiverCityCode" to "310100", "receiverDistrictCode" to "310115",
                    "receiverAddress" to "上海市浦东新区示例路1号", "receiverDefault" to true))
            }
            val inCart = api.listCart(mapOf()).body()!!.data!!.validCartList.orEmpty().flatMap { it.cartSkuList.orEmpty() }.map { it.skuCode }
            // The cart is emptied first so cartNum sees only what buy-again adds. When the cart is
            // already empty, the delete call is skipped.
            if (inCart.isNotEmpty()) api.deleteCartItems(mapOf("skuCodes" to inCart))
            api.submitOrder(mapOf("orderShopRequestList" to listOf(mapOf("shopCode" to "S02",
                "orderSkuRequestList" to lines.map { mapOf("skuCode" to it.first, "num" to it.second) })),
                "payManner" to 14, "orderType" to 1)).body()!!.data!!.orderNo
        }
    }

    private fun openOrder(orderNo: String): OrderDetailActivity {
        val app = RuntimeEnvironment.getApplication()
        return Start.start(Intent(app, OrderDetailActivity::class.java).putExtra("orderNo", orderNo)) as OrderDetailActivity
    }

    @Test
    fun buyAgainPutsTheOrderGoodsInTheCartAndOpensIt() {
        val orderNo = orderOf("K3001" to 3)
        val screen = openOrder(orderNo)
        Start.idle()
        // The cart holds no K3001 before the tap, so the 3 found afterwards comes from the order's
        // quantity.
        assertEquals(null, cartNum("K3001"))

        testing.Screens.tap(screen.window.decorView, "再次购买")
        assertEquals(ShoppingCartActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals(3, cartNum("K3001"))
    }

    /** Goods that can no longer be bought in the ordered quantity are listed; confirming adds only the rest. */
    @Test
    fun buyAgainWithGoodsOutOfStockListsThemAndAddsTheOthers() {
        val orderNo = orderOf("K3001" to 1, "K3002" to 15)   // K3002: 20 in stock, 5 left after this order
        val screen = openOrder(orderNo)
        Start.idle()
        testing.Screens.tap(screen.window.decorView, "再次购买")
        val dialog = screen.supportFragmentManager.findFragmentByTag("BuyAgainAvailableDialog") as OrderGoodsDialogFragment
        // Only K3002 is listed: 15 were ordered and just 5 remain, while K3001's single unit can
        // still be bought.
        assertEquals(listOf("K3002"), dialog.goods.map { it.skuCode })
        // Nothing is added while the dialog is open; adding waits for the choice made in it.
        assertEquals(null, cartNum("K3001"))
        // 关闭 closes the list and adds nothing
        testing.Screens.tap(dialog.requireView(), "关闭")
        assertEquals(null, screen.supportFragmentManager.findFragmentByTag("BuyAgainAvailableDialog"))
        assertEquals(null, cartNum("K3001"))

        // Closing removed the dialog, so a second tap on 再次购买 shows it afresh.
        testing.Screens.tap(screen.window.decorView, "再次购买")
        val again = screen.supportFragmentManager.findFragmentByTag("BuyAgainAvailableDialog") as OrderGoodsDialogFragment
        testing.Screens.tap(again.requireView(), "继续加入购物车")
        assertEquals(ShoppingCartActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals(1, cartNum("K3001"))
        // K3002 stays out of the cart entirely rather than being added in the smaller amount still
        // in stock.
        assertEquals(null, cartNum("K3002"))
    }

    /** When none of the order's goods can be bought any more, a dialog says so and adds nothing; 我知道了 closes it. */
    @Test
    fun buyAgainWithNothingLeftSaysSo() {
        val orderNo = orderOf("K3003" to 12)   // K3003: all 12 in stock
        // This order takes all 12 in stock. The finally block cancels it so the stock returns even
        // when an assertion fails.
        try {
            val screen = openOrder(orderNo)
            Start.idle()
            testing.Screens.tap(screen.window.decorView, "再次购买")
            val dialog = screen.supportFragmentManager.findFragmentByTag("BuyAgainDialog") as DialogFragment
            testing.Screens.tap(dialog.requireView(), "我知道了")
            assertEquals(null, screen.supportFragmentManager.findFragmentByTag("BuyAgainDialog"))
            assertEquals(null, cartNum("K3003"))
        } finally {
            runBlocking { api.cancelOrder(mapOf("orderNo" to orderNo, "reason" to "")) }   // its stock back
        }
    }
}
