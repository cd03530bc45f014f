/*
 * Bottom-sheet dialog that pages through a searchable bank list and hands the tapped bank to a
 * listener. The view model fetches one page at a time into bankList. Its observer steps page back
 * when a later page comes back empty, then passes the data to a dispatcher. Any edit or enter
 * press in the search field restarts at page 1 with the adapter cleared, while a load-more request
 * asks for page + 1 with the current search text. Picking a row reports that bank and dismisses
 * the dialog.
 */
package app.bank

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBottomSheetDialog
import app.base.BaseListAdapter
import app.bank2.BankAdapter
import app.databinding.LayoutTopublikcBanklistBinding
import app.listener.ViewClickListener
import app.paging.OnLoadMoreListener
import app.viewmodel.ToPubilcViewModel
import com.melroto.mro.R
import com.melroto.mro.data.BankInfo

class BankSelectDialog : BaseBottomSheetDialog() {

    companion object {
        const val INITIAL_STYLE = STYLE_NORMAL
    }
    /**
     * Null until onCreateView runs, so every access goes through safe calls.
     */
    @JvmField var binding8: LayoutTopublikcBanklistBinding? = null
    val viewModel: ToPubilcViewModel by lazy {
        ViewModelProvider(this).get(ToPubilcViewModel::class.java)
    }

    val bankListModel by lazy(BankListModelFactory)

    /**
     * Holds the last page number requested: searchBanks resets it to 1, onLoadMore increments it,
     * and the observer undoes the increment on an empty later page, e.g. requesting page 3 with
     * nothing returned leaves page at 2.
     */
    @JvmField
    var page = 1
    interface BankSelectListener {
        fun onBankSelected(bankInfo: BankInfo)
    }

    @JvmField
    var listener: BankSelectListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(INITIAL_STYLE, R.style.MaterialDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding8 = LayoutTopublikcBanklistBinding.inflate(inflater, container, false)
        binding8?.config = bankListModel
        binding8?.rightImage?.setOnClickListener {
            dismiss()
        }
        return binding8?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bankListModel.loadMoreListener = object : OnLoadMoreListener {
            override fun onLoadMore() {
                // No further page is requested while the adapter holds no banks, so an empty first
                // result never leads to a page 2 request.
                if (bankListModel.banks.isNotEmpty()) {
                    page += 1
                    val searchKey = binding8?.searchInput?.text?.trim()?.toString() ?: ""
                    viewModel.getBankList(page, searchKey)
                }
            }
        }

        binding8?.searchInput?.hint = resources.getString(R.string.str_bank_branch_search)

        binding8?.searchInput?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only an ENTER key-down starts a search; an action arriving without a key event
                // returns false so default handling proceeds.
                event?.let {
                    if (event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                        searchBanks()
                        return true
                    }
                } ?: return false

                return false
            }
        })

        binding8?.searchInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                val searchKey = s?.trim()?.toString() ?: ""

                // leftImage is visible only while the trimmed text is non-empty, and every change,
                // including clearing the field, restarts the search.
                if (searchKey.isEmpty()) {
                    binding8?.leftImage?.visibility = View.GONE
                } else {
                    binding8?.leftImage?.visibility = View.VISIBLE
                }

                searchBanks()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding8?.leftImage?.setOnClickListener(ViewClickListener(this, 18))

        bankListModel.itemClickListener = object : BaseListAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // position indexes straight into banks, so the adapter's rows and banks must stay
                // in step.
                val bankInfo = bankListModel.banks[position]
                listener?.onBankSelected(bankInfo)
                dismissAllowingStateLoss()
            }
        }

        viewModel.bankList?.observe(this, Observer {
            // Only pages after the first are rolled back, so page never drops below 1 here.
            if (it.list.isEmpty() && page > 1) {
                page--
            }
            app.click2.ObserverDispatcher(this@BankSelectDialog, 7).onChanged(it)
        })
        // The initial load is page 1 with an empty search key.
        viewModel.getBankList(page, "")
    }

    /**
     * Starts a fresh search from page 1, clearing the adapter first so rows from the previous
     * query are not shown while the request runs.
     */
    fun searchBanks() {
        val searchKey = binding8?.searchInput?.text?.trim()?.toString() ?: ""
        page = 1
        bankListModel.banks.clear()
        bankListModel.notifyDataSetChanged()
        viewModel.getBankList(page, searchKey)
    }

    /**
     * Supplies the lazy delegate, so the adapter is created on the first access of bankListModel,
     * which onCreateView makes.
     */
    private object BankListModelFactory : () -> BankAdapter {
        override fun invoke(): BankAdapter = BankAdapter()
    }
}
