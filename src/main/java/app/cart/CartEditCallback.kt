/*
 * When the touch-intercept binder reports onHide, walks each visible cart row and every spec row
 * nested in it, reads the typed quantity, clamps it through getCurrentNumber and pushes changed
 * values to the view model; onLayout does nothing.
 */
package app.cart

import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.PriceFormatter
import app.ads.TouchInterceptBinder
import app.ui.ToastUtils
import com.melroto.mro.R

/**
 * 将可见购物车条目中数量输入框的数值同步到商品数据
 */
class CartEditCallback(private val fragment: CartFragment) : TouchInterceptBinder.Listener {
    override fun onLayout() {
    }

    override fun onHide() {
        // Both casts require the outer list to have a LinearLayoutManager attached, since a null
        // or other manager cannot be cast to it.
        val lastVisibleItemPosition =
            (fragment.binding?.recyclerView?.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        val firstVisibleItemPosition =
            (fragment.binding?.recyclerView?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // 遍历所有可见的ViewHolder并获取EditText
        for (position in firstVisibleItemPosition..lastVisibleItemPosition) {
            val holder = fragment.binding?.recyclerView?.findViewHolderForAdapterPosition(position)
            // Only cart-item rows carry a nested spec list; other view types in the visible range
            // are skipped.
            if (holder is CartAdapter.CartItemViewHolder) {
                val adapter = holder.binding.specList.adapter as? ShoppingGoodsAdapter
                adapter?.cartItems?.forEachIndexed { index, it ->
                    val child =
                        (holder.binding.specList.findViewHolderForAdapterPosition(index) as? ShoppingGoodsAdapter.ViewHolder)
                    val charSequence =
                        child?.binding?.quantityInput?.text?.toString().orEmpty()
                    // Both sides of the comparison go through parseNumber, so the typed text and
                    // the stored num are compared in the same form.
                    val number =
                        it.getCurrentNumber(PriceFormatter.parseNumber(charSequence).toInt())
                    if (number != PriceFormatter.parseNumber(it.num.toString()).toInt()) {
                        val oldNum = it.num
                        it.num = number
                        // The old value goes along with the updated item so the view model sees
                        // both sides of the change; the last argument labels where the edit came
                        // from.
                        fragment.viewModel?.modifyNum(it.skuCode, it, oldNum, "编辑数量框")
                        if (it.limitNum > 0) {
                            val activityLabel = it.activityLabel
                            if (!activityLabel.isNullOrEmpty()) {
                                // Warn only when this edit crosses the purchase limit: with limit
                                // 3, going from 2 to 5 shows the toast, but going from 4 to 6 does
                                // not.
                                if (oldNum <= it.limitNum && it.num > it.limitNum) {
                                    ToastUtils.show(R.string.add_fail2)
                                }
                            }
                        }
                        adapter.notifyItemChanged(index)
                    } else {
                        // Even when the value is unchanged, the clamped number is written back and
                        // the row redrawn, so the input box shows the stored quantity rather than
                        // the raw text.
                        it.num = number
                        adapter.notifyItemChanged(index)
                    }
                }

            }
        }
    }
}
