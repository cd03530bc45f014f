/*
 * Drives a three-step province, city, district picker whose state lives on the owning
 * ChooseAddressDialog. Each tap reads the tapped area from the dialog's search adapter and stores
 * it in the slot chosen by selectedIndex. It then updates the option chips and increments
 * selectedIndex. At the first two levels it asks the view model for the child areas. At the last
 * level it builds an AddressDetailInfo, hands it to the dialog's listener and closes the dialog.
 */
package app.detail

import android.view.View
import app.base.BaseListAdapter
import com.melroto.mro.data.AddressDetailInfo

class AreaSelectListener(private val owner: ChooseAddressDialog) : BaseListAdapter.ItemClickListener {

    override fun onItemClick(view: View, position: Int) {
        // areaInfo is null when the adapter or its list is null; a position outside the list
        // throws from get.
        val areaInfo = owner.searchAdapter?.areas?.get(position)
        owner.binding?.optionA?.isChecked = true
        // Only 0, 1 and 2 act; any other selectedIndex leaves the tap with no effect beyond
        // checking optionA. Example: starting at 0, three taps store province, city and district
        // in turn and end the dialog.
        when (owner.selectedIndex) {
            0 -> {
                // 省
                owner.provinceInfo = areaInfo
                // Choosing a province again discards any earlier city, so a stale city never pairs
                // with a new province.
                owner.cityInfo = null
                owner.binding?.optionB?.text = ""
                owner.binding?.optionB?.visibility = View.GONE
                ChooseAddressDialog.resetDistrictAreaChip(owner)
                owner.selectedIndex++

                owner.binding?.optionD?.visibility = View.VISIBLE
                owner.binding?.optionD?.text = areaInfo?.name

                // Loads the next level from the chosen code; a null area sends an empty code.
                owner.viewModel?.fetchAreaList(areaInfo?.code ?: "")
            }

            1 -> {
                // 市
                ChooseAddressDialog.resetDistrictAreaChip(owner)
                owner.selectedIndex++

                owner.cityInfo = areaInfo
                owner.binding?.optionB?.visibility = View.VISIBLE
                owner.binding?.optionB?.text = areaInfo?.name

                owner.viewModel?.fetchAreaList(areaInfo?.code ?: "")
            }

            2 -> {
                // 区
                owner.districtInfo = areaInfo
                owner.selectedIndex++
                owner.binding?.optionC?.visibility = View.VISIBLE
                owner.binding?.optionC?.text = areaInfo?.name

                // Any missing level becomes empty strings rather than null in the result.
                val addressInfo = AddressDetailInfo().also {
                    it.receiverStateCode = owner.provinceInfo?.code ?: ""
                    it.receiverState = owner.provinceInfo?.name ?: ""
                    it.receiverCityCode = owner.cityInfo?.code ?: ""
                    it.receiverCity = owner.cityInfo?.name ?: ""
                    it.receiverDistrictCode = owner.districtInfo?.code ?: ""
                    it.receiverDistrict = owner.districtInfo?.name ?: ""
                }
                owner.listener?.onAddressSelected(addressInfo)
                // The dialog closes whether or not a listener is set.
                owner.dismissAllowingStateLoss()
            }
        }
    }
}
