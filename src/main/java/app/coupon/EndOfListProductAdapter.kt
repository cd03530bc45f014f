/*
 * Shows a flat list of products with the same row layout, colouring and edit-mode check box
 * handling as the browse-history list, but without day headers. Pages arrive through showPage,
 * selection lives in each product's isCheck, and getCheckedSkuCodes followed by removeSkus lets a
 * caller delete the checked products. Since every row is a product, counts and selection run over
 * products directly.
 */
package app.coupon

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BindingAdapters
import app.databinding.ItemCollectProductBinding
import app.detail.ColorUtil
import app.detail.ItemClickListener
import app.home.main.HomeItemClickListener
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseApplication
import com.melroto.mro.data.ProductData
import kotlin.jvm.internal.Ref
import java.util.ArrayList

class EndOfListProductAdapter : BaseListAdapter() {

    /**
     * Backing list for every row; an adapter position indexes it directly.
     */
    var products: MutableList<ProductData> = ArrayList()
    @JvmField
    var editMode = false
    var selectionListener: ProductSelectionListener? = null

    interface ProductSelectionListener {
        fun onSelectionChanged(allSelected: Boolean, noneSelected: Boolean)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * Overrides the base adapter's end-of-list text with a fixed message.
     */
    override fun getEndText(): String {
        return "到底了~（已自动过滤失效商品）"
    }

    override fun getItemId(position: Int): Long {
        // An out-of-range position gives -1 instead of throwing.
        val product = products.getOrNull(position)
        return product?.skuCode?.hashCode()?.toLong() ?: -1L
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemCollectProductBinding = ItemCollectProductBinding.inflate(inflater, parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The product is held in a Ref.ObjectRef, and that holder, not the product itself, is what
        // the three listeners below receive.
        val productRef = Ref.ObjectRef<ProductData>()
        productRef.element = products[position]
        if (viewHolder is ItemViewHolder) {
            val holder = viewHolder
            val product = productRef.element
            holder.binding.product = product
            holder.binding.strikePriceView?.let { BindingAdapters.setPriceVisibility(it, productRef.element.discardPrice) }
            // Edit mode swaps the image for the check box; the state branch below can still hide
            // the image.
            if (editMode) {
                holder.binding.checkBox.visibility = View.VISIBLE
                holder.binding.image.visibility = View.GONE
            } else {
                holder.binding.checkBox.visibility = View.GONE
                holder.binding.image.visibility = View.VISIBLE
            }
            holder.binding.image.setOnClickListener(HomeItemClickListener(productRef, position, 3))
            holder.binding.layout.setOnClickListener(ItemClickListener(productRef, this, viewHolder, position, 2))
            holder.binding.checkBox.setOnCheckedChangeListener(CheckedChangeListener(productRef, this, 1))
            // The image survives only with edit mode off and state 1; any other state hides the
            // image and strike price and shows nameLabel instead of label.
            if (productRef.element.state == 1) {
                holder.binding.nameLabel.visibility = View.INVISIBLE
                ColorUtil.setTextColorRes(R.color.colorErrorRed, holder.binding.subLabel)
                holder.binding.priceView.setTextColor(BaseApplication.getInstance().resources.getColor(R.color.colorTextLittary11))
                holder.binding.label.visibility = View.VISIBLE
            } else {
                holder.binding.nameLabel.visibility = View.VISIBLE
                ColorUtil.setTextColorRes(R.color.colorTextLittary6, holder.binding.subLabel)
                holder.binding.priceView.setTextColor(BaseApplication.getInstance().resources.getColor(R.color.colorTextLittary6))
                holder.binding.label.visibility = View.INVISIBLE
                holder.binding.image.visibility = View.GONE
                holder.binding.strikePriceView?.visibility = View.GONE
            }
            BindingAdapters.setPriceWithFlags(holder.binding.priceView, productRef.element.price, true, true)
            // A null price overrides the colour chosen above.
            if (productRef.element.price == null) {
                holder.binding.priceView.setTextColor(BaseApplication.getInstance().resources.getColor(R.color.colorTextLittary6))
            }
            // Setting this after the listener is attached lets the listener see the change
            // whenever the box held a different value.
            holder.binding.checkBox.isChecked = productRef.element.isCheck
            holder.binding.label.setDataLabelList(productRef.element.skuLabelList)
        }
    }

    /** The collected-goods total the view model last reported. */
    var total = 0

    /** Shows a loaded page: the first page replaces the list, later pages are appended. */
    fun showPage(page: List<ProductData>, first: Boolean) {
        if (first) products.clear()
        products.addAll(page)
        notifyDataSetChanged()
    }

    /** Checks every product and reports the new selection state. */
    fun selectAll() {
        // Only the listener is told here; visible check boxes show the change on their next bind.
        products.forEach { it.isCheck = true }
        notifySelectionState()
    }

    /**
     * Unchecks every product and rebinds all rows, without informing the selection listener.
     */
    fun clearSelection() {
        for (product in products) {
            product.isCheck = false
        }
        notifyDataSetChanged()
    }

    fun notifySelectionState() {
        val selected = products.count { it.isCheck }
        // With an empty list both flags come out true, since zero equals both the size and zero.
        selectionListener?.onSelectionChanged(selected == products.size, selected == 0)
    }

    fun getCheckedSkuCodes(): ArrayList<String> {
        val checked = ArrayList<String>()
        for (product in products) {
            if (product.isCheck) {
                checked.add(product.skuCode)
            }
        }
        return checked
    }

    fun removeSkus(skuCodes: ArrayList<String>) {
        // Walking from the end means a removal only shifts elements already visited, so the
        // indices still to check stay valid.
        var index: Int = products.size - 1
        while (index >= 0) {
            val product = products[index]
            for (skuCode in skuCodes) {
                if (product.skuCode == skuCode) {
                    products.remove(product)
                }
            }
            index--
        }
        notifyDataSetChanged()
    }

    /**
     * Keeps the product-row binding for onBindViewHolder.
     */
    class ItemViewHolder(binding: ItemCollectProductBinding) : RecyclerView.ViewHolder(binding.root) {
        @JvmField
        val binding: ItemCollectProductBinding

        init {
            this.binding = binding
        }
    }
}
