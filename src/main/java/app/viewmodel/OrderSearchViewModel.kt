package app.viewmodel

import app.base.BaseViewModel2

class OrderSearchViewModel : BaseViewModel2() {
    /**
     * OrderLateDataJob fills this with the words parsed from stored JSON, possibly none.
     */
    val searchWords = androidx.lifecycle.MutableLiveData<List<String>>()
}
