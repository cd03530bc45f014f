/*
 * A list view model that holds the REQUEST_NONE constant of 0 and one private MutableLiveData
 * field.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseListViewModel

class LiveDataViewModel : BaseListViewModel() {
    companion object {
        const val REQUEST_NONE = 0
    }

    private val _categoriesLiveData = MutableLiveData<Any>()
}
