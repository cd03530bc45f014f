/*
 * Lists followed stores, each row holding a nested product list whose adapter is created once per
 * view holder. onCreateViewHolder gives every nested list its own StoreListProductAdapter but one
 * shared divider decoration and one shared recycled view pool; onBindViewHolder then feeds that
 * adapter the store's skuResultVOS and wires product clicks that open the detail page and record
 * an analytics event. Edit mode swaps the action button for a check box, selection lives in each
 * store's isCheck, and getCheckedShopCodes followed by removeShops lets a caller delete the
 * checked stores.
 */
package app.coupon

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.brand.list.StoreListProductAdapter
import app.databinding.StoreItemBinding
import app.dispatch.DividerDecoration
import app.detail.ListItemClickListener
import app.home.main.AnalyticsTracker
import app.ui.DensityUtil
import com.melroto.mro.R
import com.melroto.mro.app.detail.DetailActivity
import com.melroto.mro.app.detail.DetailStatParams
import com.melroto.mro.app.home.mine.CollectAndAttentionActivity
import com.melroto.mro.data.StoreListBean

class StoreListAdapter : BaseListAdapter() {

    /**
     * A single white decoration object is built when the class loads and is added to every nested
     * product list.
     */
    companion object {
        val itemDecoration: DividerDecoration

        init {
            // The gap is the screen width less the two fixed sizes, halved, so it changes with
            // screen width.
            val dividerWidth = (DensityUtil.screenWidth() - DensityUtil.dp(50) - DensityUtil.dp(300)) / 2
            itemDecoration = DividerDecoration(dividerWidth, Color.parseColor("#ffffff"), 1)
        }
    }

    var selectionListener: StoreSelectionListener? = null
    var editMode = false
    var stores: MutableList<StoreListBean> = java.util.ArrayList()
    @JvmField
    var statParams = DetailStatParams()
    /**
     * One pool for all nested lists, so product views scrolled out of one store's list can be
     * reused in another's.
     */
    val viewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()
    /**
     * When true shop_location_id is sent as 0; when false it is the row's 1-based position.
     */
    var useAbsolutePosition = true

    interface StoreSelectionListener {
        fun onSelectionChanged(allSelected: Boolean, noneSelected: Boolean)
    }

    override fun getItemCount(): Int = stores.size

    override fun getItemId(position: Int): Long {
        // An out-of-range position gives -1 instead of throwing.
        val store = stores.getOrNull(position)
        return store?.shopCode?.hashCode()?.toLong() ?: -1L
    }

    override fun getEmptyIconRes(): Int = R.drawable.app_img_default_no_tab

    override fun getEmptyTextRes(): Int = R.string.app_no_store

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val viewHolder = holder as StoreViewHolder
        val store = stores[position]
        viewHolder.binding.storeInfo = store

        if (store.skuResultVOS?.isNotEmpty() == true) {
            viewHolder.binding.productList.adapter as StoreListProductAdapter
        }

        // Enabled stores and named disabled stores both show shopName; only a disabled store with
        // no name shows the closed text.
        if (store.enable == 1) {
            viewHolder.binding.addressText.text = store.shopName
        } else if (store.shopName.isNullOrEmpty()) {
            viewHolder.binding.addressText.text =
                viewHolder.binding.addressText.context.resources.getString(R.string.app_store_closed)
        } else {
            viewHolder.binding.addressText.text = store.shopName
        }

        // The nested adapter is reused, so each bind swaps in this store's products and a new
        // click listener that captures this store and position.
        if (viewHolder.binding.productList.adapter is StoreListProductAdapter) {
            val adapter = viewHolder.binding.productList.adapter as StoreListProductAdapter
            adapter.products = store.skuResultVOS ?: java.util.ArrayList()
            adapter.notifyDataSetChanged()
            adapter.itemClickListener = object : BaseListAdapter.ItemClickListener {
                override fun onItemClick(view: View, productIndex: Int) {
                    // While editing, taps on products do nothing.
                    if (editMode) return

                    val product = store.skuResultVOS[productIndex]
                    // Location ids are written only when a shop content value exists. Example:
                    // with useAbsolutePosition false, tapping the third product in the second
                    // store gives product_location_id 3 and shop_location_id 2.
                    if (statParams.shop_element_content.length > 0) {
                        statParams.element_content = statParams.shop_element_content
                        statParams.product_location_id = productIndex + 1
                        statParams.shop_location_id = if (!useAbsolutePosition) position + 1 else 0
                    }

                    DetailActivity.start(view.context, product.skuCode, statParams)
                    val moduleCode = CollectAndAttentionActivity.pageName
                    // The tracked position is 1-based, the row index plus one.
                    AnalyticsTracker.trackClientModuleClick(
                        "关注店铺列表", store.shopName,
                        position = position + 1, pageId = moduleCode,
                        skuCode = product.skuCode, contentType = "商品"
                    )
                }
            }
        }

        val adapter = viewHolder.binding.productList.adapter as StoreListProductAdapter

        viewHolder.binding.nameText.setOnClickListener(TrackedClickListener(store, this, position, holder))

        viewHolder.binding.checkBox.setOnCheckedChangeListener(SwitchCheckListener(store, this, 0))

        viewHolder.binding.row.setOnClickListener(ListItemClickListener(this, holder, store, 1))

        // Edit mode shows the check box in place of the action button; out of edit mode an enabled
        // store gets the go button and any other store the follow button.
        if (editMode) {
            viewHolder.binding.checkBox.visibility = View.VISIBLE
            viewHolder.binding.nameText.visibility = View.GONE
        } else {
            viewHolder.binding.checkBox.visibility = View.GONE
            viewHolder.binding.nameText.visibility = View.VISIBLE
            if (store.enable == 1) {
                viewHolder.binding.nameText.setText(R.string.app_go)
                viewHolder.binding.nameText.setBackgroundResource(R.drawable.app_shop_go)
            } else {
                viewHolder.binding.nameText.setText(R.string.app_follow)
                viewHolder.binding.nameText.setBackgroundResource(R.drawable.app_shop_follow)
            }
        }

        // Set after the listener is attached, so the listener sees this value whenever it differs
        // from the box.
        viewHolder.binding.checkBox.isChecked = store.isCheck
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: StoreItemBinding = StoreItemBinding.inflate(inflater, parent, false)
        val viewHolder = StoreViewHolder(binding)

        // Decoration, pool and adapter are attached once here, which is why onBindViewHolder can
        // cast the nested adapter and only swap its data.
        val adapter = StoreListProductAdapter()
        viewHolder.binding.productList.addItemDecoration(itemDecoration)
        viewHolder.binding.productList.setRecycledViewPool(viewPool)
        viewHolder.binding.productList.adapter = adapter

        return viewHolder
    }

    fun clearSelection() {
        for (store in stores) {
            store.isCheck = false
        }
        notifyDataSetChanged()
    }

    /**
     * With no stores both flags come out true, since a count of zero equals both the size and
     * zero.
     */
    fun notifySelectionState() {
        var checkedCount = 0
        for (store in stores) {
            if (store.isCheck) {
                checkedCount++
            }
        }
        val listener = selectionListener
        listener?.onSelectionChanged(checkedCount == stores.size, checkedCount == 0)
    }

    fun getCheckedShopCodes(): ArrayList<String> {
        val checked = ArrayList<String>()
        for (store in stores) {
            if (store.isCheck) {
                checked.add(store.shopCode)
            }
        }
        return checked
    }

    fun removeShops(shopCodes: ArrayList<String>) {
        // Walking from the end means a removal only shifts elements already visited, so the
        // indices still to check stay valid.
        var index: Int = stores.size - 1
        while (index >= 0) {
            val store = stores[index]
            for (shopCode in shopCodes) {
                if (store.shopCode == shopCode) {
                    stores.remove(store)
                }
            }
            index--
        }
        notifyDataSetChanged()
    }
}
