/*
 * Binds shop cards into square cells, two across. The whole card opens the shop through
 * RecommendClickListener. The first two entries of goodsList, where present, get their own tap
 * targets on the top and bottom dividers. Each bind first clears both divider targets, so a
 * recycled holder never keeps a previous shop's listeners.
 */
package app.home.main

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BindingAdapters
import app.category2.ListClickListener
import app.databinding.CardLayoutBinding
import app.detail.MultiClickListener
import app.ui.DensityUtil
import com.melroto.mro.data.StoryShop

class StoryShopAdapter : BaseListAdapter() {

    var shops: List<StoryShop> = emptyList()

    override fun getItemCount(): Int {
        return shops.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StoryShopViewHolder) {
            val shop = shops[position]
            val shopImageView: ImageView = holder.binding.imageView
            BindingAdapters.loadImage(shopImageView, shop.background)
            // The card listener is set on every bind with the shop, its position and 1.
            holder.binding.rootLayout.setOnClickListener(RecommendClickListener(shop, position, 1))
            // Goods tap targets are wired only for entries that exist: index 0 to topDivider and
            // index 1 to bottomDivider.
            // setOnClickListener(null) leaves a view clickable, so clickable is cleared too and a
            // tap there reaches the shop card again.
            holder.binding.topDivider.setOnClickListener(null)
            holder.binding.topDivider.isClickable = false
            holder.binding.bottomDivider.setOnClickListener(null)
            holder.binding.bottomDivider.isClickable = false
            // The first goods entry uses MultiClickListener with 1, and the second uses
            // ListClickListener with 3; each also carries the shop and the card position.
            if (shop.goodsList.size > 0) {
                val goodsItem = shop.goodsList[0]
                // setOnClickListener makes the view clickable again, undoing the reset above for
                // this divider only.
                holder.binding.topDivider.setOnClickListener(
                    MultiClickListener(
                        goodsItem,
                        position,
                        shop,
                        1
                    )
                )
                if (shop.goodsList.size > 1) {
                    val goodsItem = shop.goodsList[1]
                    holder.binding.bottomDivider.setOnClickListener(
                        ListClickListener(
                            goodsItem,
                            position,
                            shop,
                            3
                        )
                    )
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = CardLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StoryShopViewHolder(view)
    }

    class StoryShopViewHolder(val binding: CardLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Screen width less 54dp is halved and used for both sides: at 1080px and density 3,
            // 54dp is 162px, so each card is (1080 - 162) / 2 = 459px square.
            val itemWidth = (DensityUtil.screenWidth() - DensityUtil.dp(54)) / 2
            val layoutParams = binding.rootLayout.layoutParams
            layoutParams.width = itemWidth
            layoutParams.height = itemWidth
            // Assigning layoutParams back makes the view request a new layout at the changed size.
            binding.rootLayout.layoutParams = layoutParams
        }
    }
}
