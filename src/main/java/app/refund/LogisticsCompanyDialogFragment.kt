/*
 * A bottom-sheet picker for a logistics company. The activity-scoped view model loads the company
 * list, and each change to the search text asks it again with the typed keyword. Results come back
 * through LiveData into the adapter. A tapped row is passed to listener and the sheet is then
 * dismissed, so the caller must set listener before a tap for the choice to be delivered.
 */
package app.refund

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBottomSheetDialog
import app.databinding.LayoutLogisticsListDialogBinding
import app.dispatch.OwnerObserverDispatcher
import account.ClickDispatcher
import app.base.BaseListAdapter
import com.melroto.mro.R
import com.melroto.mro.data.EnumsItem

class LogisticsCompanyDialogFragment : BaseBottomSheetDialog() {
    companion object {
        const val STYLE_FLAG = 0
    }

    /**
     * This is null when the fragment is not attached to an activity, and every use below goes
     * through ?. so nothing loads in that case. Because it is scoped to the activity, its cached
     * company list outlives this dialog.
     */
    private val viewModel: LogisticsCompanyViewModel? by lazy {
        activity?.let { ViewModelProvider(it).get(LogisticsCompanyViewModel::class.java) }
    }

    private var binding: LayoutLogisticsListDialogBinding? = null
    var listener: OnCompanySelectedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_FLAG, R.style.CommonDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val enumsAdapter = EnumsAdapter()

        val dataBinding: LayoutLogisticsListDialogBinding =
            LayoutLogisticsListDialogBinding.inflate(inflater, container, false)
        binding = dataBinding
        dataBinding.setViewModel(enumsAdapter)

        dataBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                s?.apply {
                    val keyword = s.toString()
                    viewModel?.getCompanyList(keyword)
                }
            }
        })

        // Observed with the fragment itself as lifecycle owner, and with the same adapter instance
        // that the click listener below reads from.
        viewModel?.companyLiveData?.observe(this, OwnerObserverDispatcher(enumsAdapter, 11))

        // The empty keyword loads the full, unfiltered list, or reuses the cache if it is already
        // filled.
        viewModel?.getCompanyList("")

        enumsAdapter.itemClickListener = CompanyItemClickListener(enumsAdapter, this)

        dataBinding.cover.setOnClickListener(ClickDispatcher(this, 22))

        return dataBinding.root
    }

    class CompanyItemClickListener(
        private val adapter: EnumsAdapter,
        private val fragment: LogisticsCompanyDialogFragment
    ) : BaseListAdapter.ItemClickListener {
        override fun onItemClick(v: View, position: Int) {
            // position indexes the list last set on the adapter, so that list has to be the one
            // currently displayed.
            val item = adapter.items[position]
            fragment.listener?.onSelected(item)
            fragment.dismissAllowingStateLoss()
        }

    }

    interface OnCompanySelectedListener {
        fun onSelected(item: EnumsItem)
    }
}
