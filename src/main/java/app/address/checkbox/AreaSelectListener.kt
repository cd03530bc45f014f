/*
 * Drives a step-by-step region picker on a SelectAddressView. Each tap on an area stores it as
 * province, city, district or street according to the view's step. It then clears the deeper
 * levels, shows the name on a radio tab and advances step. Finally it asks the view model for the
 * child areas of the tapped area's code, so the next tap works on the next level.
 */
package app.address.checkbox

import android.view.View
import app.base.BaseListAdapter
import com.melroto.mro.app.home.mine.address.SelectAddressView

class AreaSelectListener(val selectAddressView: SelectAddressView) : BaseListAdapter.ItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        // Taps are ignored while areaDataLoaded is false, so the position is never used to index
        // the areas list before it has loaded.
        if (!selectAddressView.areaDataLoaded) {
            return
        }
        val area = selectAddressView.adapter?.areas?.get(position)
        selectAddressView.binding?.radioFirst?.isChecked = true
        // For example, tapping a province at step 0 clears city, district and street, sets step to
        // 1 and loads that province's children, so the next tap runs branch 1.
        when (selectAddressView.step) {
            0 -> {
                selectAddressView.selectedProvince = area
                selectAddressView.selectedCity = null
                selectAddressView.binding?.radioSecond?.text = ""
                selectAddressView.binding?.radioSecond?.visibility = View.GONE
                SelectAddressView.clearDistrict(selectAddressView)
                SelectAddressView.clearStreet(selectAddressView)
                selectAddressView.step += 1
                
                selectAddressView.binding?.radioFourth?.visibility = View.VISIBLE
                selectAddressView.binding?.radioFourth?.text = area?.name
            }
            1 -> {
                SelectAddressView.clearDistrict(selectAddressView)
                SelectAddressView.clearStreet(selectAddressView)
                selectAddressView.step += 1
                selectAddressView.selectedCity = area
                
                selectAddressView.binding?.radioSecond?.visibility = View.VISIBLE
                selectAddressView.binding?.radioSecond?.text = area?.name
            }
            2 -> {
                selectAddressView.selectedDistrict = area
                SelectAddressView.clearStreet(selectAddressView)
                selectAddressView.step += 1
                
                selectAddressView.binding?.radioThird?.visibility = View.VISIBLE
                selectAddressView.binding?.radioThird?.text = area?.name
            }
            3 -> {
                selectAddressView.selectedStreet = area
                
                // After a street the step becomes 4, which no branch handles, so later taps only
                // check radioFirst and load areas again.
                selectAddressView.step += 1
                
                selectAddressView.binding?.radioFifth?.visibility = View.VISIBLE
                
                selectAddressView.binding?.radioFifth?.text = area?.name
            }
        }
        val code = area?.code ?: ""
        selectAddressView.viewModel?.loadAreas(null, code)
        
    }
}
