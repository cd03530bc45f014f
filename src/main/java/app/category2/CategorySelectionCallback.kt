/*
 * Forwards the index picked in a string-list popup to the category activity's adapter, which then
 * selects that category.
 */
package app.category2

import com.melroto.mro.app.category.CategoryActivity
import app.listeners.popup.StringListPopup

/**
 * 分类选择回调
 */
class CategorySelectionCallback(
    val activity: CategoryActivity
) : StringListPopup.OnItemSelectedListener {

    override fun onItemSelected(name: String, position: Int) {
        // 调用CategoryActivity的adapter选择分类
        activity.adapter.selectCategory(position)
    }
}
