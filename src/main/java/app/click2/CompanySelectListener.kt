package app.click2

import android.view.View
import app.base.BaseListAdapter
import com.melroto.mro.app.invoice.AddOrUpdateInvoiceActivity
import app.viewmodel.EnterpriseDetailSearch

class CompanySelectListener(
    val activity: AddOrUpdateInvoiceActivity
) : BaseListAdapter.ItemClickListener {
    /**
     * Hides the results first, then searches details for the tapped head; a null enterprise name
     * is sent as an empty string.
     */
    override fun onItemClick(view: View, position: Int) {
        activity.binding.rvSearchResult.setVisibility(View.GONE)

        val head = activity.adapter.heads[position]
        val viewModel = activity.invoiceViewModel
        yb.f_2.f(
            androidx.appcompat.widget.h_2.U(viewModel), yb.l0_2.c, null,
            EnterpriseDetailSearch(head.enterpriseName?:"", viewModel, null), 2, null
        )
    }
}
