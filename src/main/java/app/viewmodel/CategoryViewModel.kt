package app.viewmodel

import app.base.BaseViewModel2
import com.melroto.mro.data.CategoryItem

class CategoryViewModel : BaseViewModel2() {
    /**
     * This class only declares the holder and never assigns it.
     */
    val categories = androidx.lifecycle.MutableLiveData<List<CategoryItem>>()
}
