/*
 * Shows a list of address summaries in a RecyclerView and marks as selected each one whose id
 * equals checkAddressId. onCreateViewHolder inflates an AddressSummaryBinding for each row, and
 * onBindViewHolder pushes the address and the selected flag into that binding. Both fields are
 * plain properties, so assigning them does not redraw any rows by itself.
 */
package app.detail

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.AddressSummaryBinding
import com.melroto.mro.data.AddressDetailInfo

class AddressDetailAdapter :
    BaseListAdapter() {

    /**
     * Exposed as a Java field so Java callers can assign the list directly; its size is the row
     * count.
     */
    @JvmField
    var addresses: List<AddressDetailInfo> = listOf()
    /**
     * Compared by equality with each row's address id, so every row with a matching id is drawn as
     * selected.
     */
    var checkAddressId = ""

    override fun getItemCount(): Int {
        return addresses.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates AddressDetailViewHolder.
        val addressHolder = holder as AddressDetailViewHolder
        val address = addresses[position]
        Log.e("TAG", checkAddressId + " " + address.id)
        addressHolder.binding.setSelected(checkAddressId == address.id)
        addressHolder.binding.setAddressInfo(address)
    }

    class AddressDetailViewHolder(val binding: AddressSummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AddressDetailViewHolder(
            AddressSummaryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
