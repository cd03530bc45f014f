/*
 * Shows the shopping cart as a RecyclerView list: one row per cart item, each holding a nested
 * list of its SKUs, or a single empty-state row when the cart is empty, followed by one row
 * holding a two-column grid of recommended products. getItemCount, getItemViewType and
 * onCreateViewHolder must agree on this layout. Each holder creates its nested adapter on its
 * first bind and reuses it on later binds. The SKU lists of all cart rows share one recycled view
 * pool. viewModel should be set before binding, because every bind captures its current value in
 * new click listeners.
 */
package app.cart

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melroto.mro.R
import com.melroto.mro.data.ProductData
import com.melroto.mro.data.ShoppingCartItemInfo
import app.base.BaseListAdapter
import app.loadmore.LoadMoreAdapter
import app.detail.CartItemClickListener
import app.detail.ClickDispatcher
import app.detail.ListItemClickListener
import app.detail.ViewClickHandler
import app.observer.ViewTextHelper
import app.databinding.ShoppingCartItemBinding
import app.databinding.ItemShoppingCartLayoutBinding
import kotlin.jvm.internal.Ref

class CartAdapter : BaseListAdapter() {
    var viewModel: ShoppingCartViewModel? = null

    /**
     * View type of the single trailing row that holds the recommendation grid.
     */
    private val recommendViewType = 1

    /**
     * View type of the placeholder row shown at position 0 when the cart has no items.
     */
    private val emptyViewType = 2

    /**
     * Shared by every nested SKU list so their item views can be recycled across cart rows.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    @JvmField
    var cartItems: List<ShoppingCartItemInfo> = emptyList()

    @JvmField
    var recommendList:List<ProductData> = emptyList()
    var pageStamp :String = ""

    /**
     * Counts cart rows, or one empty row in their place, plus one recommend row if there are
     * recommendations. For example, 3 cart items with recommendations gives 4; an empty cart with
     * recommendations gives 2 (empty row plus grid); both lists empty gives 0, so no empty row is
     * shown then.
     */
    override fun getItemCount(): Int {
        if (cartItems.isEmpty() && recommendList.isEmpty()) {
            return 0
        }
        return (if (cartItems.isEmpty()) 1 else cartItems.size) + if (recommendList.isEmpty()) 0 else 1
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0 && cartItems.isEmpty()) {
            return emptyViewType
        }
        // With an empty cart, position 1 also lands here, so the recommend row follows the empty
        // row.
        return if (position >= cartItems.size) {
            recommendViewType
        } else {
            0
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Cart rows index cartItems directly, so position is always below cartItems.size here.
        if (holder is CartItemViewHolder) {
            val item = cartItems[position]
            val model = viewModel
            holder.binding.setItem(item)
            if (item.freightReminder.isNullOrEmpty()) {
                holder.binding.priceLayout.visibility = View.GONE
            } else {
                holder.binding.priceLayout.visibility = View.VISIBLE
            }
            holder.binding.trailingDrawable.setOnClickListener(ClickDispatcher(item,holder,model,4))
            holder.binding.priceLayout.setOnClickListener(CartItemClickListener(item,holder,model,2))
            holder.binding.checkBox.setOnClickListener(ListItemClickListener(model,holder,item,2))
            // The checkbox is disabled only when every SKU's quantity exceeds its max stock and
            // isAllSelected is false. An item with no SKUs also passes this check, since 0 equals
            // 0.
            if (item.cartSkuList.size == item.cartSkuList.count { it.num > it.getMaxStock() }) {
                if (model?.isAllSelected?.get() == false) {
                    holder.binding.checkBox.isEnabled = false
                    holder.binding.checkBox.setButtonDrawable(R.drawable.dotted_check_circle)
                } else {
                    holder.binding.checkBox.isEnabled = true
                    holder.binding.checkBox.setButtonDrawable(R.drawable.shape_btn_radio_check)
                }
            } else {
                holder.binding.checkBox.isEnabled = true
                holder.binding.checkBox.setButtonDrawable(R.drawable.shape_btn_radio_check)
            }
            holder.binding.leadingDrawable.setOnClickListener(CartClickListener(model,0))
            // Invalid items show the content area with a title built from the SKU count and hide
            // the footer. Valid items do the reverse and clear the title, so a recycled view does
            // not keep old text.
            if (item.invalid) {
                holder.binding.contentLayout.visibility = View.VISIBLE
                holder.binding.footerLayout.visibility = View.INVISIBLE
                val textResId = R.string.invalidation_goods_count
                val format = holder.binding.root.context.getString(textResId)
                ViewTextHelper.setFormattedText(arrayOf(item.cartSkuList.size.toString()),1,format, "format(format, *args)",holder.binding.titleView)
            } else {
                holder.binding.contentLayout.visibility = View.INVISIBLE
                holder.binding.footerLayout.visibility = View.VISIBLE
                holder.binding.titleView.text = ""
            }
            // The action row and divider appear only for invalid items with more than two SKUs,
            // such as 3.
            if (item.invalid && item.cartSkuList.size > 2) {
                holder.binding.actionLayout.visibility = View.VISIBLE
                holder.binding.divider.visibility = View.VISIBLE
            } else {
                holder.binding.actionLayout.visibility = View.GONE
                holder.binding.divider.visibility = View.GONE
            }
            // Kept in an ObjectRef so the action-row click handler can read the same adapter
            // reference that this bind fills in.
            val listAdapter = Ref.ObjectRef<ShoppingGoodsAdapter?>()
            // The adapter is null only on the first bind of this holder. Later binds reuse
            // whatever adapter specList already holds.
            if (holder.binding.specList.adapter == null) {
                holder.binding.setPriceInfo(model)
                listAdapter.element = ShoppingGoodsAdapter()
                listAdapter.element?.setHasStableIds(true)
                listAdapter.element?.viewModel = model
                holder.binding.specList.layoutManager =
                    LinearLayoutManager(holder.binding.root.context)
                holder.binding.setSelection(listAdapter.element)
            } else {
                listAdapter.element = holder.binding.specList.adapter as? ShoppingGoodsAdapter
            }
            // Invalid items get a collapsed SKU list and valid items an expanded one.
            listAdapter.element?.expanded = !item.invalid
            holder.binding.actionLayout.setOnClickListener(ViewClickHandler(listAdapter, holder,7))
            listAdapter.element?.apply {
                // Replaces the whole SKU list and refreshes it on every bind, because the holder
                // may now show a different cart item.
                cartItems = item.cartSkuList
                notifyDataSetChanged()
            }
        } else if (holder is RecommendViewHolder) {
            val list = recommendList
            val model = viewModel
            val productCartAdapter = Ref.ObjectRef<ProductCartAdapter>()
            // The first bind builds a two-column grid, and the decoration is added only when none
            // exists, so rebinds never stack extra spacing.
            if (holder.binding.recyclerView.adapter == null) {
                productCartAdapter.element = ProductCartAdapter()
                productCartAdapter.element?.setHasStableIds(true)
                holder.binding.recyclerView.layoutManager =
                    GridLayoutManager(holder.binding.root.context, 2)
                if (holder.binding.recyclerView.itemDecorationCount == 0) {
                    holder.binding.recyclerView.addItemDecoration(
                        GridSpacingDecoration()
                    )
                }
                productCartAdapter.element?.listener = model
                productCartAdapter.element?.itemClickListener = RecommendClickListener(productCartAdapter)
                productCartAdapter.element?.products = list
                productCartAdapter.element?.notifyDataSetChanged()
                holder.binding.setItems(productCartAdapter.element)
            } else if (holder.binding.recyclerView.adapter is ProductCartAdapter) {
                (holder.binding.recyclerView.adapter as? ProductCartAdapter)?.apply {
                    // Later binds only swap in the current recommendation list.
                    products = list
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 is a cart row. Any type other than 0 or the empty type, which in practice means
        // the recommend type, falls through to the grid row.
        if (viewType == 0) {
            val binding = ShoppingCartItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // Lets the nested SKU lists draw from the adapter-wide pool.
            binding.specList.setRecycledViewPool(viewPool)
            return CartItemViewHolder(binding, pageStamp)
        } else if (viewType == emptyViewType) {
            return LoadMoreAdapter.StatusViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.recycler_list_empty,
                    parent,
                    false
                ), this
            )
        } else {
            val binding = ItemShoppingCartLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return RecommendViewHolder(binding)
        }
    }

    /**
     * Holds the page id that was current when the holder was created.
     */
    class CartItemViewHolder(val binding: ShoppingCartItemBinding,val pageStamp:String) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val FLAG = 0
        }
    }

    class RecommendViewHolder(val binding: ItemShoppingCartLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
