/*
 * Shows a bottom sheet where the user sets a quantity for each SKU of a product, sees a live count
 * and total, and then adds the selection to the cart or goes to checkout. The static show() builds
 * the dialog from a GoodsSpecification and a mode, then sends one analytics event per SKU when
 * called from DetailActivity. skuList flattens the specification's groups once and is shared by
 * the adapter, the totals, the keyboard handler and both buttons, so they all read and write the
 * same SkuSpecInfo objects. The ProductSelectViewModel comes from the host in onAttach; setting
 * its loginState to true closes the dialog.
 */
package com.melroto.mro.app.detail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.melroto.mro.R
import com.melroto.mro.app.home.mine.account.LoginActivity
import com.melroto.mro.app.settlement.SettlementActivity
import com.melroto.mro.app.settlement.beans.ProductSukBean
import com.melroto.mro.base.common.BaseApplication
import com.melroto.mro.base.widget.FixHeightBottomSheetDialog
import com.melroto.mro.data.GoodsSpecification
import com.melroto.mro.data.SkuSpecInfo
import shop.mall.core.app.detail.ProductSelectViewModel
import shop.mall.core.app.detail.SkuSpecAdapter
import shop.mall.core.base.account.AccountInfoFetcher
import shop.mall.core.base.common.AccountManager
import shop.mall.core.base.common.setAmount
import shop.mall.core.base.sensors.SensorsConstants
import shop.mall.core.base.toast.ToastHelper
import shop.mall.core.base.util.KeyboardWatcher
import app.ads.PriceFormatter
import shop.mall.core.databinding.ProductModelSelectBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import org.json.JSONObject

@NBSInstrumented
class ProductModelSelectDialog : FixHeightBottomSheetDialog() {

    /**
     * Assigned by show() before the dialog is committed; onCreate dismisses when it is still null,
     * and skuList reads it on first access.
     */
    private var specification: GoodsSpecification? = null
    /**
     * Only 1 and 2 hide a button; 0 and any other value keep both.
     */
    private var mode = 0

    /**
     * Stays null when the host is not a ViewModelStoreOwner; both button handlers then stop after
     * the login check.
     */
    private var viewModel: ProductSelectViewModel? = null
    /**
     * Null until onCreateView, so updateTotals uses safe calls and does nothing to the UI before
     * then.
     */
    private var binding: ProductModelSelectBinding? = null

    /**
     * dialog 展示：0 代表需要购物车和立即购买，1 代表只需要购物车，2 代表只需要立即购买
     */
    companion object {

        @JvmStatic
        fun show(activity: FragmentActivity, specification: GoodsSpecification?, mode: Int) {

            // A null specification shows nothing and sends no analytics.
            if (specification == null) {
                return
            }

            val dialog = ProductModelSelectDialog()
            dialog.specification = specification
            dialog.mode = mode
            // show() only commits a transaction, so the fields set above are in place before
            // onCreate and onCreateView run.
            dialog.show(activity.supportFragmentManager, "ProductModelSelectDialog")

            // Analytics reads the host's own view model rather than the specification passed in,
            // and is sent only from DetailActivity.
            if (activity !is DetailActivity) return
            // 神策 埋点 - 详情页 SKU商品详情
            val goods = activity.viewModel.goodsDetail.value ?: return
            val spuId = goods.spuCode ?: return
            // One SKUProductDetail event per SKU across all groups, e.g. groups holding 3 and 2
            // SKUs send 5 events.
            activity.viewModel.specification.value?.skuSpecList?.forEach {
                it?.skuSpecInfoVOList?.forEach {
                    val properties: MutableMap<String, Any?> = HashMap()
                    properties["original_price"] = it.finalShowPrice
                    properties["present_price"] = it.finalShowPrice
                    properties["material_id"] = it.skuCode
                    properties["spu_id"] = spuId
                    val productLocationId = activity.productLocationId
                    // Location id and element content are added only for a positive location id.
                    if (productLocationId > 0) {
                        properties["product_location_id"] = productLocationId
                        properties["element_content"] = activity.elementContent
                    }
                    // The inner catch lets the event go out without referrer and url; the outer
                    // catch drops only this SKU's event.
                    try {
                        val obj = JSONObject()
                        try {
                            obj.put("\$referrer", SensorsConstants.referrer)
                            obj.put("\$url", SensorsConstants.url)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        for ((key, value) in properties.entries) {
                            obj.put(key, value)
                        }
                        SensorsDataAPI.sharedInstance()
                            .track("SKUProductDetail", obj)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Computed once, on first access, after specification is set. Each group's specValue is copied
     * onto its SKUs so items in the flat list still know their group. The SKU objects themselves
     * are reused, not copied, so quantity changes land on the specification's data. Null when the
     * specification or its list is null.
     */
    val skuList: List<SkuSpecInfo>? by lazy {
        specification?.skuSpecList?.let {
            val list = ArrayList<SkuSpecInfo>()

            it.forEach { item ->
                item.skuSpecInfoVOList.forEach { sku ->
                    sku.specValue = item.specValue
                }
                list.addAll(item.skuSpecInfoVOList)
            }

            list
        }
    }

    /**
     * selectedCount counts SKU lines with a positive number, not units: quantities 2 and 5 give 2.
     */
    private fun updateTotals() {
        var selectedCount = 0
        var totalPrice = 0
        skuList?.forEach {
            if (it.number > 0) {
                selectedCount++
                val count = it.number
                // The tier is the first one whose orderMinCount..orderMaxCount range, inclusive,
                // holds the quantity, e.g. 15 with tiers 1–9 and 10–99 uses the second tier. first
                // throws NoSuchElementException when no tier covers it.
                val unitPrice = if (it.hasLadderPrice()) {
                    var num = it.number
                    val ladder = it.ladderPriceList.first { num >= it.orderMinCount && num <= it.orderMaxCount }
                    ladder.ordinaryCustomersPrice.toFloat()
                }else {
                    it.finalShowPrice.toFloat()
                }

                // Totals are kept in whole cents: the unit price is scaled by 100 and rounded to
                // the nearest cent before multiplying, e.g. 12.5 × 100 = 1250, × 3 = 3750.
                val price = Math.round(unitPrice * 100) * count
                totalPrice += price
            }
        }

        // Only the single character at index 1 of the formatted text is colored.
        val countText: String = BaseApplication.getInstance().getString(R.string.product_select_count, selectedCount)
        val countSpannable = SpannableString(countText)
        countSpannable.setSpan(ForegroundColorSpan(Color.parseColor("#FE5F23")), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.tvSelectCount?.text = countSpannable

        binding?.tvTotalPrice?.let {
            // Cents go back to yuan through Float division, e.g. 3750 becomes "37.5" before
            // setAmount formats it.
            if (totalPrice == 0) {
                it.setAmount("0.00")
            } else {
                it.setAmount((totalPrice.toFloat() / 100).toString())
            }
        }
    }

    /**
     * The ViewModel is scoped to the host, so it outlives this dialog.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ViewModelStoreOwner) {
            viewModel = ViewModelProvider(context).get(ProductSelectViewModel::class.java)
            // Reset before observing: LiveData hands the current value to a new observer, and a
            // true left over from an earlier checkout would close this dialog at once.
            viewModel?.loginState?.value = false
            viewModel?.loginState?.observe(this, Observer {
                if (it) {
                    dismiss()
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(ProductModelSelectDialog::class.java.name)
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetAnimStyle)
        if (specification == null) dismiss()
        NBSFragmentSession.fragmentOnCreateEnd(ProductModelSelectDialog::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(ProductModelSelectDialog::class.java.name, "com.melroto.mro.app.detail.ProductModelSelectDialog", container)
        // The layout reads specification through data binding.
        binding = ProductModelSelectBinding.inflate(inflater, container, false).apply {
            specification = this@ProductModelSelectDialog.specification
            ivClose.setOnClickListener { dismiss() }

            val minPrice = PriceFormatter.format(this@ProductModelSelectDialog.specification?.priceMin)
            val maxPrice = PriceFormatter.format(this@ProductModelSelectDialog.specification?.priceMax)
            // For example "¥12.50 ~ 30.00".
            val priceRange = "¥$minPrice ~ $maxPrice"
            val spannable = SpannableString(priceRange)
            
            // Shrinks the currency sign at index 0.
            spannable.setSpan(RelativeSizeSpan(0.75f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        
            var pointIndex = -1
            for (i in priceRange.indices) {
                if (priceRange[i] == '.') {
                    pointIndex = i
                    break
                }
            }

            val startPointIndex = priceRange.indexOf(".")
            val maxIndex = priceRange.indexOf('~')
            // With "¥12.50 ~ 30.00", pointIndex is 3 and maxIndex is 7, so indices 4–5 ("50") are
            // shrunk; the space before '~' is left out.
            if (maxIndex > pointIndex) {
                spannable.setSpan(RelativeSizeSpan(0.75f), pointIndex + 1, maxIndex - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // True only when the minimum has no '.', e.g. "¥12 ~ 30.00" gives startPointIndex 8
            // and maxIndex 4, so "00" after the maximum's point is shrunk.
            if (startPointIndex > maxIndex) {
                spannable.setSpan(RelativeSizeSpan(0.75f), startPointIndex + 1, priceRange.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            tvPriceRange.text = spannable

            // The adapter calls back whenever it changes a quantity, so the count and total stay
            // current.
            val adapter = SkuSpecAdapter(object : SkuSpecAdapter.Listener {
                override fun onNumberChanged() {
                    updateTotals()
                }
            })

            // The adapter gets the same list objects, and its positions match skuList indexes,
            // which onKeyboardHidden depends on.
            adapter.items = skuList ?: emptyList()
            adapter.notifyDataSetChanged()

            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            setAdapter(adapter)

            tvAddToCart.setOnClickListener {
                val context = it.context

                // Logged in means a non-empty token, taken from the cached user info or else
                // fetched with runBlocking, which blocks the click thread until the fetch returns.
                val isLoggedIn = !TextUtils.isEmpty((AccountManager.userInfo.value ?: runBlocking { AccountInfoFetcher.fetch() })?.token)
                // [必要] 没有用户数据 -> 重定向到 "登录" 页面
                if (!isLoggedIn && context != null) {
                    // The login page opens on top, and the dialog stays open.
                    context.startActivity(Intent(context, LoginActivity::class.java))
                }

                if (isLoggedIn) {
                    val vm = viewModel ?: return@setOnClickListener
                    val list = skuList ?: return@setOnClickListener
                    // The whole flattened list goes to submitSkuList, zero quantities included,
                    // and it runs on the IO dispatcher in the ViewModel's scope, not the dialog's.
                    vm.viewModelScope.launch(Dispatchers.IO) {
                        vm.submitSkuList(list)
                    }
                }
            }

            tvBuyNow.setOnClickListener {
                val context = it.context

                val isLoggedIn = !TextUtils.isEmpty((AccountManager.userInfo.value ?: runBlocking { AccountInfoFetcher.fetch() })?.token)
                // [必要] 没有用户数据 -> 重定向到 "登录" 页面
                if (!isLoggedIn && context != null) {
                    context.startActivity(Intent(context, LoginActivity::class.java))
                }

                if (isLoggedIn) {
                    viewModel?.apply {
                        val skus = skuList
                        if (skus != null) {
                            // Only SKUs with a positive quantity become beans, e.g. quantities 0,
                            // 2 and 5 give two beans.
                            val list = ArrayList<ProductSukBean>()
                            skus.forEach { sku ->
                                if (sku.number > 0) {
                                    list.add(ProductSukBean(sku.number, sku.skuCode))
                                }
                            }

                            if (list.isEmpty()) {
                                // With nothing selected, the user sees a toast and the dialog
                                // stays open.
                                ToastHelper.showToast(R.string.snack_tips_select_one_model)
                            } else {
                                // The observer registered in onAttach dismisses the dialog.
                                loginState.value = true
                                val intent = Intent(context, SettlementActivity::class.java)
                                intent.putExtra("beans", list)
                                context.startActivity(intent)
                            }
                        }
                    }
                }
            }

            // Hides the button that the mode leaves out; see the companion's mode comment.
            when (mode) {
                1 -> tvBuyNow.visibility = View.GONE
                2 -> tvAddToCart.visibility = View.GONE
            }
        }
        val data = binding?.root
        NBSFragmentSession.fragmentOnCreateViewEnd(ProductModelSelectDialog::class.java.name, "com.melroto.mro.app.detail.ProductModelSelectDialog")
        return data
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first totals use whatever number the SKU objects already carry.
        updateTotals()

        KeyboardWatcher(view).setListener(object : KeyboardWatcher.OnKeyboardListener {
            override fun onKeyboardHidden() {
                // Copies typed quantities into the models once the keyboard closes;
                // findViewHolderForAdapterPosition returns null for rows that are not laid out, so
                // only those rows are read.
                skuList?.forEachIndexed { index, sku ->
                    val holder = binding?.recyclerView?.findViewHolderForAdapterPosition(index)
                    if (holder is SkuSpecAdapter.ViewHolder) {
                        // Empty or non-numeric text falls back to saleMaximum.
                        val num = (holder.binding.etNum.text?.toString()?.toIntOrNull() ?: PriceFormatter.toIntOrZero(sku.saleMaximum))
                        if (num != sku.number) {
                            val min = PriceFormatter.toIntOrZero(sku.salesMinOrderQty)
                            // Raised to the minimum, then capped at the maximum, e.g. min 5, max
                            // 100: typed 3 becomes 5 and 200 becomes 100. If min exceeds max, max
                            // wins.
                            sku.number = Math.min(
                                if (num < min) min else num,
                                PriceFormatter.toIntOrZero(sku.saleMaximum)
                            )
                            // Rebinds the row so the text shows the clamped value.
                            holder.binding.item = sku

                            updateTotals()
                        }
                    }
                }
            }

            override fun onKeyboardShown() {
            }
        })
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(ProductModelSelectDialog::class.java.name, isVisible)
        super.onPause()
    }

    override fun onResume() {
        // The instrumentation calls bracket the super calls so the tracing agent can time each
        // lifecycle phase.
        NBSFragmentSession.fragmentSessionResumeBegin(ProductModelSelectDialog::class.java.name, "com.melroto.mro.app.detail.ProductModelSelectDialog")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(ProductModelSelectDialog::class.java.name, "com.melroto.mro.app.detail.ProductModelSelectDialog")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(ProductModelSelectDialog::class.java.name, "com.melroto.mro.app.detail.ProductModelSelectDialog")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(ProductModelSelectDialog::class.java.name, "com.melroto.mro.app.detail.ProductModelSelectDialog")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, ProductModelSelectDialog::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
