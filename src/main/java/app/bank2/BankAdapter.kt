/*
 * Shows banks as single-line rows. Each row is a SimpleTitleBinding holder whose title is the
 * bankName of the BankInfo at that position in banks, which the adapter reads directly on every
 * count and bind.
 */
package app.bank2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.SimpleTitleBinding
import com.melroto.mro.data.BankInfo

class BankAdapter : BaseListAdapter() {

    @JvmField
    var banks: MutableList<BankInfo> = arrayListOf()

    override fun getItemCount(): Int = banks.size

    class BankViewHolder(val binding: SimpleTitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            SimpleTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BankViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is looked up before the holder type is checked, so the position must be within
        // banks.
        val bean = banks[position]
        when (holder) {
            is BankViewHolder -> {
                holder.binding.title.text = bean.bankName
            }
        }
    }
}
