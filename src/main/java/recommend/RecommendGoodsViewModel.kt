/*
 * Holds the fetched recommended products as LiveData for the dialog to observe.
 */
package recommend

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.melroto.mro.data.ProductData

class RecommendGoodsViewModel : BaseViewModel() {

    val products = MutableLiveData<List<ProductData>>()
}
