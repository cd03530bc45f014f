/*
 * Binds a list of combined-goods offers to RecyclerView rows. Each row takes its ComposeGoodsItem
 * through setItem, then shows image slots three to five only when the item's goodsInfos has enough
 * entries. Finally it fills in the piece count and the activity price. The list lives in the
 * public items field, and whoever replaces it must tell the adapter about the change.
 */
package app.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BindingAdapters
import app.databinding.ComposeItemBindingBase
import com.melroto.mro.app.detail.ComposeGoodsItem

class CombineGoodsAdapter : BaseListAdapter() {

    /**
     * Read by both getItemCount and onBindViewHolder; assigning a new list does not refresh the
     * view until the caller notifies the adapter.
     */
    @JvmField
    var items: List<ComposeGoodsItem> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CombineGoodsViewHolder) {
            val bindingBase = holder.binding
            val item = items[position]
            val goodsInfo = item.goodsInfos
            bindingBase.setItem(item)

            // Each slot sets its visibility in both branches because holders are recycled: a row
            // that once showed five images must hide the extra slots when it is rebound to a
            // shorter list. With 4 goods, slots three and four load goodsInfo[2] and goodsInfo[3],
            // and slot five is gone.
            if (goodsInfo.size < 3) {
                bindingBase.skuImageThree.visibility = View.GONE
                bindingBase.frameThree.visibility = View.GONE
            } else {
                bindingBase.skuImageThree.visibility = View.VISIBLE
                bindingBase.frameThree.visibility = View.VISIBLE
                BindingAdapters.loadImage(bindingBase.skuImageThree, goodsInfo[2].imageUrl, 4)
            }

            if (goodsInfo.size < 4) {
                bindingBase.skuImageFour.visibility = View.GONE
                bindingBase.frameFour.visibility = View.GONE
            } else {
                bindingBase.skuImageFour.visibility = View.VISIBLE
                bindingBase.frameFour.visibility = View.VISIBLE
                BindingAdapters.loadImage(bindingBase.skuImageFour, goodsInfo[3].imageUrl, 4)
            }

            if (goodsInfo.size < 5) {
                bindingBase.skuImageFive.visibility = View.GONE
                bindingBase.frameFive.visibility = View.GONE
            } else {
                bindingBase.skuImageFive.visibility = View.VISIBLE
                bindingBase.frameFive.visibility = View.VISIBLE
                BindingAdapters.loadImage(bindingBase.skuImageFive, goodsInfo[4].imageUrl, 4)
            }

            // Wraps the count in the 共 and 件 characters, so skuNums 3 gives "共3件".
            bindingBase.skuNumsText.text = StringBuilder().append('共')
                .append(item.skuNums)
                .append('件')
                .toString()
            // The price is prefixed with ¥ as it stands, with no number formatting.
            bindingBase.activityPriceText.text = "¥" + item.activityPrice
            bindingBase.container.setOnClickListener { }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ComposeItemBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
        return CombineGoodsViewHolder(binding)
    }

    class CombineGoodsViewHolder(
        val binding: ComposeItemBindingBase
    ) : RecyclerView.ViewHolder(binding.root)
}
