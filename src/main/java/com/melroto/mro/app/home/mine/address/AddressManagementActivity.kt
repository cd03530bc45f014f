/*
 * Lists addresses through AddressListLoader and AddressAdapter, either for managing them or for
 * choosing one, since start opens the screen with startActivityForResult. The "fromOrder" extra
 * becomes pageCount, and rows can only be swiped when pageCount equals FROM_ADDRESS. Each row
 * action goes to a listener object that holds the activity. Three LiveData streams from the loader
 * (selected ids, the list itself, page state) are observed before the first load. A result with
 * request code 100 reloads the list and may hand the adapter's selected address back to the
 * caller.
 */
package com.melroto.mro.app.home.mine.address

import app.address.checkbox.AddressAdapter
import app.address.checkbox.AddressPickListener
import app.address.checkbox.CopyAddressListener
import app.address.checkbox.DeleteAddressListener
import app.address.checkbox.EditAddressClickListener
import app.address.checkbox.ItemSpacingDecoration
import app.address.checkbox.ReloadAddressListener
import app.address.checkbox.SetDefaultAddressListener
import app.viewmodel.AddressListLoader
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.data.AddressDetailInfo
import app.databinding.SwipeListBinding
import app.observer.CallbackObserver
import app.observer.ChangeObserver
import app.observer.SwitchObserver

class AddressManagementActivity : BaseActivity() {
    lateinit var listViewModel: AddressListLoader
    var addressInfo: AddressDetailInfo? = null
    var addressId: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // The loader is assigned ahead of super.onCreate, so getViewModel, which returns this
        // lateinit, can be read from that point on without throwing.
        listViewModel = ViewModelProvider(this)[AddressListLoader::class.java]
        super.onCreate(savedInstanceState)
        // The safe cast yields null when the extra is missing or is some other type, and then
        // addressId is null too.
        addressInfo = intent.getSerializableExtra("address") as? AddressDetailInfo
        // A missing "fromOrder" extra falls back to FROM_ADDRESS (0), which is the mode that
        // allows swiping.
        listViewModel.pageCount = intent.getIntExtra("fromOrder", FROM_ADDRESS)
        addressId = addressInfo?.id

        // This first read of the lazy binding is what calls setContentView. Setting the lifecycle
        // owner lets LiveData-backed binding expressions refresh.
        binding.lifecycleOwner = this
        binding.setOrderItem(listViewModel)
        binding.swipeList.layoutManager = LinearLayoutManager(this)
        binding.swipeList.addItemDecoration(ItemSpacingDecoration())
        adapter.apply {
            // For example, opening with fromOrder 1 disables swiping on every row, while fromOrder
            // 0 enables it.
            swipeEnabled = listViewModel.pageCount == FROM_ADDRESS
            loadListener = ReloadAddressListener(this@AddressManagementActivity)
            // The adapter starts with the address passed in as its selection, or with no
            // selection.
            selectedAddress = addressInfo
            itemClickListener = AddressPickListener(this@AddressManagementActivity)
            onEditListener = EditAddressClickListener(this@AddressManagementActivity)
            onSetDefaultListener = SetDefaultAddressListener(this@AddressManagementActivity)
            onDeleteListener = DeleteAddressListener(this@AddressManagementActivity)
            onCopyListener = CopyAddressListener(this@AddressManagementActivity)
        }.also { binding.setFilterState(it) }
        binding.setOrderItem(listViewModel)
        listViewModel.selectedAddressIdsLiveData.observe(this, SwitchObserver(this, 21))
        listViewModel.addressListLiveData.observe(this, CallbackObserver(this, 18))
        listViewModel.pageState.observe(this, ChangeObserver(this, 19))
        // Loading starts only after all three observers are registered, so the first results reach
        // them.
        listViewModel.loadAddressList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 100 with RESULT_OK is handled here, and the list reloads in that case.
        // Unless pageCount is 2, a non-null adapter selection is also put back into this
        // activity's intent under "address" and set as the result. With pageCount 0 and a
        // selection, the caller receives it. With pageCount 2, the screen only reloads.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (listViewModel.pageCount != 2 && adapter.selectedAddress != null) {
                intent.putExtra("address", adapter.selectedAddress)
                setResult(RESULT_OK, intent)
            }
            listViewModel.loadAddressList()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun getViewModel() = listViewModel

    override fun getScreenName() = "收货地址列表"

    /**
     * Created on first use. Its listeners and selection are all set in onCreate.
     */
    val adapter by lazy { AddressAdapter() }
    val binding: SwipeListBinding by lazy{
        DataBindingUtil.setContentView(this, R.layout.activity_address_management)
    }
    companion object {

        private const val FROM_ADDRESS: Int = 0
        const val DEFAULT_INT = 0

        /**
         * The address may be null. The caller's requestCode is passed straight through, and
         * fromOrder becomes pageCount.
         */
        fun start(activity: Activity, address: AddressDetailInfo?, requestCode: Int,fromOrder :Int) =
            activity.startActivityForResult(
                Intent(activity, AddressManagementActivity::class.java).putExtra(
                    "address",
                    address
                ).putExtra("fromOrder", fromOrder),
                requestCode
            )
    }
}
