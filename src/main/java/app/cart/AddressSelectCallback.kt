/*
 * Hands an address picked in the choose-address dialog to the cart fragment, then asks its view
 * model to reload the cart.
 */
package app.cart

import com.melroto.mro.data.AddressDetailInfo
import app.detail.ChooseAddressDialog

class AddressSelectCallback(private val fragment : CartFragment) : ChooseAddressDialog.OnAddressSelectedListener {
    override fun onAddressSelected(address: AddressDetailInfo) {
        fragment.refreshAddress(address, true)
        fragment.viewModel?.getShoppingCartData()
    }
}
