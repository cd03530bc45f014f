package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseListViewModel
import com.melroto.mro.data.ProductData

/**
 * Holds the product list that FetchMachineDetail publishes on success.
 */
class ProductListViewModel : BaseListViewModel() {

    // 列表
    val productList = MutableLiveData<List<ProductData>>()

    // 提示文案: the list request's message; cleared ("") once a list arrives
    val message = MutableLiveData<String>()

    fun updateMessage(text: String) = message.postValue(text)

    /** A failed list request ends the load with the error state. */
    fun onException() = loadMoreError()
}
