/*
 * Lists a product's SKU specifications and keeps one selected row, tracked by selectedPosition.
 * Tapping a row moves the selection, redraws the old and new rows, and loads the chosen spec's
 * image into the optional header image. Binding tints the selected row and wires up each row's
 * controls. Each row holder carries the spec listener and detail view model passed to the adapter,
 * and bindSpec shows a stock and price block for qualifying flash-sale specs.
 */
package app.detail

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BindingAdapters
import app.category2.MultiClickListener
import app.click.TargetClickListener
import app.click.ViewClickRouter
import app.databinding.ProductModelSelectItemBinding
import app.permission2.ClickListener
import com.melroto.mro.data.PriceLadder
import com.melroto.mro.data.SkuSpecInfo

class SkuSpecAdapter(
    imageView: ImageView?,
    imageUrl: String,
    @JvmField val host: FragmentActivity,
    private val listener: SpecActionListener,
    private var actionHandler: DetailViewModel?
) : BaseListAdapter() {

    @JvmField
    var specs: List<SkuSpecInfo> = emptyList()
    /**
     * -1 means no selection; any other value is a position in specs.
     */
    @JvmField
    var selectedPosition = -1

    init {
        itemClickListener = object : BaseListAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Tapping the selected row does nothing. Example: with row 2 selected, tapping row
                // 5 redraws rows 5 and 2 and loads specs[5].imageUrl. Starting from -1, only the
                // new row is redrawn.
                if (selectedPosition != position) {
                    val previous = selectedPosition
                    selectedPosition = position
                    notifyItemChanged(position)
                    if (previous >= 0) {
                        notifyItemChanged(previous)
                    }
                    imageView?.let {
                        BindingAdapters.loadImage(
                            it,
                            specs[selectedPosition].imageUrl
                        )
                    }
                }
            }
        }
        // The header image click receives the imageUrl given at construction, not the selected
        // spec's image.
        imageView?.setOnClickListener(ViewClickHandler(this, imageUrl, 0))
    }

    fun interface SpecActionListener {
        fun onSpecSelected()
    }

    override fun getItemCount(): Int {
        return specs.size
    }

    /**
     * Listeners are created on every bind, so each one captures the current spec and holder of a
     * recycled row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val spec = specs[position]
        // Only onCreateViewHolder makes holders, and it always makes a SpecViewHolder, so this
        // cast holds.
        val viewHolder = holder as SpecViewHolder
        viewHolder.binding.setSkuSpecInfo(spec)
        viewHolder.binding.labelView.setDataLabelList(spec.skuLabelList)
        viewHolder.binding.labelView.setOnShowListener(SkuLabelClickListener(viewHolder, spec))
        viewHolder.binding.tvSku.setText(spec.name)
        viewHolder.binding.layoutPrice.setOnClickListener(TargetClickListener(viewHolder, 10))
        viewHolder.binding.layoutSpec.setOnClickListener(ViewClickRouter(viewHolder, 4))
        viewHolder.binding.ivSecondary.setOnClickListener(ViewClickHandler(spec, viewHolder, 1))
        viewHolder.binding.ivPrimary.setOnClickListener(MultiClickListener(spec, viewHolder, 2))
        viewHolder.binding.tagDrawable.setOnClickListener(ClickListener(viewHolder, spec, 3))
        viewHolder.bindSpec(spec)
        // Both branches set a colour, so recycled rows never keep a stale highlight.
        if (position == selectedPosition) {
            viewHolder.binding.root.setBackgroundColor(Color.parseColor("#FFF5F2"))
        } else {
            viewHolder.binding.root.setBackgroundColor(Color.WHITE)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ProductModelSelectItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SpecViewHolder(binding, listener, actionHandler)
    }

    class SpecViewHolder(
        @JvmField
        var binding: ProductModelSelectItemBinding,
        val listener: SpecActionListener,
        @JvmField
        var handler: DetailViewModel?
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val FLAG = 0
        }

        fun bindSpec(spec: SkuSpecInfo) {
            // The block shows only for a flash sale whose number is at most the activity's usable
            // limit, and a missing activity counts as limit -1. Example: number 3 with limit 5
            // shows the block, while number 3 with no activity keeps it hidden.
            var showStock = false
            if (spec.isFlashSale) {
                val number = spec.number
                val flashSaleActivityVO = spec.flashSaleActivityVO
                if (number <= (flashSaleActivityVO?.usableLimitNumber ?: -1)) {
                    showStock = true
                }
            }
            if (showStock) {
                binding.layoutStock.setVisibility(View.VISIBLE)
                binding.tvStock.setText(spec.salesUomId)
                // The price is the first ladder entry's single price, or "0" when there are no
                // ladders.
                var priceText = "0"
                val priceLadders = spec.ladderPriceList
                if (priceLadders != null && !priceLadders.isEmpty()) {
                    priceText = (priceLadders.first() as PriceLadder).singlePrice
                }
                BindingAdapters.setStrikePrice(binding.tvSinglePrice, priceText)
            } else {
                // Setting GONE here clears a block left visible by a recycled row.
                binding.layoutStock.setVisibility(View.GONE)
            }
        }
    }
}
