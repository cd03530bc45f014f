/*
 * Shows home storey rows, choosing one of three layouts from each Storey's layerType: 1 a goods
 * strip, 2 a shop panel, anything else a brand grid. onBindViewHolder dispatches on the holder
 * class created for that type. It fills the row's title and image, hands the matching list to the
 * object bound as vm, mItem or indicatorSource and refreshes it, and shows the scroll indicator
 * only when the list passes a size threshold.
 */
package app.home.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melroto.mro.data.Storey

import app.base.BaseListAdapter
import app.base.BindingAdapters
import app.databinding.IndicatorPanelBinding
import app.databinding.ItemTabMainStoreyBrandBinding
import app.databinding.ScrollListBinding
import kotlin.jvm.internal.Ref

class StoreyListAdapter() : BaseListAdapter() {

    /**
     * Assigning a new list triggers no refresh by itself; getItemCount and the bind methods simply
     * read whatever list is current.
     */
    var storeys: List<Storey> = ArrayList<Storey>()

    override fun getItemCount(): Int {
        return storeys.size
    }

    override fun getItemViewType(position: Int): Int {
        // The storey's layerType becomes the view type, so it alone picks the holder in
        // onCreateViewHolder.
        return storeys.get(position).layerType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            1 -> {
                return GoodViewHolder(
                    ScrollListBinding.inflate(
                        LayoutInflater.from(
                            parent.getContext()
                        ), parent, false
                    )
                )
            }

            2 -> {
                return ShopViewHolder(
                    IndicatorPanelBinding.inflate(
                        LayoutInflater.from(
                            parent.getContext()
                        ), parent, false
                    )
                )
            }

            else -> {
                return BrandViewHolder(
                    ItemTabMainStoreyBrandBinding.inflate(
                        LayoutInflater.from(
                            parent.getContext()
                        ), parent, false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val storey: Storey = storeys.get(position)
        if (holder is GoodViewHolder) {
            val goodsList = storey.goodsList
            // Four or more goods show the indicator and three or fewer hide it; shops use more
            // than two and brands more than six.
            if (storey.goodsList.size > 3) {
                holder.binding.indicator.setVisibility(View.VISIBLE)
            } else {
                holder.binding.indicator.setVisibility(View.GONE)
            }

            val recyclerView = holder.binding.vm
            // When this binding variable is unset, the list is skipped and only the title, image
            // and click are bound.
            if (recyclerView != null) {
                recyclerView.goods = goodsList
                recyclerView.notifyDataSetChanged()
            }

            holder.binding.emptyText.setText(storey.title)
            BindingAdapters.loadImage(
                holder.binding.image,
                storey.image
            )
            // The storey is wrapped in a Ref.ObjectRef and passed with 1; the shop and brand rows
            // pass 0 to their own listeners.
            holder.binding.container.setOnClickListener(ViewActionListener(Ref.ObjectRef<Any>().apply { element = storey }, 1))
        } else if (holder is ShopViewHolder) {
            //店铺相关加载
            if (storey.shopList.size > 2) {
                holder.binding.indicator.setVisibility(View.VISIBLE)
            } else {
                holder.binding.indicator.setVisibility(View.GONE)
            }


            val recyclerView = holder.binding.mItem
            if (recyclerView != null) {
                recyclerView.shops = storey.shopList
                recyclerView.notifyDataSetChanged()
            }


            holder.binding.titleView.setText(storey.title)


            BindingAdapters.loadImage(
                holder.binding.imageView,
                storey.image
            )




            holder.binding.container.setOnClickListener(HomeActionClickListener(Ref.ObjectRef<Any>().apply { element = storey }, 0))
        } else if (holder is BrandViewHolder) {
            if (storey.brandList.size > 6) {
                holder.binding.scrollIndicator.setVisibility(View.VISIBLE)
            } else {
                holder.binding.scrollIndicator.setVisibility(View.GONE)
            }

            // The cast expects the brand layout's list to use a GridLayoutManager and throws
            // ClassCastException otherwise.
            val manager = holder.binding.recyclerView.getLayoutManager() as GridLayoutManager
            // Up to three brands use one span and more use two; e.g. five brands get two spans
            // with the indicator hidden, and seven get two spans with it shown.
            if (storey.brandList.size <= 3) {
                manager.spanCount = 1
            } else {
                manager.spanCount = 2
            }

            val recyclerView = holder.binding.indicatorSource
            if (recyclerView != null) {
                recyclerView.brands = storey.brandList
                recyclerView.notifyDataSetChanged()
            }


            holder.binding.titleText.setText(storey.title)


            BindingAdapters.loadImage(
                holder.binding.imageView,
                storey.image
            )
            holder.binding.container.setOnClickListener(RefHolderClickListener(Ref.ObjectRef<Any>().apply { element = storey }, 0))
        }
    }
}
