/*
 * Drives a RecyclerView of attribute groups. Each list in attrLists becomes one row, whose nested
 * SpecRVView shows that group's attributes, and an extra footer row shows the sku details when sku
 * is set. Clicks inside a row come back through onSpecClickListener to setSelection. setSelection
 * records the choice in selectedAttrs, keyed by row position, and then notifies selectionListener.
 * onClearSelection unflags every recorded attribute and empties the map.
 */
package app.specification

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.category2.MultiClickListener
import app.databinding.SkuSpecItemBinding
import app.databinding.SpecListBinding
import app.permission2.ClickListener
import com.melroto.mro.R
import com.melroto.mro.app.detail.specification.SpecRVView
import com.melroto.mro.data.AssemblyAttrData
import com.melroto.mro.data.SkuSpecData

class SpecAdapter : BaseListAdapter() {
    @JvmField
    var sku: SkuSpecData? = null
    /**
     * Row type 0 is a group row; onCreateViewHolder compares against the literal 1 for this footer
     * type.
     */
    val footerViewType = 1
    /**
     * Each inner list is one group, and its first element's parentName becomes that row's title.
     */
    var attrLists = ArrayList<ArrayList<AssemblyAttrData>>()
    /**
     * Keyed by row position; setSelection overwrites the entry, so each row keeps at most one
     * attribute.
     */
    var selectedAttrs = HashMap<Int, AssemblyAttrData?>()

    var selectionListener: SelectionListener? = null

    //interface for selection
    interface SelectionListener {
        fun onSelectionChanged(rowPos: Int, data: AssemblyAttrData?)
    }

    override fun getItemCount(): Int {
        // Example: three groups with sku set gives 4 items, the last being the footer; with sku
        // null there are 3 items and no footer.
        return attrLists.size + if (sku == null) 0 else 1
    }

    override fun getItemViewType(position: Int): Int {
        // Positions 0 to size-1 are groups; every later position is the footer.
        return if (position < attrLists.size) 0 else footerViewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding: SpecListBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.item_specification, parent, false
                )
                SpecGroupHolder(binding)
            }
            1 -> {
                val binding: SkuSpecItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.item_specification_count, parent, false
                )
                SkuInfoHolder(binding)
            }
            else -> {
                val binding: SpecListBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), R.layout.item_specification, parent, false
                )
                SpecGroupHolder(binding)
            }
        }

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if (holder is SpecGroupHolder) {
            holder.binding.mSpecList.data = attrLists[position]
            val attrs = attrLists[position]
            if (attrs.isNotEmpty()) holder.binding.mTitleView.text = attrs[0].parentName
            // The listener passes this bind's position to setSelection as the row key.
            holder.binding.mSpecList.onSpecClickListener = object : SpecRVView.OnSpecClickListener {
                override fun onClearSelection(data: AssemblyAttrData?) {
                    // Ignores its argument: it unflags isSelected on each recorded attribute
                    // across all rows but leaves isEnable untouched.
                    for (entry in selectedAttrs.entries) {
                        entry.value?.isSelected = false
                    }
                    selectedAttrs.clear()
                }

                override fun onSpecSelected(data: AssemblyAttrData?, reselect: Boolean) {
                    setSelection(position, data, reselect)
                }
            }

        } else if (holder is SkuInfoHolder) {
            // Joins the minimum order quantity, the unit id and a string resource into one label.
            holder.binding.quantityText.text = sku?.salesMinOrderQty.toString() + sku?.salesUomId + holder.binding.root.context.getResources().getString(R.string.sell_by_pcs)
            holder.binding.item = sku
            // The two click areas get listeners built from this adapter, the holder and the codes
            // 3 and 4.
            holder.binding.clickViewOne.setOnClickListener(MultiClickListener(this, holder, 3))
            holder.binding.clickViewTwo.setOnClickListener(ClickListener(this, holder, 4))
            // Shows empty text when sku or its stockTag is null.
            holder.binding.stockText.text = sku?.stockTag ?: ""
        }
    }

    class SpecGroupHolder(var binding: SpecListBinding) :
        RecyclerView.ViewHolder(binding.root)

    class SkuInfoHolder(var binding: SkuSpecItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot())


    //Whenever a selection is made or removed, this method is called.
    // data != null (selection made) and data ==null (selection removed)
    fun setSelection(position: Int, data: AssemblyAttrData?, reselect: Boolean) {
        /**
         * A null choice removes the row's entry, so the row counts as unselected.
         */
        if (data == null) {
            selectedAttrs.remove(position)
        } else {
            // Drop all previous selections and re-enable every attribute
            if (reselect) {
                // This clears only the map; the click handler has already reset the old isSelected
                // flags through onClearSelection before calling here.
                selectedAttrs.clear()
                for (l in attrLists) {
                    for (a in l) {
                        if (!a.isEnable) {
                            a.isEnable = true
                        }
                    }
                }
            }
            // Replaces any earlier choice for the same row.
            selectedAttrs[position] = data
        }
        /**
         * Fires for both additions and removals, after the map is updated.
         */
        selectionListener?.onSelectionChanged(position, data)
    }

    @JvmField
    var skuChangeListener: SkuChangeListener? = null

    interface SkuChangeListener {
        fun onSkuChanged(sku: SkuSpecData)
    }
}
