/*
 * Extends BaseListViewModel with one LiveData field holding the category list.
 */
package app.viewmodel

import app.base.BaseListViewModel
import com.melroto.mro.data.CategoryItem

class CategoryViewModel : BaseListViewModel() {
    val categories = androidx.lifecycle.MutableLiveData<List<CategoryItem>>()
}
