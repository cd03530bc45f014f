/*
 * Turns a row tap on the address management screen into an activity result carrying the tapped
 * address, then closes the screen.
 */
package app.address.checkbox

import android.app.Activity
import android.content.Intent
import android.view.View
import app.base.BaseListAdapter
import com.melroto.mro.app.home.mine.address.AddressManagementActivity

class AddressPickListener(private val activity: AddressManagementActivity) : BaseListAdapter.ItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        // With no addressInfo and a pageCount of 0 the tap is ignored and the screen stays open.
        if (activity.addressInfo == null && activity.listViewModel.pageCount == 0) {
            return
        }
        val result = Intent()
        // A pageCount of 2 puts the address under the addressDetail key, and any other count puts
        // it under address.
        if (activity.listViewModel.pageCount == 2) {
            result.putExtra("addressDetail", activity.adapter.addresses[position])
        } else {
            result.putExtra("address", activity.adapter.addresses[position])
        }
        activity.setResult(Activity.RESULT_OK, result)
        activity.finish()
    }
}
