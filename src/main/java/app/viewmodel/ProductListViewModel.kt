package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel2
import com.melroto.mro.data.ProductData

/**
 * Holds the product list that FetchMachineDetail publishes on success.
 */
class ProductListViewModel : BaseViewModel2() {

    // 列表
    val productList = MutableLiveData<List<ProductData>>()
}
