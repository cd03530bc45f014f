/*
 * Shows the goods detail page for one sku code taken from the launching intent. onCreate reads the
 * sku and stat parameters, saves browsing history on an IO coroutine, sizes the top bar, and wires
 * a GoodsDetailAdapter and AttrPanelController into the binding. It then attaches observers to the
 * view model's LiveData and button listeners, and starts the detail and coupon requests. The
 * companion holds state shared by every live instance: a count of open pages, the sku of the first
 * page in a chain of detail pages, and the current page title.
 */
package com.melroto.mro.app.detail

import address.AddressManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ActionClickListener
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.data.GoodsDetail
import app.databinding.DetailBinding
import app.detail.AttrPanelController
import app.detail.CaseObserver
import app.detail.DetailActionClickListener as CollectClickListener
import app.detail.DetailDataObserver as DataObserver
import app.detail.DetailViewModel
import app.detail.saveBrowserHistory
import app.detail.GoodsDetailAdapter
import app.detail.DetailLiveDataObserver as LiveDataObserver
import app.detail.DetailPurchaseClickListener as PurchaseClickListener
import app.detail.DetailStateObserver as StateObserver
import app.detail.ViewDataObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.permission2.ClickListener
import app.observer.ChangeObserver
import app.observer.SwitchObserver
import app.share.ShareDialogFragment
import app.ui.DensityUtil
import app.ui.ToastUtils

/**
 * 商品详情
 */
class DetailActivity : BaseActivity() {

    /**
     * These fields are process-wide and shared by all DetailActivity instances; onCreate and
     * onDestroy keep instanceCount in step.
     */
    companion object Navigator {
        var instanceCount = 0
        @JvmField var pageTitle = ""
        var firstSkuCode: String? = null

        /**
         * A null or empty sku only shows a toast. A null context builds the intent but skips
         * startActivity through the safe call.
         */
        fun start(context: Context?, skuCode: String?, detailStatParams: DetailStatParams = DetailStatParams()) {
            if (skuCode.isNullOrEmpty()) {
                ToastUtils.show("sku是空的，无法跳详情页")
                return
            }
            val intent = Intent(context, DetailActivity::class.java)
            intent.putExtra("keySkuCode", skuCode)
            intent.putExtra("statParams", detailStatParams)
            context?.startActivity(intent)
        }
    }

    @JvmField var goodsDetail: GoodsDetail? = null
    @JvmField var saleArea: SaleArea? = null
    @JvmField var statParams: DetailStatParams? = null
    @JvmField var skuCode: String = ""

    val statsTracker by lazy { ShareDialogFragment() }
    val binding by lazy { DataBindingUtil.setContentView<DetailBinding>(this, R.layout.activity_detail) }
    val viewModel by lazy { ViewModelProvider(this)[DetailViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instanceCount += 1
        intent?.let {
            // A missing extra leaves an empty sku, which is still sent to fetchData and
            // saveBrowserHistory.
            skuCode = it.getStringExtra("keySkuCode") ?: ""
            // Only the first live instance records its sku. Example: open A, then B from A; the
            // count is 2, firstSkuCode stays A, and B's first_sku becomes A.
            if (instanceCount == 1) {
                firstSkuCode = skuCode
            }
            // Without a statParams extra the field stays null, and null is later handed to
            // viewModel.statParams.
            statParams = it.getParcelableExtra<DetailStatParams>("statParams")?.apply {
                first_sku = firstSkuCode ?: ""
            }
            // record the visited sku in the background
            val detailViewModel = viewModel
            // The coroutine captures this local copy rather than reading the mutable skuCode
            // field.
            val sku = skuCode
            // viewModelScope cancels the save when the view model is cleared, and Dispatchers.IO
            // keeps it off the main thread.
            detailViewModel.viewModelScope.launch(Dispatchers.IO) {
                detailViewModel.saveBrowserHistory(sku)
            }
        }
        val layoutParams = binding.topBar.layoutParams
        val barHeight = DensityUtil.dp2px(44)
        // Height is the status bar plus 44dp. Example: a 72px status bar and 44dp at density 3
        // (132px) give 204px.
        layoutParams.height = DensityUtil.statusBarHeight() + barHeight

        val attrPanelController = AttrPanelController(binding, this)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvDetail.run {
            app.ui.ViewUtils.disableChangeAnimation(this)
            this.layoutManager = layoutManager
        }

        val detailAdapter = GoodsDetailAdapter(viewModel, attrPanelController, lifecycle)
        detailAdapter.lifecycleOwner = this
        binding.item = detailAdapter
        // The address is read once here and is not refreshed by this activity.
        detailAdapter.addressInfo = AddressManager.instance.address

        // Set before the observers and fetch calls below.
        viewModel.statParams = statParams

        viewModel.recommendedSpus.observe(this, DataObserver(detailAdapter, 0))
        viewModel.layoutConfig.observe(this, LiveDataObserver(detailAdapter, this, 1))
        viewModel.goodsDetail.observe(this, CaseObserver(this, detailAdapter, 1))
        viewModel.pending.observe(this, SwitchObserver(this, 2))
        viewModel.saleArea.observe(this, LiveDataObserver(detailAdapter, this, 2))
        viewModel.cartSkuCount.observe(this, StateObserver(this, 1))
        viewModel.shopInfo.observe(this, ViewDataObserver(detailAdapter, this, 0))
        viewModel.composeGoodsItems.observe(this, DataObserver(detailAdapter, 1))
        viewModel.multiSkuAdded.observe(this, ChangeObserver(attrPanelController, 2))
        viewModel.coupons.observe(this, SwitchObserver(detailAdapter, 3))
        // onInitData repeats these two requests in the reverse order.
        viewModel.fetchData(skuCode)
        viewModel.fetchProductDetailCoupon(skuCode)
        binding.extra = viewModel
        viewModel.loadState.observe(this, StateObserver(this, 0))
        binding.cartButton.setOnClickListener(PurchaseClickListener(this, 0))
        viewModel.contentState.observe(this, LiveDataObserver(this, detailAdapter))

        binding.favoriteButton.setOnClickListener(CollectClickListener(this, 0))
        binding.buyButton.setOnClickListener(PurchaseClickListener(this, 1))
        binding.shareButton.setOnClickListener(ActionClickListener(this, 5))

        binding.collectButton.setOnClickListener(CollectClickListener(this, 1))
        binding.contactButton.setOnClickListener(ClickListener(detailAdapter, this, 1))
    }

    /**
     * When the last detail page closes, firstSkuCode is reset so the next first instance records
     * its own sku. pageTitle is cleared even if another detail page remains, and that page
     * restores it in onResume.
     */
    override fun onDestroy() {
        super.onDestroy()
        instanceCount -= 1
        if (instanceCount == 0) {
            firstSkuCode = ""
        }
        pageTitle = ""
    }

    /**
     * Both goodsDetail and saleArea must be non-null, otherwise the badge is left as it is. It is
     * hidden only when sale is not limited and usableStock is above 0; for example, stock 0 shows
     * it.
     */
    fun updateSaleButton() {
        goodsDetail?.also { detail ->
            saleArea?.also { area ->
                if (!area.isLimitSale && detail.usableStock > 0f) {
                    binding.limitSaleBadge.visibility = View.INVISIBLE
                } else {
                    binding.limitSaleBadge.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // addCartSuccess lives on the DetailViewModel companion, so this reset is seen by every
        // page using it.
        DetailViewModel.addCartSuccess.value = false
    }

    override fun onResume() {
        super.onResume()
        pageTitle = getScreenName()
        // Runs on every return to the foreground, so the cart count catches changes made on other
        // pages.
        viewModel.updateCartSkuCount()
    }

    override fun getScreenName() = "商品详情"

    override fun onInitData() {
        viewModel.fetchProductDetailCoupon(skuCode)
        viewModel.fetchData(skuCode)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                binding.run {
                    // With badgeCount 2, back clicks saleButton and returns false without calling
                    // super, so this key press does not reach the default back handling.
                    if (badgeCount == 2) {
                        saleButton.performClick()
                        false
                    } else {
                        super.onKeyDown(keyCode, event)
                    }
                }
            }
            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }
}
