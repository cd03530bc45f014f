/*
 * Binds the goods detail screen: a row of three tabs with indicators, two purchase-button texts, a
 * recycler view, and shop, cart, recommend and action entries. Three variables feed it: badgeCount
 * as the selected tab index, item as the list adapter and extra as the DetailViewModel, and each
 * setter ORs one bit into dirtyFlags and requests a rebind. executeBindings takes and clears the
 * bits under the lock, derives tab selection, visibility and texts, points lazily created click
 * listeners at the current model, and applies only the groups whose bits are set. The nested
 * listeners open the cart after a login check, show the recommend dialog, open the shop page or go
 * home, and each reports the click to the Sensors tracking helper.
 */
package app.databinding

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.melroto.mro.R
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.home.main.AnalyticsTracker
import account2.AccountUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.melroto.mro.app.detail.DetailActivity
import com.melroto.mro.app.detail.SaleArea
import com.melroto.mro.app.detail.ShopActivity
import com.melroto.mro.app.home.mine.account.LoginActivity
import com.melroto.mro.app.home.shoppingcart.ShoppingCartActivity
import com.melroto.mro.base.ui.CompoundDrawable
import com.melroto.mro.data.GoodsDetail
import app.detail.DetailViewModel
import app.detail.GoodsDetailAdapter
import recommend.RecommendGoodsDialog
import androidx.databinding.adapters.TextViewBindingAdapter
import app.base.BindingAdapters

/**
 * The 24 mapped slots go positionally to DetailBinding, 22 of them; slot 0's layout and slot 13,
 * actionText, are handled in init.
 */
class ActivityDetailBindingImpl private constructor(f: DataBindingComponent?, view: View, os: Array<Any?>)
        : DetailBinding(f, view, 0,
        os[15] as ConstraintLayout
        , os[10] as View
        , os[9] as View
        , os[8] as View
        , os[19] as ImageView
        , os[20] as ImageView
        , os[21] as ImageView
        , os[14] as View
        , os[23] as LinearLayout
        , os[12] as ConstraintLayout
        , os[11] as RecyclerView
        , os[22] as ConstraintLayout
        , os[3] as TextView
        , os[7] as TextView
        , os[4] as TextView
        , os[17] as TextView
        , os[2] as CompoundDrawable
        , os[6] as TextView
        , os[5] as TextView
        , os[16] as CompoundDrawable
        , os[1] as CompoundDrawable
        , os[18] as View
    )
    {

    // dirty bits: 1 tab index, 2 adapter, 4 model, 8 invalidate all
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Created on the first model rebind with a non-null model, then reused with its model swapped
     * on later model rebinds; the recommend and cart listeners below follow the same pattern.
     */
    @JvmField
    var shopClickListener: ShopEntryClickListener? = null

    @JvmField
    var recommendClickListener: RecommendGoodsClickListener? = null

    /**
     * Created on the first full rebind and needs no model.
     */
    @JvmField
    var actionClickListener: ClickTrackListener? = null

    @JvmField
    var cartClickListener: ShoppingCartClickListener? = null

    /**
     * Not passed to DetailBinding, so it is assigned from slot 13 in init.
     */
    @JvmField
    val actionText: TextView

    /**
     * Maps 24 slots from the view, with no included layouts and the ids in viewsWithIds.
     */
    constructor(f: DataBindingComponent?, view: View) : this(f, view, ViewDataBinding.mapBindings(f, view, 24,
        null, viewsWithIds))

    /**
     * Runs after the superclass constructor and the property initializers above, so the listener
     * fields are null and dirtyFlags is -1 until invalidateAll.
     */
    init {
        indicatorTwo.setTag(null)
        indicatorOne.setTag(null)
        indicatorZero.setTag(null)
        recommendEntry.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        actionText = os[13] as TextView
        actionText.setTag(null)
        recyclerView.setTag(null)
        textFirst.setTag(null)
        tabTwo.setTag(null)
        textSecond.setTag(null)
        cartEntry.setTag(null)
        tabOne.setTag(null)
        tabZero.setTag(null)
        shopEntry.setTag(null)
        view.setTag(R.id.dataBinding, this@ActivityDetailBindingImpl)
        // Last step, queuing a full rebind once every view is tagged and actionText is assigned.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces every bit with 8, which each mask in executeBindings (9, 0xa, 0xc and 8)
            // includes, so every group is reapplied.
            dirtyFlags = 8
        }
        requestRebind()
    }

    /**
     * Nothing is observed: the local field count is 0.
     */
    override fun onFieldChange(localFieldId: Int, o: Any?, fieldId: Int): Boolean = false

    override fun setBadgeCount(integer: Int?) {
        this@ActivityDetailBindingImpl.badgeCount = integer
        // The purchase buttons read the shown tab as saleType (2: the spec panel's quantities).
        saleType = integer
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        // 26 is the id setVariable routes to setBadgeCount.
        notifyPropertyChanged(26)
        requestRebind()
    }

    override fun setItem(goodsAdapter: GoodsDetailAdapter?) {
        this@ActivityDetailBindingImpl.item = goodsAdapter
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }
        notifyPropertyChanged(1)
        requestRebind()
    }

    override fun setExtra(detailModel: DetailViewModel?) {
        this@ActivityDetailBindingImpl.extra = detailModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4
        }
        notifyPropertyChanged(85)
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // A value that is neither an Int nor null throws ClassCastException from the cast; the
            // other two branches behave the same way for their types.
            26 -> setBadgeCount(variable as Int?)
            1 -> setItem(variable as GoodsDetailAdapter?)
            85 -> setExtra(variable as DetailViewModel?)
            else -> return false
        }
        return true
    }

    override fun executeBindings() {
        var dirty: Long
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0
        }

        // localize variables for thread safety
        val integer: Int? = badgeCount
        val goodsAdapter: GoodsDetailAdapter? = item
        val detailViewModel: DetailViewModel? = extra
        // 9 is the tab bit (1) or the full-rebind bit (8).
        val tabChanged = dirty and 9L
        val secondSelected: Boolean
        val zeroVisibility: Int
        val secondText: String?
        val firstText: String?
        val firstSelected: Boolean
        val secondVisibility: Int
        val zeroSelected: Boolean
        val firstVisibility: Int
        if (tabChanged != 0L) {
            // A null badgeCount unboxes to 0 and selects tab zero; an index outside 0 to 2 selects
            // no tab, shows no indicator and uses the texts for a non-2 index.
            val index = ViewDataBinding.safeUnbox(integer)
            firstSelected = index == 1
            zeroSelected = index == 0
            secondSelected = index == 2
            if (tabChanged != 0L) {
                dirty = dirty or (if (zeroSelected) 2048L else 1024L)
            }
            if ((dirty and 9L) != 0L) {
                dirty = if (secondSelected) {
                    dirty or 0x20L or 0x80L or 512L
                } else {
                    dirty or 0x10L or 0x40L or 256L
                }
            }
            if ((dirty and 9L) != 0L) {
                dirty = dirty or (if (firstSelected) 8192L else 4096L)
            }
            // The zero and first indicators use INVISIBLE, which keeps their space. The second
            // uses GONE. For index 2, only the second indicator shows, and the other two keep
            // their space while hidden.
            zeroVisibility = if (zeroSelected) View.VISIBLE else View.INVISIBLE
            // Example: index 2 gives add_to_cart and choose_spec, while index 0 or 1 gives buy_now
            // and choose_spec_selected.
            secondText = textSecond.getResources().getString(if (secondSelected) R.string.add_to_cart else R.string.buy_now)
            firstText = textFirst.getResources().getString(if (secondSelected) R.string.choose_spec else R.string.choose_spec_selected)
            secondVisibility = if (secondSelected) View.VISIBLE else View.GONE
            firstVisibility = if (firstSelected) View.VISIBLE else View.INVISIBLE
        } else {
            // These placeholders are never applied, because the 9L block below is skipped whenever
            // this branch runs.
            secondText = null
            secondVisibility = 0
            firstVisibility = 0
            firstText = null
            zeroSelected = false
            zeroVisibility = 0
            secondSelected = false
            firstSelected = false
        }

        // 0xa is the adapter bit (2) or full rebind (8); 0xc is the model bit (4) or full rebind.
        val adapterChanged = dirty and 0xaL
        val modelChanged = dirty and 0xcL
        val shopClick: ShopEntryClickListener?
        val recommendClick: RecommendGoodsClickListener?
        val cartClick: ShoppingCartClickListener?
        if (modelChanged != 0L && detailViewModel != null) {
            // The elvis creates the listener only once and stores it in the field, then points it
            // at the current model.
            shopClick = (shopClickListener ?: ShopEntryClickListener().also { shopClickListener = it }).also { it.model = detailViewModel }
            recommendClick = (recommendClickListener ?: RecommendGoodsClickListener().also { recommendClickListener = it }).also { it.model = detailViewModel }
            cartClick = (cartClickListener ?: ShoppingCartClickListener().also { cartClickListener = it }).also { it.model = detailViewModel }
        } else {
            // With the model bit set but a null model, the entries' click listeners are set to
            // null below.
            shopClick = null
            recommendClick = null
            cartClick = null
        }

        // The tab bit or a full rebind reapplies indicators, texts and selection together.
        if ((dirty and 9L) != 0L) {
            indicatorTwo.setVisibility(secondVisibility)
            indicatorOne.setVisibility(firstVisibility)
            indicatorZero.setVisibility(zeroVisibility)
            TextViewBindingAdapter.setText(textFirst, firstText)
            BindingAdapters.setTextSelected(tabTwo, secondSelected)
            TextViewBindingAdapter.setText(textSecond, secondText)
            BindingAdapters.setTextSelected(tabOne, firstSelected)
            BindingAdapters.setTextSelected(tabZero, zeroSelected)
        }
        if (modelChanged != 0L) {
            recommendEntry.setOnClickListener(recommendClick)
            cartEntry.setOnClickListener(cartClick)
            shopEntry.setOnClickListener(shopClick)
        }
        // Only a full rebind attaches this listener, since it reads no variable.
        if ((dirty and 8L) != 0L) {
            val view = actionText
            val listener = actionClickListener ?: ClickTrackListener().also { actionClickListener = it }
            view.setOnClickListener(listener)
        }
        if (adapterChanged != 0L) {
            BindingAdapters.setAdapterIfNotNull(recyclerView, goodsAdapter)
        }
    }

    /**
     * Opens the shopping cart only when AccountUtil.requireLogin returns true, and reports the
     * click either way.
     */
    class ShoppingCartClickListener : View.OnClickListener {
        @JvmField
        var model: DetailViewModel? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // Throws NullPointerException if no model was set; executeBindings attaches this
            // listener only with a non-null model.
            model!!
            val context: Context? = view.getContext()
            val loggedIn = AccountUtil.requireLogin(context, true)
            if (loggedIn) {
                ShoppingCartActivity.start(view.getContext())
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * Sends the view to BindingAdapters.openHome and reports the click; it holds no state.
     */
    class ClickTrackListener : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            BindingAdapters.openHome(view)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    class RecommendGoodsClickListener : View.OnClickListener {
        @JvmField
        var model: DetailViewModel? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            val model: DetailViewModel = this.model!!
            // Without a FragmentActivity context or a sale area value, the tap is only reported.
            if (view.getContext() is FragmentActivity && model.saleArea.value != null) {
                val activity = view.getContext() as FragmentActivity
                val spuCode = model.spuCode
                val skuCode = model.materialId
                val saleArea: SaleArea? = model.saleArea.value
                val dialog = RecommendGoodsDialog()
                val bundle = Bundle()
                // The dialog's arguments carry spuCode, skuCode taken from the model's materialId,
                // and the sale area.
                bundle.putString("spuCode", spuCode)
                bundle.putString("skuCode", skuCode)
                bundle.putSerializable("saleArea", saleArea)
                dialog.setArguments(bundle)
                dialog.show(activity.supportFragmentManager, "RecommendGoodsDialog")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    class ShopEntryClickListener : View.OnClickListener {
        @JvmField
        var model: DetailViewModel? = null

        @SensorsDataInstrumented
        override fun onClick(view: View) {
            // localize variables for thread safety
            val model: DetailViewModel = this.model!!
            // Before goodsDetail holds a value, the tap opens nothing and is only reported.
            val detail: GoodsDetail? = model.goodsDetail.value
            if (detail != null) {
                detail.shopCode.let { shopCode ->
                    ShopActivity.start(view.getContext(), shopCode)
                    // The shop code is passed as the skuCode of the tracking event.
                    AnalyticsTracker.trackClientModuleClick("商详页底部店铺图标", pageId = DetailActivity.pageTitle, skuCode = shopCode, contentType = "店铺")
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    companion object {
        /**
         * Ids for views without expressions, mapped to slots 14 to 23; slots 0 to 13 are found
         * through the layout's binding tags.
         */
        @JvmField
        val viewsWithIds = SparseIntArray()

        init {
            viewsWithIds.put(R.id.goods_detail_binding4_item_4, 14)
            viewsWithIds.put(R.id.goods_detail_binding4_item, 15)
            viewsWithIds.put(R.id.icon_sixth, 16)
            viewsWithIds.put(R.id.goods_detail_binding4_item_6, 17)
            viewsWithIds.put(R.id.goods_detail_binding4_item_7, 18)
            viewsWithIds.put(R.id.right_icon, 19)
            viewsWithIds.put(R.id.goods_detail_binding4_item_2, 20)
            viewsWithIds.put(R.id.goods_detail_binding4_item_3, 21)
            viewsWithIds.put(R.id.goods_detail_binding4_item_5, 22)
            viewsWithIds.put(R.id.left_layout_2, 23)
        }
    }
}
