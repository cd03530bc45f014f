package orders

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.api.NetworkProvider
import app.databinding.RefundDetailBinding2
import app.databinding.RefundOrderBinding
import com.melroto.mro.app.refund.AfterSaleRefundActivity
import com.melroto.mro.app.refund.RefundDetailActivity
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

/** Job 60: tracking a return from the after-sale list and revoking it. */
@RunWith(RobolectricTestRunner::class)
class RefundsTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = Mall.server()
    }

    private fun findRecycler(v: android.view.View): RecyclerView? {
        if (v is RecyclerView) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findRecycler(v.getChildAt(i))?.let { return it }
        return null
    }

    private fun refundsOf(orderNo: String) = runBlocking {
        NetworkProvider.getToolApi().pageRefundOrders(hashMapOf("page" to 1, "limit" to 100)).body()!!.data!!.list.filter { it.orderNo == orderNo }
    }

    @Test
    fun job60_aReturnIsTrackedFromTheAfterSaleListAndRevoked() {
        Mall.pastFirstRun()
        Mall.signIn()
        val no = Orders.place("K2001", num = 4)
        val line = Orders.detail(no).orderDetailVOS.single().id
        // The return as the refund form submits it (api refund/mall/returnRefund).
        runBlocking { NetworkProvider.getToolApi().applyReturnRefund(hashMapOf("orderNo" to no, "reason" to "质量问题", "refundMemo" to "",
            "refundImg" to "", "refundDetail" to listOf(mapOf("orderDetailId" to line, "applyNum" to 2)))) }
        val refundNo = refundsOf(no).single().refundNo
        // Mine's "退款/售后" entry opens the after-sale list; the newest return is on top.
        val list = Start.start(Intent(RuntimeEnvironment.getApplication(), AfterSaleRefundActivity::class.java))
        Start.idle()
        val rows = findRecycler(list.window.decorView)!!
        DataBindingUtil.getBinding<RefundOrderBinding>(rows.getChildAt(0))!!.titleView.performClick()
        val detail = Start.follow(list) as RefundDetailActivity
        Start.idle()
        val shown = Start.describe(detail)
        assertTrue(shown, shown.contains("待寄回") && shown.contains(refundNo) && shown.contains("质量问题") && shown.contains("x2") && shown.contains("¥13.80"))
        // Revoke.
        DataBindingUtil.getBinding<RefundDetailBinding2>(detail.binding.root)!!.submitButton.performClick()
        Start.idle()
        assertEquals(6, refundsOf(no).single().status)
    }
}
