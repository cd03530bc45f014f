/*
 * Shows a row of selectable category chips, each labelled with labelName when it has one and
 * otherwise with shopCategoryName. setData replaces the whole list and redraws every row. On bind,
 * each chip is styled from its item's isChecked flag and gets a CategoryClickListener that carries
 * the holder, the item, its position and this adapter. Because isChecked is read from the items on
 * each bind, a chip changes style only after its item changes and the row is bound again.
 */
package app.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BindingAdapters
import app.databinding.ItemShopCategoryTwoLevelBinding
import com.melroto.mro.R
import com.melroto.mro.data.ShopCategoryData

class ShopCategoryChipAdapter() :
    BaseListAdapter() {

    @JvmField
    var categories: List<ShopCategoryData> = listOf()
    /**
     * Can also be set through setListener; this class stores the listener but never calls it.
     */
    @JvmField var listener: CategoryCheckListener? = null

    fun setListener(listener: CategoryCheckListener?) {
        this.listener = listener
    }

    /** Shows these categories (or activity labels) in place of the current ones. */
    fun setData(list: List<ShopCategoryData>) {
        categories = list
        // Rebinding every row refreshes both the checked styles and the positions held by the
        // click listeners.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows from any other holder type are left untouched.
        if (holder is ShopCategoryViewHolder) {
            val category = categories[position]
            val titleView = holder.binding.titleView
            // labelName takes priority when it is non-empty: an item with labelName "Sale" and
            // shopCategoryName "Tools" shows "Sale".
            if(category.labelName.isNullOrEmpty()) {
                titleView.setText(category.shopCategoryName)
            } else {
                titleView.text = category.labelName
            }
            // Checked chips use the primary colour and their own background, and every other chip
            // uses the unselected pair.
            if(category.isChecked) {
                titleView.setTextColor(BindingAdapters.primaryColor)
                titleView.setBackgroundResource(R.drawable.shape_fefafe_9px)
            } else {
                titleView.setTextColor(BindingAdapters.unselectedColor)
                titleView.setBackgroundResource(R.drawable.shape_f5f5f5_9px)
            }
            // A new listener is set on every bind, so a recycled view never keeps the previous
            // item's listener.
            titleView.setOnClickListener(CategoryClickListener(holder,category, position, this))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ShopCategoryViewHolder(ItemShopCategoryTwoLevelBinding.inflate(inflater, parent, false))
    }


}
