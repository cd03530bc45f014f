/*
 * Handles a tap on a company search result: hides the result list, takes the tapped company from
 * the activity's adapter and starts an enterprise detail lookup on the IO dispatcher in the view
 * model's scope.
 */
package app.click2

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import android.view.View
import app.base.BaseListAdapter
import com.melroto.mro.app.invoice.AddOrUpdateInvoiceActivity
import app.viewmodel.searchEnterpriseDetailInfo

class CompanySelectListener(
    val activity: AddOrUpdateInvoiceActivity
) : BaseListAdapter.ItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        activity.binding.rvSearchResult.setVisibility(View.GONE)

        val head = activity.adapter.companies[position]
        val viewModel = activity.viewModel
        // A null enterpriseName is sent as an empty string.
        viewModel.viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO, block = { searchEnterpriseDetailInfo(viewModel, head.enterpriseName?:"") })
    }
}
