/*
 * After the cart add completes, posts 1 to SearchViewModel.refreshLiveData, then passes skuSpec to
 * the dialog's specChangeListener if one is set.
 */
package app.specification

import app.ads.ShopCarUtils
import app.viewmodel.SearchViewModel
import com.melroto.mro.data.SkuSpecData

class SpecDataCallback(val mSkuView: SpecificationSelectDialog, val skuSpec: SkuSpecData) : ShopCarUtils.AddCartCallback {
    override fun onComplete() {
        SearchViewModel.refreshLiveData.postValue(1)
        mSkuView.specChangeListener?.onSpecChanged(skuSpec)
    }
}
