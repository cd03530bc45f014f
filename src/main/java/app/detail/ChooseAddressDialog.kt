/*
 * Bottom sheet where the user either picks a saved delivery address or browses province, city and
 * district lists, and reports the chosen AddressDetailInfo to OnAddressSelectedListener.
 * Launcher.show sets fromType, listener and selectedId on a new instance before showing it,
 * because onCreateView reads them to build the layout. LiveData in ChooseAddressViewModel fill the
 * two adapters. A tap on an address, or a selectedAddressNoBack value, notifies the listener and
 * dismisses the sheet, while a selectedAddress value only returns to the address pane. The radio
 * tabs record selectedIndex and load the child areas of the stored provinceInfo or cityInfo.
 */
package app.detail

import account2.AccountUtil
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.address.checkbox.AreaAdapter
import app.base.BaseBottomSheetDialog
import app.base.BaseListAdapter
import app.databinding.FilterBinding
import app.dispatch.DividerDecoration
import app.ui.DensityUtil
import com.melroto.mro.R
import com.melroto.mro.data.AddressDetailInfo
import com.melroto.mro.data.AreaInfo

/**
 * 选择收货地址或地区的弹窗
 */
class ChooseAddressDialog : BaseBottomSheetDialog() {

    /**
     * Scoped to this dialog as ViewModelStoreOwner, so the loaded lists live and die with it.
     */
    val viewModel: ChooseAddressViewModel by lazy { ViewModelProvider(this).get(ChooseAddressViewModel::class.java) }
    /**
     * Saved address rows, bound through binding.sortOption.
     */
    val adapter: AddressDetailAdapter by lazy { AddressDetailAdapter() }
    /**
     * Area rows for the picker, bound through binding.filterOption and replaced on each areaList
     * update.
     */
    val searchAdapter: AreaAdapter by lazy { AreaAdapter() }
    /**
     * Its code is the parent passed to fetchAreaList when the city tab is checked; while it is
     * null that tab loads nothing.
     */
    @JvmField
    var provinceInfo: AreaInfo? = null
    /**
     * Its code is the parent for the district tab's request; while it is null that tab loads
     * nothing.
     */
    @JvmField
    var cityInfo: AreaInfo? = null
    /**
     * Cleared by resetDistrictAreaChip together with the district tab.
     */
    var districtInfo: AreaInfo? = null
    /**
     * May be null, in which case a selection only closes the sheet.
     */
    @JvmField
    var listener: OnAddressSelectedListener? = null
    /**
     * Null until onCreateView, and every use goes through safe calls, so view updates made before
     * then are silently skipped.
     */
    @JvmField
    var binding: FilterBinding? = null
    /**
     * Copied into adapter.checkAddressId in onCreateView, so it must be set before the view is
     * created.
     */
    @JvmField
    var selectedId: String = ""
    /**
     * "fromNormal" shows the add-address entries and the 配送至 title, and address taps move the
     * check mark; any other value shows the select-address and recycler lines with the 新增派奖地址
     * title.
     */
    @JvmField
    var fromType: String = "fromNormal"
    /**
     * 0, 1 or 2 for the province, city or district tab, written by the tab listeners.
     */
    @JvmField
    var selectedIndex = 0

    /** 返回地址列表 */
    fun backToAddressList() {
        // Unlike showAddressList(true), this removes the area pane with GONE.
        binding?.areaLayout?.visibility = View.GONE
        binding?.addressLayout?.visibility = View.VISIBLE
        binding?.back?.visibility = View.GONE
    }

    /** 为 true 时展示地址列表，否则展示地区选择 */
    fun showAddressList(show: Boolean) {
        // The hidden pane stays INVISIBLE and keeps its layout space. The back button is visible
        // only in area mode, which is the condition the key listener in onStart tests.
        if (show) {
            binding?.areaLayout?.visibility = View.INVISIBLE
            binding?.addressLayout?.visibility = View.VISIBLE
            binding?.back?.visibility = View.GONE
        } else {
            binding?.areaLayout?.visibility = View.VISIBLE
            binding?.addressLayout?.visibility = View.INVISIBLE
            binding?.back?.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the bottom-sheet theme applies.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_choose_address_fragment, container, false)
        // Logged-out users start on the area picker.
        showAddressList(AccountUtil.checkLogin(requireContext()))
        binding?.selectAddress?.visibility = if (fromType == "fromNormal") View.GONE else View.VISIBLE
        binding?.recyclerLine?.visibility = if (fromType == "fromNormal") View.GONE else View.VISIBLE
        binding?.addAddress?.visibility = if (fromType == "fromNormal") View.VISIBLE else View.GONE
        binding?.addAddressLine?.visibility = if (fromType == "fromNormal") View.VISIBLE else View.GONE
        binding?.listName?.text = if (fromType == "fromNormal") "配送至" else "新增派奖地址"
        binding?.filterList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.filterList?.addItemDecoration(
            DividerDecoration(
                DensityUtil.dpToPx(0.5f),
                Color.parseColor("#f6f6f6"),
                0,
                true
            )
        )
        // dismissAllowingStateLoss also closes the sheet when the host has already saved its
        // state.
        binding?.listClose?.setOnClickListener { dismissAllowingStateLoss() }
        binding?.back?.setOnClickListener { backToAddressList() }
        // All three entries open the area picker; fromType decides which ones are visible.
        binding?.addAddressLine?.setOnClickListener { showAddressList(false) }
        binding?.recyclerLine?.setOnClickListener { showAddressList(false) }
        binding?.addAddress?.setOnClickListener { showAddressList(false) }
        // Each update replaces the whole list and redraws every row.
        viewModel.addressList.observe(this) { addressList ->
            adapter.addresses = addressList
            adapter.notifyDataSetChanged()
        }
        viewModel.areaList.observe(this) { areas ->
            searchAdapter.areas = areas
            searchAdapter.notifyDataSetChanged()
        }
        // Only switches panes; the listener is not called.
        viewModel.selectedAddress.observe(this) {
            backToAddressList()
        }
        // Passes the address straight to the listener, then closes.
        viewModel.selectedAddressNoBack.observe(this) { addressDetailInfo ->
            listener?.onAddressSelected(addressDetailInfo)
            dismissAllowingStateLoss()
        }
        binding?.sortOption = adapter
        // Set before any list arrives, so the preset address appears checked on first bind.
        adapter.checkAddressId = selectedId
        adapter.itemClickListener = object : BaseListAdapter.ItemClickListener {
            override fun onItemClick(view: View, pos: Int) {
                // Only the normal flow moves the check mark. pos indexes adapter.addresses
                // directly, so it has to match the list currently shown.
                if (fromType == "fromNormal") {
                    adapter.checkAddressId = adapter.addresses[pos].id
                }
                listener?.onAddressSelected(adapter.addresses[pos])
                dismissAllowingStateLoss()
            }
        }
        // 登录之后获取收货地址列表
        if (AccountUtil.checkLogin(context)) viewModel.fetchAddressList()
        // 地区选择展示列表
        binding?.filterOptionList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.filterOption = searchAdapter
        // Area taps go to AreaSelectListener, which is given this dialog.
        searchAdapter.itemClickListener = AreaSelectListener(this)
        // The province tab reloads with parent "0", the same request as the initial load. The city
        // and district tabs send nothing until their parent's code is set.
        binding?.rbProvince?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedIndex = 0
                viewModel.fetchAreaList("0")
            }
        }
        binding?.rbCity?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedIndex = 1
                provinceInfo?.code?.let { viewModel.fetchAreaList(it) }
            }
        }
        binding?.rbDistrict?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedIndex = 2
                cityInfo?.code?.let { viewModel.fetchAreaList(it) }
            }
        }
        // Loads the top-level areas up front, so the picker has content even when the sheet opens
        // on the address list.
        viewModel.fetchAreaList("0")
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume without the login check used in onCreateView.
        viewModel.fetchAddressList() // 地址列表更新
    }

    /**
     * Installed in onStart, once the dialog exists. While the back button shows, the back key
     * returns to the address list; otherwise false leaves the key to default handling.
     */
    override fun onStart() {
        super.onStart()
        // 监听返回键
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK && binding?.back?.visibility == View.VISIBLE) {
                binding?.back?.performClick()
                true
            } else false
        }
    }

    /**
     * Implemented by the caller and passed in through Launcher.show.
     */
    interface OnAddressSelectedListener {
        fun onAddressSelected(addressDetailInfo: AddressDetailInfo)
    }

    /**
     * Mask example: 4 forces fromType to "fromNormal", 8 forces selectedId to "", and 12 does
     * both. Null arguments fall back to the same values.
     */
    companion object Launcher {
        /** The companion under the name the Java callers read. */
        @JvmField val launcher: Launcher = this

        /** [show] as the Java callers write it: bit 1 shl n of mask leaves the n-th argument at its default. */
        @JvmStatic
        fun `start$default`(launcher: Launcher, activity: FragmentActivity, listener: OnAddressSelectedListener?, fromType: String?, selectedId: String?, mask: Int) =
            show(activity, listener, if (mask and 4 != 0) "fromNormal" else fromType ?: "fromNormal", if (mask and 8 != 0) "" else selectedId ?: "")

        /**
         * The values are set as plain fields, not fragment arguments, so a dialog the system
         * recreates gets the default values and no listener.
         */
        fun show(
            activity: FragmentActivity,
            listener: OnAddressSelectedListener?,
            fromType: String = "fromNormal",
            selectedId: String = ""
        ) {
            val addressFragmentDialog = ChooseAddressDialog()
            addressFragmentDialog.fromType = fromType
            addressFragmentDialog.listener = listener
            addressFragmentDialog.selectedId = selectedId
            val transaction = activity.supportFragmentManager
            // Every call adds another dialog under the same fixed tag; nothing checks for one
            // already showing.
            addressFragmentDialog.show(transaction, "ChooseAddressFragmentDialog")
        }

        /**
         * Leaves provinceInfo, cityInfo and selectedIndex as they are.
         */
        fun resetDistrictAreaChip(addressFragmentDialog: ChooseAddressDialog) {
            addressFragmentDialog.apply {
                districtInfo = null
                this.binding?.rbDistrict?.text = ""
                this.binding?.rbDistrict?.visibility = View.GONE
            }
        }
    }
}
