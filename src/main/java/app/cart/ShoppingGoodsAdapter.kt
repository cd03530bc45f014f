/*
 * Binds cart lines (CartInfo) into data-bound rows of a RecyclerView and can collapse the list to
 * its first two entries. getItemCount decides how many rows exist, and onBindViewHolder reads the
 * matching cartItems entry for each one. The shared ShoppingCartViewModel supplies the
 * all-selected flag that governs checkbox state. Each bind attaches fresh click listeners that
 * carry the item, holder and view model. cartItems, expanded and viewModel are public fields that
 * callers set directly, and set cartItems before binding.
 */
package app.cart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melroto.mro.R
import app.ads.PriceFormatter
import app.base.BaseListAdapter
import app.base.BindingAdapters
import app.category2.ListClickListener
import app.databinding.CartItemBinding
import app.detail.CartItemClickListener
import app.detail.ClickDispatcher
import app.detail.ListItemClickListener
import app.detail.MultiClickListener
import app.detail.ViewClickHandler
import account.ClickDispatcher as GoodsClickListener
import app.listener.ViewClickListener
import com.melroto.mro.data.CartInfo

class ShoppingGoodsAdapter : BaseListAdapter() {
    @JvmField
    var viewModel: ShoppingCartViewModel? = null
    private val collapsedLimit = 2
    @JvmField
    var expanded = true

    @JvmField
    var cartItems: List<CartInfo> = emptyList()

    /**
     * Equal skuCode strings always give equal ids, because the id is the string hash widened to
     * Long.
     */
    override fun getItemId(position: Int): Long {
        // 使用 skuCode 作为唯一标识符（转换为 Long）
        return cartItems[position].skuCode.hashCode().toLong()
    }

    override fun onBindViewHolder( holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left as they are.
        if(holder is ViewHolder) {
            val viewHolder: ViewHolder = holder as ViewHolder
            val binding: CartItemBinding = viewHolder.binding
            val cartItem: CartInfo = cartItems[position]
            val posView: Int = getItemCount()
            // The last position is measured against the shown count, so when collapsed with five
            // items, position 1 counts as the end.
            val isAtEnd = (position) == posView - 1

            binding.skuLabelView.setDataLabelList(cartItem.skuLabelList)
			BindingAdapters
				.setSkuName(binding.tvName, cartItem.skuName, cartItem.skuLabelList)




            binding.setCartInfo(cartItem)
            binding.setSelected(isAtEnd)
            binding.setCartLineItem(viewModel)

            BindingAdapters.setPriceWithFlags(binding.price, if(cartItem.salesPrice.isNullOrEmpty() )"" else  PriceFormatter.format(cartItem.salesPrice), true,true)
            binding.strikePrice.visibility = if(cartItem.invalid || cartItem.salesPrice==cartItem.originPrice) View.GONE else View.VISIBLE

          if(!cartItem.invalid)
          {
				// Invalid lines always get the alternate drawable; a valid line gets it only when
				// num exceeds max stock and not everything is selected.
				if (viewModel?.isAllSelected?.get() == false && cartItem.num > cartItem.getMaxStock())
					binding.checkBox.setButtonDrawable(R.drawable.cart_check_box_img1)
				else
					binding.checkBox.setButtonDrawable(R.drawable.cart_check_box_img)
          }else
              binding.checkBox.setButtonDrawable(R.drawable.cart_check_box_img1)
            // 设置复选框状态



						binding.checkBox.isEnabled = if(viewModel?.isAllSelected?.get() == true) true else ((!cartItem.invalid &&cartItem.num <= cartItem.getMaxStock()) )
					// Only checked==1 can tick the box. For example, an invalid line with num 5
					// and max stock 3 is left unticked unless all are selected.
					binding.checkBox.isChecked = if(cartItem.checked == 1)   (if(cartItem.invalid) if(viewModel?.isAllSelected?.get() == true) true else( cartItem.num <= cartItem.getMaxStock()) else true) else false
            // 设置或隐藏 maxStockText
            if (cartItem.num > cartItem.getMaxStock()  && !cartItem.invalid) {
                binding.maxStockText.visibility = View.VISIBLE
                binding.maxStockText.text = "最大库存：${cartItem.getMaxStock()}"
            } else {
                binding.maxStockText.visibility = View.GONE
            }

            // A null or empty subtotal, or an invalid line, hides the whole subtotal row.
            if (cartItem.subtotal?.isNotEmpty() == true  && !cartItem.invalid) {
                binding.subtotalLayout.visibility = View.VISIBLE
                binding.subtotalText.text = "¥${cartItem.subtotal}"
            } else {
                binding.subtotalLayout.visibility = View.GONE
            }

			binding.uomText.setText(cartItem.salesUomId.toString())
			binding.uomText.setOnClickListener { }

            // Listeners are rebuilt on every bind, so each one holds this bind's item and position
            // rather than values from a recycled row.
            binding.productImage.setOnClickListener(ViewClickListener(viewHolder, 4))

            binding.deleteButton.setOnClickListener(GoodsClickListener(holder, 9))
            binding.decreaseButton.setOnClickListener(ClickDispatcher(cartItem,viewModel,holder, 5))
            binding.increaseButton.setOnClickListener(CartItemClickListener(cartItem,holder,viewModel, 3))
            binding.checkBox.setOnClickListener (ListItemClickListener(viewModel,holder,cartItem,  3))
            binding.itemLayout.setOnClickListener (ListClickListener(cartItem,position,viewModel, 5 ))
            binding.optionLayout.setOnClickListener (ViewClickHandler(viewModel,cartItem,8))
            binding.favButton.setOnClickListener(MultiClickListener(this,position,binding,4))
        }
    }

    override fun onCreateViewHolder( parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
    val binding = DataBindingUtil.inflate<CartItemBinding>(inflater, R.layout.view_shopping_content, parent, false)
        return ViewHolder(binding)

    }


    override fun getItemCount(): Int {
        return if (expanded) {
            cartItems.size
        } else {
            // Collapsed mode caps rows at collapsedLimit: five items show 2 and one item shows 1.
            if (cartItems.size > collapsedLimit) collapsedLimit else cartItems.size
        }
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the row's views without looking
     * them up again.
     */
    class ViewHolder( binding: CartItemBinding)
        : RecyclerView.ViewHolder(binding.root ) {
        @JvmField
        var binding: CartItemBinding = binding

        companion object {
            const val viewType = 0
        }
    }

}
