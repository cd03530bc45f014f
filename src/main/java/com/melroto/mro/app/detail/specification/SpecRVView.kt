/*
 * Shows a product's assembly attributes as wrapping, chip-like rows and styles each one by its
 * enabled and selected flags. The outer view owns a RecyclerView with a Flexbox layout manager and
 * a nested SpecAdapter; assigning data pushes the list into that adapter and redraws every row.
 * The adapter holds the list and records a selected row while binding. Row clicks go to a
 * SpecItemClickHandler built around this view, and SpecViewHolder and OnSpecClickListener are the
 * row holder and the callback contract.
 */
package com.melroto.mro.app.detail.specification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import app.base.BaseListAdapter
import app.databinding.RecyclerBinding
import app.databinding.SingleTextBinding
import app.specification.SpecItemClickHandler
import app.specification.SpecItemDecoration

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.melroto.mro.R
import com.melroto.mro.data.AssemblyAttrData

class SpecRVView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Inflated unattached (false) so that init can add the root itself with addView, making it
     * this FrameLayout's only child.
     */
    private val binding: RecyclerBinding = RecyclerBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )

    /**
     * Created in init, so it is non-null once the constructor has finished.
     */
    var specAdapter: SpecAdapter? = null

    var onSpecClickListener: OnSpecClickListener? = null

    /**
     * The initial emptyList() skips the setter; each later assignment hands the same list
     * reference to the adapter and calls notifyDataSetChanged, which rebinds every row instead of
     * diffing.
     */
    var data: List<AssemblyAttrData> = emptyList()
        set(value) {
            field = value

            specAdapter?.apply {
                attrs = value

                notifyDataSetChanged()
            }
        }

    init {
        addView(binding.root)

        // Row direction with WRAP makes the chips run left to right and start a new line when a
        // row is full, all aligned to the start edge.
        val layoutManager = FlexboxLayoutManager(context).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.FLEX_START
        }

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(SpecItemDecoration())

        specAdapter = SpecAdapter()
        // The click handler is given this whole view, not the adapter, so it can reach data and
        // onSpecClickListener.
        specAdapter?.itemClickListener = SpecItemClickHandler(this)
        binding.recyclerView.adapter = specAdapter
    }

    /**
     * Row state is checked in a fixed order: disabled, then selected, then normal. A row that is
     * both disabled and selected shows as disabled and is never recorded in selected.
     */
    class SpecAdapter : BaseListAdapter() {
        /**
         * Read directly by position in onBindViewHolder, so it must not shrink between notify and
         * bind.
         */
        var attrs: List<AssemblyAttrData> = emptyList()
        /**
         * Updated only when a selected row is bound, so it reflects rows RecyclerView has actually
         * bound rather than a scan of attrs.
         */
        var selected: AssemblyAttrData? = null

        override fun getItemCount() = attrs.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = SingleTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return SpecViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Only SpecViewHolder is created by this adapter; any other holder type is left
            // untouched.
            if (holder !is SpecViewHolder) {
                return
            }

            // The label is set before the state checks so every state, including disabled, shows
            // the name.
            holder.binding.labelView.text = attrs[position].name

            //不可选的属性值，显示为禁用样式
            if (!attrs[position].isEnable) {
                holder.binding.labelView.setTextColor(
                    holder.binding.root.context.resources.getColor(
                        R.color.color_c,
                    )
                )

                holder.binding.labelView.setBackgroundColor(
                    holder.binding.root.context.resources.getColor(
                        R.color.color_color_ec
                    )
                )

                // Returning here keeps a disabled row from also getting the selected or normal
                // colours.
                return
            }

            //选中得属性
            if (attrs[position].isSelected) {
                selected = attrs[position]
                holder.binding.labelView.setTextColor(
                    holder.binding.root.context.resources.getColor(
                        R.color.white
                    )
                )

                holder.binding.labelView.setBackgroundColor(
                    holder.binding.root.context.resources.getColor(
                        R.color.primaryColor
                    )
                )
                return
            }
            // Holders are recycled, so each state sets both text and background colour; otherwise
            // a reused row would keep the colours of the row it last showed.
            holder.binding.labelView.setTextColor(
                holder.binding.root.context.resources.getColor(
                    R.color.textColorPrimary
                )
            )

            holder.binding.labelView.setBackgroundColor(
                holder.binding.root.context.resources.getColor(
                    R.color.color_color_ec
                )
            )
        }
    }

    /**
     * Exposes its binding so the adapter can reach labelView directly.
     */
    class SpecViewHolder(val binding: SingleTextBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnSpecClickListener {
        fun onClearSelection(data: AssemblyAttrData?)

        /**
         * The reselect flag lets a listener tell a repeated choice apart from a new one.
         */
        fun onSpecSelected(data: AssemblyAttrData?, reselect: Boolean)
    }
}
