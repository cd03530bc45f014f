/*
 * Shows compose-goods offers in a dialog list. Each row has a quantity stepper and a nested
 * three-column grid of the offer's goods. The stepper changes num on the ComposeGoodsItem itself
 * and rebinds it, so the new count stays on the object held in items and survives later rebinds.
 * Taps on the name text go to the optional listener, which is read when the tap happens.
 */
package app.detail

import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.ItemComposeGoodsDialogListItemBinding
import com.melroto.mro.app.detail.ComposeGoodsItem

class ComposeGoodsItemAdapter : BaseListAdapter() {

    fun interface OnItemClickListener {
        fun onItemClick(item: ComposeGoodsItem)
    }

    @JvmField
    var listener: OnItemClickListener? = null

    @JvmField
    var items: List<ComposeGoodsItem> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left untouched.
        if (holder !is ComposeGoodsViewHolder) return

        val item = items[position]
        val binding = holder.binding

        binding.composeItem = item
        // The side columns pass their taps to badge (decrease) and cover (increase), so the whole
        // left or right area works as the button.
        binding.leftColumn.setOnClickListener { binding.badge.performClick() }
        binding.rightColumn.setOnClickListener { binding.cover.performClick() }
        binding.badge.setOnClickListener {
            // The quantity floor is 1: starting at 2, a tap gives 1, and later taps do nothing.
            if (item.num > 1) {
                item.num = item.num - 1
                // The item is assigned again so that data binding reads the changed num.
                binding.composeItem = item
            }
        }
        binding.cover.setOnClickListener {
            // There is no upper limit on the quantity.
            item.num = item.num + 1
            binding.composeItem = item
        }

        binding.tagText.text = item.activityName + item.sellingPoint

        val goodsInfo = item.goodsInfos
        // Each row has different goods, so the nested adapter gets the new list and a full
        // refresh.
        holder.goodsInfoAdapter.goods = goodsInfo
        holder.goodsInfoAdapter.notifyDataSetChanged()

        binding.priceText.text = "¥" + item.activityPrice
        binding.countText.text = "¥" + item.skuTotalPrice
        // OR-ing in the flag keeps the paint flags already set and strikes through the
        // undiscounted total.
        binding.countText.paintFlags = binding.countText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        // Highlight the selling point that follows the activity name
        val blueColor = Color.parseColor("#ff6720")
        val text = item.activityName + item.sellingPoint
        val ssb = SpannableStringBuilder(text)
        // The span runs from the end of activityName to the end of the text. With name "AB" and
        // selling point "xyz", characters 2 to 5 are coloured.
        ssb.setSpan(ForegroundColorSpan(blueColor), item.activityName.length, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tagText.text = ssb

        binding.nameText.setOnClickListener { listener?.onItemClick(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemComposeGoodsDialogListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ComposeGoodsViewHolder(binding)
    }

    class ComposeGoodsViewHolder(val binding: ItemComposeGoodsDialogListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * One nested adapter per holder, created once and reused across rebinds.
         */
        val goodsInfoAdapter: ComposeGoodsAdapter = ComposeGoodsAdapter()

        init {
            binding.goodsList.layoutManager = GridLayoutManager(binding.root.context, 3)
            binding.goodsList.adapter = goodsInfoAdapter
        }
    }
}
