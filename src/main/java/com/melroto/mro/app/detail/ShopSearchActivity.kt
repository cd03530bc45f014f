/*
 * Opens a search screen scoped to one shop code or activity code and hosts a
 * ShopSearchResultFragment that shows the results. start packs the codes, stat parameters and QR
 * info into the intent. onCreate reads them, renews the shared login LiveData, adds the fragment
 * once, wires the input box and starts a first search through the activity's SearchViewModel. Text
 * typed later reaches the fragment through searchFromInput, which writes it into the fragment's
 * view model.
 */
package com.melroto.mro.app.detail

import account.BaseLoginViewModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.click.ActionClickListener
import app.click.TargetClickListener
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.data.QRCodeInfo
import app.databinding.SearchEditBinding
import app.observer.SwitchObserver
import app.search.ui.ShopSearchResultFragment
import app.detail.SearchEditorActionListener
import app.detail.ShopSearchTextWatcher
import app.detail.ShopViewModel
import app.viewmodel.SearchViewModel

class ShopSearchActivity : BaseActivity() {
    companion object {
        /**
         * Set in onCreate from the QR info's shop code, empty when there is none; separate from
         * ShopActivity's field of the same name.
         */
        var currentShopCode: String = ""
        /**
         * Set on every resume and reset to empty on any instance's destroy.
         */
        var currentPageTitle: String = ""

        /**
         * Opens the screen unless both codes are missing. Example: a null shopCode with
         * activityCode "A1" still starts it and sends an empty shop code, while null with an empty
         * activity code returns early.
         */
        fun start(
            context: Context?,
            shopCode: String?,
            activityCode: String = "",
            detailStatParams: DetailStatParams = DetailStatParams(),
            qrCodeInfo: QRCodeInfo?
        ) {
            if (shopCode.isNullOrEmpty() && activityCode.isEmpty()) {
                return
            }
            val intent = Intent(context, ShopSearchActivity::class.java)
            intent.putExtra("shopCode", shopCode ?: "")
            intent.putExtra("activityCode", activityCode)
            intent.putExtra("statParams", detailStatParams)
            intent.putExtra("da_mao", qrCodeInfo)
            context?.startActivity(intent)
        }
    }

    val binding: SearchEditBinding by lazy { DataBindingUtil.setContentView(this, R.layout.activity_shop_search) }
    private val viewModel7: ShopViewModel by lazy { ViewModelProvider(this).get(ShopViewModel::class.java) }
    val pageViewModel: SearchViewModel by lazy {
        ViewModelProvider(this).get(SearchViewModel::class.java)
    }
    private var shopCode: String = ""
    private var activityCode = ""
    private var statParams: DetailStatParams? = null
    var qrCodeInfo: QRCodeInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shopCode = intent.getStringExtra("shopCode") ?: ""
        activityCode = intent.getStringExtra("activityCode") ?: ""
        statParams = intent.getParcelableExtra("statParams")
        qrCodeInfo = intent.getParcelableExtra("da_mao")
        qrCodeInfo?.isDaMaoStore()
        currentShopCode = qrCodeInfo?.shopCode ?: ""

        pageViewModel.pageTitle = "\u5e97\u94fa\u4e3b\u9875"

        // Drop the observers of an earlier screen and listen on a fresh login event
        BaseLoginViewModel.loginLiveData.removeObservers(this)
        BaseLoginViewModel.loginLiveData = MutableLiveData()
        BaseLoginViewModel.loginLiveData.observe(this, SwitchObserver(this, 7))

        val fragment = ShopSearchResultFragment.newInstance(shopCode, statParams ?: DetailStatParams(), 3, activityCode)
        // searchFromInput finds this fragment by this tag, so both strings must stay equal. A
        // restored activity keeps the fragment the manager restored.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(binding.container.id, fragment, "ShopSearchFragment").commit()

        binding.etInput.setOnEditorActionListener(SearchEditorActionListener(this))
        binding.etInput.addTextChangedListener(ShopSearchTextWatcher(this))

        binding.cancelText.setOnClickListener(ActionClickListener(this, 12))
        binding.searchIcon.setOnClickListener(TargetClickListener(this, 13))

        // The first search runs at once with the codes from the intent; later queries come from
        // the input box through searchFromInput.
        pageViewModel.searchProducts(
            shopCode = shopCode,
            activityCode = activityCode
        )
        pageViewModel.titleText.value = ""
    }

    override fun onDestroy() {
        super.onDestroy()
        currentPageTitle = ""
    }

    override fun onResume() {
        super.onResume()
        currentPageTitle = getScreenName()
    }

    override fun onStart() {
        super.onStart()
        updateTopViewStatusBarHeight(binding.spTop)
    }

    override fun getScreenName(): String = "\u5e97\u94fa\u9875"

    /**
     * Reads the input box and writes it to the tagged fragment's titleText; when that fragment is
     * missing or of another type nothing happens, and empty input is passed on as an empty string.
     */
    fun searchFromInput() {
        val searchQuery = binding.etInput.text.toString()
        val fragment = supportFragmentManager.findFragmentByTag("ShopSearchFragment")
        if (fragment is ShopSearchResultFragment) {
            fragment.viewModel.titleText.value = searchQuery
        }
    }

}
