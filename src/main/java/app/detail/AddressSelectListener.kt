/*
 * Stores the chosen delivery address on the goods detail adapter, then has its view model refresh
 * the sale area for that address.
 */
package app.detail

import com.melroto.mro.data.AddressDetailInfo

class AddressSelectListener(private val adapter: GoodsDetailAdapter) : ChooseAddressDialog.OnAddressSelectedListener {
    override fun onAddressSelected(address: AddressDetailInfo) {
        adapter.addressInfo = address
        val detailViewModel = adapter.detailViewModel
        detailViewModel.updateSaleArea(address, adapter.goodsDetail?.shopCode ?: "", adapter.shopInfo?.shopBusinessType)
    }
}
