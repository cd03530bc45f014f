/*
 * Opens a shop's home page for a shop code and drives it from one activity-scoped ShopViewModel.
 * start packs the code, stat parameters and optional QR info into the intent, and onCreate reads
 * them back. onCreate then launches the shop-info and ad loads, and for QR stores a coupon load,
 * on the IO dispatcher, and shows the results through LiveData observers bound to this lifecycle.
 * showFragment swaps the content area between a category list and search results, reusing
 * fragments by tag.
 */
package com.melroto.mro.app.detail

import app.detail.QueryCouponPicCoroutine
import app.detail.fetchShopInfoData
import app.detail.loadCouponInfo
import app.detail.shopAdInfoCoroutine
import account.BaseLoginViewModel
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.data.QRCodeInfo
import app.databinding.ShopDetailBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import account2.AccountUtil
import app.search.ui.ShopSearchResultFragment
import app.detail.CategoryFragment
import app.detail.CouponResultObserver
import app.detail.NavClickListener
import app.detail.ShopActionClickListener
import app.detail.ShopActivityClickListener
import app.detail.ShopClickListener
import app.detail.ShopEventObserver
import app.detail.ShopInfoObserver
import app.detail.ShopLiveDataObserver
import app.detail.ShopViewModel
import app.viewmodel.SearchViewModel

class ShopActivity : BaseActivity() {
    companion object {
        /** [start] as Java callers write it: bit 1 shl n of mask leaves the n-th argument at its default. */
        @JvmStatic
        fun `start$default`(companion: Companion, context: Context?, shopCode: String?, detailStatParams: DetailStatParams?,
            qrCodeInfo: QRCodeInfo?, mask: Int) =
            start(context, shopCode, if (mask and 4 != 0 || detailStatParams == null) DetailStatParams() else detailStatParams,
                if (mask and 8 != 0) null else qrCodeInfo)

        /**
         * Does nothing for a null or empty shop code, and starts nothing when context is null
         * because startActivity is a safe call. Example: start$default with mask 12 (bits 4 and 8)
         * ignores the passed stat params and QR info, and opens the shop with a fresh
         * DetailStatParams and no QR info.
         */
        fun start(
            context: Context?,
            shopCode: String?,
            detailStatParams: DetailStatParams = DetailStatParams(),
            qrCodeInfo: QRCodeInfo? = null
        ) {
            if (shopCode.isNullOrEmpty()) {
                return
            }
            val intent = Intent(context, ShopActivity::class.java)
            intent.putExtra("shopCode", shopCode ?: "")
            intent.putExtra("statParams", detailStatParams)
            intent.putExtra("da_mao", qrCodeInfo)
            context?.startActivity(intent)
        }

        /**
         * Refreshed by each onCreate from the QR info, not from the intent's shop code, so it is
         * empty when no QR info was passed; being static, the last created instance sets it.
         */
        var currentShopCode: String = ""
        /** Shop code of a shop reached by scanning its QR code; sent with the next order. */
        var scanShopCode: String? = null
        /**
         * Set to the screen name on every resume and reset to empty on any instance's destroy,
         * since all instances share it.
         */
        @JvmField
        var currentPageTitle: String = ""

    }

    /**
     * Lazy, so its first read in onCreate is what calls setContentView and inflates the layout.
     */
    val binding: ShopDetailBinding by lazy { DataBindingUtil.setContentView(this, R.layout.activity_shop) }
    /**
     * Keyed to this activity, so the view model and its viewModelScope jobs survive configuration
     * changes and are cancelled only when the activity finishes.
     */
    internal val viewModel: ShopViewModel by lazy { ViewModelProvider(this).get(ShopViewModel::class.java) }
    /** [viewModel] under the name the Java observers and click listeners call. */
    fun getViewModel6(): ShopViewModel = viewModel
    val pageViewModel: SearchViewModel by lazy {
        ViewModelProvider(this).get(SearchViewModel::class.java)
    }

    @JvmField
    var shopCode: String = ""
    @JvmField
    var statParams: DetailStatParams? = null
    /**
     * True only when QR info was passed and reports a da_mao store; decides whether any coupon
     * load runs.
     */
    private var isDaMaoStore: Boolean = false
    @JvmField
    var qrCodeInfo: QRCodeInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewModel(viewModel)
        binding.setSearchText(resources.getString(R.string.shop_address))
        // These keys must match the ones start writes.
        shopCode = intent.getStringExtra("shopCode") ?: ""
        statParams = intent.getParcelableExtra("statParams")
        qrCodeInfo = intent.getParcelableExtra("da_mao")
        isDaMaoStore = qrCodeInfo?.isDaMaoStore() ?: false
        currentShopCode = qrCodeInfo?.shopCode ?: ""
        // Only QR stores load coupons: loadCouponInfo runs when AccountUtil.requireLogin returns
        // true, the coupon picture query otherwise.
        if (isDaMaoStore) {
            if (AccountUtil.requireLogin(this)) {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.loadCouponInfo()
                }
            } else {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    QueryCouponPicCoroutine(viewModel).invoke()
                }
            }
        }

        pageViewModel.pageTitle = "\u5e97\u94fa\u4e3b\u9875"
        viewModel.pendingCode = shopCode
        // The IO jobs run concurrently in viewModelScope and report through the LiveData observed
        // below; LiveData hands its latest value to a newly active observer, so registering the
        // observers after launching loses no result.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.fetchShopInfoData()
        }
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            shopAdInfoCoroutine(viewModel)
        }

        // Each observer is tied to this activity's lifecycle, gets updates only while it is
        // started, and is removed when it is destroyed.
        viewModel.privacyPhoneNo.observe(this, ShopEventObserver(this, 0))

        viewModel.shopInfo.observe(this, ShopInfoObserver(this, 0))

        viewModel.couponInfo.observe(this, ShopLiveDataObserver(this, 0))

        viewModel.receiveResult.observe(this, CouponResultObserver.INSTANCE)

        viewModel.couponPicUrl.observe(this, ShopInfoObserver(this, 1))
        viewModel.adList.observe(this, ShopLiveDataObserver(this, 1))

        // Drop the observers of an earlier screen and listen on a fresh login event
        BaseLoginViewModel.loginLiveData.removeObservers(this)
        BaseLoginViewModel.loginLiveData = MutableLiveData()
        BaseLoginViewModel.loginLiveData.observe(this, ShopEventObserver(this, 1))

        // refreshLiveData lives in SearchViewModel's companion, so a value posted from any screen
        // reaches this page too.
        SearchViewModel.refreshLiveData.observe(this, ShopInfoObserver(this, 2))

        viewModel.cartSkuCount.observe(this, ShopLiveDataObserver(this, 2))

        binding.rootLayout.setOnClickListener(ShopActivityClickListener(this, 0))
        binding.callButton.setOnClickListener(ShopClickListener(this, 0))
        binding.shareButton.setOnClickListener(ShopActionClickListener(this, 0))
        binding.goodsTabText.setOnClickListener(ShopActivityClickListener(this, 1))
        binding.priceText.setOnClickListener(ShopClickListener(this, 1))
        binding.phoneText.setOnClickListener(ShopActionClickListener(this, 1))
        // Gets a shared listener constant rather than one built with this activity.
        binding.infoLayout.setOnClickListener(NavClickListener.SHOP_CART)
        binding.backIcon.setOnClickListener { finish() }
        binding.attentionStoreView.shopCode = shopCode

    }

    override fun onDestroy() {
        super.onDestroy()
        currentPageTitle = ""
    }

    override fun onResume() {
        super.onResume()
        currentPageTitle = getScreenName() ?: ""
        // Re-queried on every resume, so the cart count is refreshed each time the page returns to
        // the foreground.
        viewModel.updateCartSkuCount()
    }

    override fun onStart() {
        super.onStart()
        updateTopViewStatusBarHeight(binding.spTop)
    }

    /**
     * The fragment last shown in contentFrame; it is hidden before another is shown, so only one
     * is visible.
     */
    private var currentFragment: Fragment? = null
    /**
     * The tag "allProduct" yields a CategoryFragment and any other tag a search result fragment,
     * each created once and found by tag afterwards. Example: "allProduct" then "search" adds the
     * category list, then hides it and adds the search results; calling "allProduct" again shows
     * the stored category fragment and hides the search one.
     */
    fun showFragment(type: String) {
        var f = supportFragmentManager.findFragmentByTag(type)
        if (f == null) {
            if (type == "allProduct") {
                val shopCode = shopCode
                // A missing stat params extra is replaced by a default, so the fragment always
                // receives one.
                val statParams = statParams ?: DetailStatParams()
                f = CategoryFragment().apply {
                    arguments = Bundle().apply {
                        putString("shopCode", shopCode)
                        putParcelable("statParams", statParams)
                    }
                }
            } else {
                f = ShopSearchResultFragment.newInstance(shopCode, statParams ?: DetailStatParams(), 2, "")
            }
        }
        // A fragment that is already visible needs no transaction; it is only recorded as current.
        if (f.isVisible) {
            currentFragment = f
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        currentFragment?.let { transaction.hide(it) }
        // Adding under type as the tag is what lets findFragmentByTag reuse the fragment on later
        // calls.
        if (!f.isAdded) {
            transaction.add(binding.contentFrame.id, f, type)
        } else {
            transaction.show(f)
        }
        transaction.commit()
        currentFragment = f
    }

}
