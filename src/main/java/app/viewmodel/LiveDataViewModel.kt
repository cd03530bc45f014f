package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel2

class LiveDataViewModel : BaseViewModel2() {
    companion object {
        /**
         * Zero marks that no request is set.
         */
        const val REQUEST_NONE = 0
    }

    private val _categoriesLiveData = MutableLiveData<Any>()
}
