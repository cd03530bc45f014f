/*
 * Shows a paged list of followed shops, with an edit mode for selecting and removing them.
 * onViewCreated wires the views and listeners, observes the view model's LiveData, and loads page
 * `position` plus the shop total. StoreListAdapter reports selection changes through
 * AttentionCheckListener, which updates allSelected and deleteDisabled and calls refreshButtons to
 * turn those flags into button state. onResume reads the shared AttentionStoreView.defaultParams,
 * which onViewCreated resets, and either drops one shop or reloads from the first page.
 */
package app.callbacks

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melroto.mro.R
import app.base.BaseFragment
import app.click.ViewClickRouter
import app.coupon.StoreListAdapter
import app.databinding.FragmentAttentionListBinding
import app.detail.StoreCheckListener
import app.home.main.ConfirmTaskCallback
import app.observer.CallbackObserver
import app.observer.ChangeObserver
import app.ui.DensityUtil
import app.viewmodel.CollectAttentionViewModel
import app.viewmodel.QueryCollectShopTotal
import com.melroto.mro.base.widget.AttentionStoreView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AttentionFragment : BaseFragment() {
    @JvmField
    var allSelected = false
    /**
     * True keeps the delete button disabled and gray; it starts true so nothing can be deleted
     * before the adapter reports a selection.
     */
    var deleteDisabled = true
    @JvmField
    var editMode = false
    @JvmField
    var adapter = StoreListAdapter()
    @JvmField
    var binding3: FragmentAttentionListBinding? = null
    /**
     * Page index passed to loadAttentionStores; onResume sets it back to 0 before reloading.
     */
    @JvmField
    var position = 0
    var editText: TextView? = null
    @JvmField
    var titleText: TextView? = null
    @JvmField
    var selectAllBox: CheckBox? = null
    var deleteButton: TextView? = null
    /**
     * Scoped to this fragment, so its viewModelScope, and any fetchData job in it, lasts as long
     * as the fragment's ViewModelStore and survives any single view.
     */
    val viewModel: CollectAttentionViewModel by lazy {
        ViewModelProvider(this)[CollectAttentionViewModel::class.java]
    }

    /**
     * Leaving edit mode also clears allSelected, the select-all box and the adapter's selection,
     * so the next edit session starts with nothing picked.
     */
    fun setEditMode(on: Boolean) {
        editMode = on
        if (on) {
            editText?.setText(R.string.cancel_text)
            binding3?.headerView?.visibility = View.VISIBLE
        } else {
            editText?.setText(R.string.manage_text)
            binding3?.headerView?.visibility = View.GONE
            allSelected = false
            selectAllBox?.isChecked = false
            adapter.clearSelection()
        }
        // notifyDataSetChanged then rebinds every row, so each row picks up adapter.editMode and
        // the cleared selection.
        refreshButtons()
        adapter.editMode = on
        adapter.notifyDataSetChanged()
    }

    /**
     * allSelected picks the select-all drawable; deleteDisabled true gives a disabled button on
     * the gray background, and false gives an enabled one on red.
     */
    fun refreshButtons() {
        val res = if (allSelected) {
            R.drawable.icon__circle_select
        } else {
            R.drawable.icon_circle_normal
        }
        selectAllBox?.setButtonDrawable(res)
        deleteButton?.isEnabled = deleteDisabled.not()
        if (deleteDisabled) {
            deleteButton?.setBackgroundResource(R.drawable.background_radius_gray)
        } else {
            deleteButton?.setBackgroundResource(R.drawable.background_radius_red)
        }
    }

    /**
     * Runs the shop-total query on the IO dispatcher inside the view model's scope, so destroying
     * the view does not cancel it.
     */
    fun fetchData() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            QueryCollectShopTotal(viewModel)()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent and not attached; the fragment manager adds the returned root to
        // the container itself.
        binding3 = DataBindingUtil.inflate<FragmentAttentionListBinding>(inflater, R.layout.fragment_attention_list, null, false)
        return binding3?.root
    }

    /**
     * Acts on AttentionStoreView.defaultParams, a shared value that onViewCreated resets; any
     * count other than 1 or 2 leaves the list as it is.
     */
    override fun onResume() {
        super.onResume()
        val params = AttentionStoreView.defaultParams
        if (params.count == 2) {
            // Count 2: drops that shop's row locally and refetches the total instead of reloading
            // every page.
            adapter.removeShops(arrayListOf(params.shopCode))
            fetchData()
        } else if (params.count == 1) {
            // Count 1: scans every store, and the list is reloaded from page 0 only when the shop
            // is absent. For example, if shopCode is already in adapter.stores, found becomes true
            // and nothing is fetched.
            var found = false
            adapter.stores.forEach {
                if (it.shopCode == AttentionStoreView.defaultParams.shopCode) {
                    found = true
                }
            }
            if (!found) {
                position = 0
                viewModel.loadAttentionStores(position)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editText = view.findViewById(R.id.editText)
        val sumText: TextView = view.findViewById(R.id.sumText)
        // Falls back to an empty text when the fragment has no context.
        sumText.text = context?.resources?.getText(R.string.sum_text) ?: ""
        titleText = view.findViewById(R.id.titleText)
        selectAllBox = view.findViewById(R.id.selectAllBox)
        deleteButton = view.findViewById(R.id.deleteButton)
        deleteButton?.text = resources.getString(R.string.cancel_attention)
        // Reset here so that onResume, which runs after this, sees fresh params rather than those
        // left in the shared field.
        AttentionStoreView.defaultParams = AttentionStoreView.ShopCodeParams()
        binding3?.refreshLayout?.setOnRefreshListener(ConfirmTaskCallback(this, 1))
        // Observers are registered only while attached to an activity. All of them follow the
        // view lifecycle, so they end with this view.
        activity?.let {
            viewModel.loadState.observe(viewLifecycleOwner, ListRefreshObserver(this, 0))
            viewModel.isAttentionLoading.observe(viewLifecycleOwner, CallbackObserver(this, 8))
            viewModel.errorMessage.observe(viewLifecycleOwner, ChangeObserver(this, 11))
            viewModel.attentionCount.observe(viewLifecycleOwner, ListRefreshObserver(this, 1))
            // Each page of followed shops: the first one (position 0) replaces the list, later ones append.
            viewModel.attentionStores.observe(viewLifecycleOwner) { page ->
                if (position == 0) adapter.stores.clear()
                adapter.stores.addAll(page.list)
                adapter.notifyDataSetChanged()
            }
        }
        deleteButton?.setOnClickListener(FragmentClickListener(this, 0))
        selectAllBox?.setOnCheckedChangeListener(StoreCheckListener(this, 1))
        selectAllBox?.setOnClickListener(ViewClickRouter(this, 9))
        adapter.selectionListener = AttentionCheckListener(this)
        editText?.setOnClickListener(FragmentClickListener(this, 1))
        adapter.loadMoreListener = CallbackRunner(this, 0)
        // Set before setViewModel hands the adapter to the binding, because RecyclerView.Adapter
        // throws if stable ids change after it has registered observers.
        adapter.setHasStableIds(true)
        binding3?.setViewModel(adapter)
        binding3?.list?.layoutManager = LinearLayoutManager(requireContext())
        binding3?.list?.addItemDecoration(Spacing())
        // Draws the state from the current flags, which start as false and true: nothing
        // all-selected and delete disabled.
        refreshButtons()
        // Loads the page at position and the shop total only after the observers above are in
        // place.
        viewModel.loadAttentionStores(position)
        fetchData()
    }

    override fun getPageName(): String {
        return "关注列表页"
    }

    /**
     * Leaves a 10 dp gap, converted to pixels, below every row.
     */
    class Spacing : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.bottom = DensityUtil.dp2px(10f)
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
