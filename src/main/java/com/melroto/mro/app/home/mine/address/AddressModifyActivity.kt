/*
 * Shows a form for adding or editing an address, filled from up to three extras. A "prizeAddress"
 * extra overrides "addressInfo", and a non-empty "addressId" also fetches the detail on the IO
 * dispatcher. The "fromType" extra becomes returnMode. Values 5 and 6 switch the screen to a fixed
 * prize-address title with different field visibility. Any other value picks the add or modify
 * title depending on whether an address was given. SwitchObserver watches the view model's
 * addressDetail, and two observers share areaList. A back press first closes the visible area
 * picker.
 */
package com.melroto.mro.app.home.mine.address

import app.viewmodel.AddressModifyViewModel
import app.viewmodel.getAddressDetail
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.data.AddressDetailInfo
import com.melroto.mro.data.PrizeAddressInfo
import app.databinding.AddressEditBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.CallbackObserver
import app.observer.ChangeObserver
import app.observer.SwitchObserver

class AddressModifyActivity : BaseActivity() {
    companion object Launcher {
        /**
         * The default requestCode 100 is the code AddressManagementActivity checks in
         * onActivityResult. The default addressId "" means no detail fetch takes place.
         */
        fun start(activity: Activity, address: AddressDetailInfo?,addressId:String = "", requestCode: Int = 100,prizeAddress:PrizeAddressInfo? = null,fromType:Int = 0) {
            activity.startActivityForResult(
                Intent(activity, AddressModifyActivity::class.java).putExtra(
                    "addressInfo",
                    address
                ).putExtra("prizeAddress", prizeAddress).putExtra("addressId",addressId).putExtra("fromType",fromType),
                requestCode
            )
        }

        /** The companion under the name the Java callers read. */
        @JvmField val launcher: Launcher = this

        /** [start] as the Java callers write it: bit 1 shl n of mask leaves the n-th argument at its default. */
        fun `start$default`(launcher: Launcher, activity: Activity, address: AddressDetailInfo?, addressId: String?, requestCode: Int,
                            prizeAddress: PrizeAddressInfo?, fromType: Int, mask: Int) =
            start(activity, address, if (mask and 4 != 0) "" else addressId ?: "", if (mask and 8 != 0) 100 else requestCode,
                if (mask and 16 != 0) null else prizeAddress, if (mask and 32 != 0) 0 else fromType)
    }

    /**
     * Lazy, so the first read of binding in onCreate calls setContentView. getScreenName also
     * reads it.
     */
    val binding: AddressEditBinding by lazy {
        DataBindingUtil.setContentView(
            this,
            R.layout.activity_address_modify
        )
    }
    lateinit var modifyViewModel: AddressModifyViewModel
    /**
     * Returns the title chosen in onCreate, so the screen name follows returnMode and the extras.
     */
    override fun getScreenName() =  binding.title

    override fun getViewModel() = modifyViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so getViewModel can return it from then on.
        modifyViewModel = ViewModelProvider(this)[AddressModifyViewModel::class.java]
        super.onCreate(savedInstanceState)
        var address = intent.getSerializableExtra("addressInfo") as? AddressDetailInfo
        val prizeAddress = intent.getSerializableExtra("prizeAddress") as? PrizeAddressInfo
        // A prize address replaces any addressInfo extra. phone maps to receiverMobile,
        // consigneeName to receiverName, and sendAddress to receiverAddress.
        if (prizeAddress !=null){
           // Fields not named here keep AddressDetailInfo's default values.
           address = AddressDetailInfo(id = prizeAddress.id, receiverMobile = prizeAddress.phone, receiverName = prizeAddress.consigneeName, receiverState = prizeAddress.receiverState, receiverCity = prizeAddress.receiverCity,
               receiverDistrict = prizeAddress.receiverDistrict, receiverAddress = prizeAddress.sendAddress, receiverStreet = prizeAddress.receiverStreet
            )
        }
        val addressId = intent.getStringExtra("addressId")
        // address may be null here. When addressId is non-empty, the fetched detail arrives later
        // from the IO coroutine.
        modifyViewModel.setAddressDetail(address)
        modifyViewModel.returnMode = intent.getIntExtra("fromType", 0)

        // A null or empty addressId skips the fetch.
        if(!addressId.isNullOrEmpty()){
            modifyViewModel.viewModelScope.launch(Dispatchers.IO) {
                modifyViewModel.getAddressDetail(addressId)
            }
        }
        modifyViewModel.addressDetail.observe(this, SwitchObserver(this,22))
        binding.address.viewModel = modifyViewModel
        // The prize layout is chosen regardless of whether any address was passed in.
        if (modifyViewModel.returnMode == 6 || modifyViewModel.returnMode == 5){
            binding.title = "派奖地址"
            binding.fourthTextView.visibility = View.GONE
            binding.secondTextView.visibility = View.VISIBLE
        }else{
            // For example, start(activity, null) shows the add title. A prize address passed with
            // fromType 0 makes address non-null and shows the modify title.
            if (address == null && TextUtils.isEmpty(addressId))
                binding.title = resources.getString(R.string.address_add)
            else
                binding.title = resources.getString(R.string.address_modify)
        }

        modifyViewModel.areaList.observe(this, CallbackObserver(this,19))
        // Both observers are registered on areaList with the same owner, so each one receives
        // every update.
        modifyViewModel.areaList.observe(this, ChangeObserver(this,20))
    }

    override fun onBackPressed() {
        // While the address view is visible, a back press calls resetAddress(false) and keeps this
        // screen open. Only when it is not visible does the default back handling run.
        if (binding.address.visibility == View.VISIBLE) {
            binding.address.resetAddress(false)
        } else
            super.onBackPressed()
    }
}
