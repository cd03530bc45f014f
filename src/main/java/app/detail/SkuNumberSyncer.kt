/*
 * Listener that, in onHide, copies the quantities typed into the SKU spec rows back into their
 * SkuSpecInfo, clamped to the allowed range, and rebinds each changed row; onLayout does nothing.
 */
package app.detail

import app.ads.PriceFormatter
import app.ads.TouchInterceptBinder

/** SKU 刷新工具 */
class SkuNumberSyncer(private val goodsSpecViewHolder: GoodsSpecViewHolder) : TouchInterceptBinder.Listener {
    override fun onLayout() {}

    override fun onHide() {
        // Specs are matched to rows by list index. Rows without a bound SpecViewHolder, such as
        // ones off screen, are skipped.
        goodsSpecViewHolder.getSkuSpecs()?.forEachIndexed { index, skuSpecInfo ->
            val holder = goodsSpecViewHolder.rvSpecs?.findViewHolderForAdapterPosition(index)
            if (holder !is SkuSpecAdapter.SpecViewHolder) return@forEachIndexed
            // 当前用户修改的值
            val number2: Int = holder.binding.numberInput.text.toString().toIntOrNull() ?: skuSpecInfo.maxSalesNum
            // sku原始值
            val number = skuSpecInfo.number
            if (number2 == number) return@forEachIndexed
            val minSaleNumber = PriceFormatter.minQty(skuSpecInfo.salesMinOrderQty)
            // Raised to the minimum order quantity first and then capped at maxSalesNum, so the
            // cap wins if the two conflict. With a minimum of 5 and a maximum of 20, input 3
            // becomes 5, 30 becomes 20, and unreadable text becomes 20.
            val number2AtLastMore = if (number2 < minSaleNumber) minSaleNumber else number2
            skuSpecInfo.updateNumberValue(minOf(number2AtLastMore, skuSpecInfo.maxSalesNum))
            // Rebinding makes the input show the clamped value.
            holder.binding.setSkuSpecInfo(skuSpecInfo)
        }
    }
}
