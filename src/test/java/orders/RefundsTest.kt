/*
 * Covers a return after it exists. returned places an order of four and applies for a return of
 * two straight through the API, and afterSale opens the after-sale list, whose top row the tests
 * use. One test opens the detail from the row, checks its labels and amounts, and revokes. Another
 * fills in the return waybill, picks a courier from the searchable sheet and hands the form's
 * result back to the list. The last asks the courier view model for its list twice at once and
 * checks that the sheet shows no duplicates. refundsOf reads the server's record after each step.
 */
package orders

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.api.NetworkProvider
import app.databinding.ActivityRefundDetailBindingImpl
import app.databinding.RefundOrderBinding
import app.refund.LogisticsCompanyViewModel
import com.melroto.mro.app.refund.AfterSaleRefundActivity
import com.melroto.mro.app.refund.RefundDetailActivity
import com.melroto.mro.app.refund.WriteLogisticsActivity
import app.databinding.ClearInputBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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

/** Tracking a return from the after-sale list, revoking it, shipping it back. */
@RunWith(RobolectricTestRunner::class)
class RefundsTest {
    companion object {
        /**
         * Runs once, before any test of the class.
         */
        @BeforeClass @JvmStatic fun server() = Mall.server()
    }

    private fun refundsOf(orderNo: String) = runBlocking {
        // Reads page 1 with up to 100 refunds and keeps those of this order, so single() fails if
        // there are none or several.
        NetworkProvider.getToolApi().pageRefundOrders(hashMapOf("page" to 1, "limit" to 100)).body()!!.data!!.list.filter { it.orderNo == orderNo }
    }

    /** A shipped order of 4 with a return of 2 applied for, as the refund form submits it (api refund/mall/returnRefund). */
    private fun returned(): String {
        Mall.pastFirstRun()
        Mall.signIn()
        val no = Orders.place("K2001", num = 4)
        // single() takes the order's only line; the return below is applied against that line's
        // id, for 2 of the 4 placed.
        val line = Orders.detail(no).orderDetailVOS.single().id
        // The request body holds the order number, a reason, empty memo and picture fields, and
        // one detail entry with the line id and the count.
        runBlocking { NetworkProvider.getToolApi().applyReturnRefund(hashMapOf("orderNo" to no, "reason" to "质量问题", "refundMemo" to "",
            "refundImg" to "", "refundDetail" to listOf(mapOf("orderDetailId" to line, "applyNum" to 2)))) }
        return no
    }

    /** Mine's "退款/售后" entry opens the after-sale list; the newest return is on top. */
    private fun afterSale() = Start.start(Intent(RuntimeEnvironment.getApplication(), AfterSaleRefundActivity::class.java))

    @Test
    fun aReturnIsTrackedFromTheAfterSaleListAndRevoked() {
        val no = returned()
        val refundNo = refundsOf(no).single().refundNo
        val list = afterSale()
        Start.idle()
        val rows = Screens.findRecycler(list.window.decorView)!!
        // The row itself shows the refund's status, number and amount.
        val row = Start.texts(rows.getChildAt(0))
        // ¥13.80 is the amount for the two returned items, 6.90 each; the top row must show the
        // status, the refund number and the amount together.
        assertTrue(row.toString(), row.containsAll(listOf("待寄回", refundNo, "¥13.80")))
        DataBindingUtil.getBinding<RefundOrderBinding>(rows.getChildAt(0))!!.titleView.performClick()
        val detail = Start.follow(list) as RefundDetailActivity
        Start.idle()
        // The page's full description serves the plain checks; for each amount, the texts under
        // its label's grandparent are read and the amount must be the very next text after the
        // label.
        val shown = Start.describe(detail)
        assertTrue(shown, shown.contains("待寄回") && shown.contains(refundNo) && shown.contains("质量问题") && shown.contains("x2"))
        // Each amount stands beside its label.
        assertTrue(shown, listOf("申请金额" to "¥13.80", "实退金额" to "¥13.80", "扣除金额" to "¥0.00").all { (label, amount) ->
            Start.texts(Screens.find(detail.window.decorView, label)!!.parent.parent as android.view.View).let { it.indexOf(label) + 1 == it.indexOf(amount) } })
        // Revoke.
        DataBindingUtil.getBinding<ActivityRefundDetailBindingImpl>(detail.binding.root)!!.submitButton.performClick()
        Start.idle()
        // 6 is the status the server holds after the revoke; single() also confirms that revoking
        // added no second record.
        assertEquals(6, refundsOf(no).single().status)
    }

    @Test
    fun theReturnIsShippedWithAPickedCompanyAndItsDetailShowsTheWaybill() {
        val no = returned()
        val list = afterSale()
        Start.idle()
        val row = DataBindingUtil.getBinding<RefundOrderBinding>(Screens.findRecycler(list.window.decorView)!!.getChildAt(0))!!
        // The row's "fill in the return waybill" action (status 3, to send back).
        row.subtitleView.performClick()
        val write = Start.follow(list) as WriteLogisticsActivity
        Start.idle()
        // The waybill form is the first child of the content view and is bound as
        // ClearInputBinding, which exposes its input and action views.
        val form = DataBindingUtil.getBinding<ClearInputBinding>(write.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        form.input.setText("SF1234567890")
        // The companies sheet's 关闭 shuts it; opened again, its search box narrows the companies to those that match.
        Screens.tap(write.window.decorView, "物流公司：")
        // 关闭 is tapped inside the sheet's own window, and isAdded going false shows the lazily
        // created picker fragment was removed.
        Screens.tap(write.lazyPicker.dialog!!.window!!.decorView, "关闭")
        assertTrue(!write.lazyPicker.isAdded)
        Screens.tap(write.window.decorView, "物流公司：")
        val sheet = write.lazyPicker.dialog!!.window!!.decorView
        Screens.views(sheet, android.widget.EditText::class.java).single().setText("顺丰")
        Start.idle()
        // After the word is typed and the screen idles, exactly one courier name may remain in the
        // sheet's list.
        assertEquals(listOf("顺丰速运"), Start.texts(Screens.findRecycler(sheet)!!))
        Screens.tap(sheet, "顺丰速运")
        form.action.performClick()
        Start.idle()
        assertTrue(write.isFinishing)
        // Robolectric does not deliver the waybill form's result on its own, so the result code
        // and intent are handed back to the list under its recorded intent.
        shadowOf(list).receiveResult(shadowOf(list).nextStartedActivityForResult.intent, shadowOf(write).resultCode, shadowOf(write).resultIntent)
        Start.idle()
        val r = refundsOf(no).single()
        // After shipping, the server holds status 5 together with the picked courier's name, the
        // typed waybill and the code SF.
        assertEquals(listOf(5, "顺丰速运", "SF1234567890", "SF"), listOf(r.status, r.logisticsName, r.logisticsNo, r.logisticsCode))
        // The detail shows the sent return and its waybill.
        DataBindingUtil.getBinding<RefundOrderBinding>(Screens.findRecycler(list.window.decorView)!!.getChildAt(0))!!.titleView.performClick()
        val detail = Start.follow(list) as RefundDetailActivity
        Start.idle()
        val shown = Start.describe(detail)
        assertTrue(shown, shown.contains("待商家收货") && shown.contains("顺丰速运") && shown.contains("SF1234567890"))
    }

    /** The companies asked for twice before the first list comes (the sheet opening, a word typed at once) are each listed once. */
    @Test
    fun companiesAskedForTwiceAtOnceAreListedOnce() {
        returned()
        val list = afterSale()
        Start.idle()
        DataBindingUtil.getBinding<RefundOrderBinding>(Screens.findRecycler(list.window.decorView)!!.getChildAt(0))!!.subtitleView.performClick()
        val write = Start.follow(list) as WriteLogisticsActivity
        Start.idle()
        // ViewModelProvider(write) returns the instance scoped to the waybill screen, so these
        // calls reach the same view model the screen holds.
        val companies = ViewModelProvider(write).get(LogisticsCompanyViewModel::class.java)
        companies.getCompanyList("")
        // The two calls come back to back with no idle between them, so neither answer has arrived
        // when the second request is made.
        companies.getCompanyList("")
        Start.idle()
        Screens.tap(write.window.decorView, "物流公司：")
        val sheet = write.lazyPicker.dialog!!.window!!.decorView
        Screens.views(sheet, android.widget.EditText::class.java).single().setText("顺丰")
        Start.idle()
        // A single entry shows that the two answers were not both appended to the list.
        assertEquals(listOf("顺丰速运"), Start.texts(Screens.findRecycler(sheet)!!))
    }
}
