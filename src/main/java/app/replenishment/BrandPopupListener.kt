/*
 * Turns the brand popup's reset and confirm actions into fresh product queries. loadMode 1 makes
 * the list scroll to the top, then tab 0 reloads with no brand codes, or tab 1 with the chosen
 * ones.
 */
package app.replenishment

/**
 * 品牌弹框是否被选择，如果点击了弹框的除消失外的其余的内容的话，选择item的回调
 */
class BrandPopupListener(private val fragment: ReplenishmentFragment) : BrandPopupWindow.BrandPopupCallback {

    override fun onReset() {
        // 重置数据
        fragment.loadMode = 1
        // 查询商品信息
        fragment.loadProducts(0)
        // 实时刷新Tab的位置
        fragment.tabIndex = 0
    }

    override fun onBrandsSelected(codes: List<String>) {
        // 重置数据
        fragment.loadMode = 1
        // 查询商品信息
        fragment.loadProducts(1, codes)
        // 实时刷新Tab的位置
        fragment.tabIndex = 1
    }
}
