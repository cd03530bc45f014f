package gift

import app.detail.ChooseAddressDialog
import com.melroto.mro.app.home.mine.gift.PrizeListActivity
import com.melroto.mro.data.AddressDetailInfo

/**
 * Saves the address picked in ChooseAddressDialog as the prize address; SaveAddressLoader then
 * posts setPrizeAddressSucceed, on which PrizeListActivity loads it again.
 */
class AddressPickListener(private val activity: PrizeListActivity) : ChooseAddressDialog.OnAddressSelectedListener {
    override fun onAddressSelected(addressDetailInfo: AddressDetailInfo) {
        activity.prizeViewModel?.let { SaveAddressLoader(addressDetailInfo, it).load() }
    }
}
