/*
 * Drives a return through the UI of a placed order. returnForm opens the order's detail and
 * follows its return button to the form, more taps the increment on the form's first goods row,
 * and refundsOf reads back that order's refunds from the server. The first test returns two of
 * three items, adds and then removes a proof picture, picks a reason and submits. It then checks
 * the server's record and the after-sale list that opens. The second test submits with no reason
 * and checks that nothing is created. Each test signs in and places its own order, so neither
 * depends on the other.
 */
package orders

import android.content.Intent
import androidx.databinding.DataBindingUtil
import app.api.NetworkProvider
import app.databinding.RefundDetailBinding
import app.databinding.RefundOrderBinding
import com.melroto.mro.app.home.mine.orders.OrderDetailActivity
import com.melroto.mro.app.refund.AfterSaleRefundActivity
import com.melroto.mro.app.refund.RefundDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.host.Start
import testing.Mall
import testing.Screens

/** Applying for a return from an order's detail. */
@RunWith(RobolectricTestRunner::class)
class RefundApplyTest {
    companion object {
        /**
         * Runs once, before any test of the class.
         */
        @BeforeClass @JvmStatic fun server() = Mall.server()
    }

    /** A paid (so shipped) order of 3 wrenches, its detail's "退货退款" tapped: the return form it opens. */
    private fun returnForm(no: String): RefundDetailActivity {
        val detail = Start.start(Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java).putExtra("orderNo", no))
        Start.idle()
        Screens.tap(Screens.window(detail), "退货退款")
        // Start.follow takes the screen the detail opened; the cast fails if the tap started
        // anything other than the return form.
        val form = Start.follow(detail) as RefundDetailActivity
        Start.idle()
        return form
    }

    private fun refundsOf(no: String) = runBlocking {
        // Only page 1, with up to 100 refunds, is read, so a refund beyond it is not found;
        // callers rely on single() or isEmpty() of the filtered list.
        NetworkProvider.getToolApi().pageRefundOrders(hashMapOf("page" to 1, "limit" to 100)).body()!!.data!!.list.filter { it.orderNo == no }
    }

    /** Taps the form's goods row "+" [times] times. */
    private fun more(form: RefundDetailActivity, times: Int) {
        // Only the list's first child is used, so the increment always applies to the order's
        // first goods line; the idle after each click handles the taps one at a time.
        val row = DataBindingUtil.getBinding<RefundDetailBinding>(form.binding.detailList.getChildAt(0))!!
        repeat(times) { row.image.performClick(); Start.idle() }
    }

    @Test
    fun aReturnOfTwoOfThreeIsAppliedForFromTheOrderDetail() {
        Mall.pastFirstRun()
        Mall.signIn()
        val no = Orders.place("K1002", num = 3)
        val form = returnForm(no)
        // Two of the three wrenches; the server prices them (calculate).
        more(form, 2)
        assertTrue(Start.describe(form), Screens.texts(form).contains("2"))
        // The amount stands beside its label.
        assertTrue(Start.describe(form), Start.texts(Screens.find(form.window.decorView, "退款金额")!!.parent as android.view.View).contains("¥82.00"))
        // A picture added as proof comes off again with its 删除 mark.
        Screens.tap(form.window.decorView, "添加图片")
        val picker = form.supportFragmentManager.findFragmentByTag("ImagePickerDialog") as androidx.fragment.app.DialogFragment
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE")
        Screens.tap(picker.requireView(), "从相册选择")
        // The proof is a temporary PNG file written from bytes decoded from Base64; its file URI
        // is what the form receives as the picked image.
        val photo = java.io.File.createTempFile("proof", ".png").apply { writeBytes(android.util.Base64.decode(account.PNG_1PX, 0)) }
        // The form started an activity for the gallery pick; answering that recorded intent with
        // RESULT_OK and the file's URI hands the picture to the form.
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivity, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(photo)))
        Thread.sleep(500)
        Start.idle()
        assertEquals(1, form.binding.uploadView.uploadImageList.size)
        Screens.tap(form.window.decorView, "删除")
        assertEquals(0, form.binding.uploadView.uploadImageList.size)
        Screens.tap(form.window.decorView, "退款原因")
        Screens.tap(Screens.window(form), "质量问题")
        Screens.tap(Screens.window(form), "提交")
        // The new return leads the after-sale list the form opens.
        val list = Start.follow(form) as AfterSaleRefundActivity
        Start.idle()
        val refund = refundsOf(no).single()
        // The detail tests show this item (K1002) at ¥41.00, so two of them give 82.00; single()
        // also fails if submitting made more than one refund.
        assertEquals(listOf(2, "质量问题", "82.00"), listOf(refund.refundType, refund.reason, refund.refundPrice))
        assertEquals(2, refund.refundDetailVoList.single().applyNum)
        val top = DataBindingUtil.getBinding<RefundOrderBinding>(Screens.findRecycler(list.window.decorView)!!.getChildAt(0))!!
        assertEquals(refund.refundNo, top.refundOrder!!.refundNo)
    }

    @Test
    fun withoutAReasonTheReturnIsRefusedAndNothingIsCreated() {
        Mall.pastFirstRun()
        Mall.signIn()
        val no = Orders.place("K1002", num = 3)
        val form = returnForm(no)
        more(form, 1)
        Screens.tap(Screens.window(form), "提交")
        // The expected text comes from the app's string resource, so the check follows its
        // wording; the form staying open and the empty refund list show the submit went no
        // further.
        assertEquals(form.getString(com.melroto.mro.R.string.input_please_reason), ShadowToast.getTextOfLatestToast())
        assertFalse(form.isFinishing)
        assertTrue(refundsOf(no).isEmpty())
    }
}
