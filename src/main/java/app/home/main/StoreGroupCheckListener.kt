/*
 * When a group is picked, passes its id to the popup's adapter, if there is one, and then closes
 * the popup.
 */
package app.home.main

class StoreGroupCheckListener(private val dialog: StoreListPopup)
        : StoreListAdapter.OnStoreGroupCheckedListener {
        override fun onItemSelected(groupName: String, groupId: Int) {
            dialog.adapter?.onSelect(groupId)
            dialog.dismiss()
        }

    }
