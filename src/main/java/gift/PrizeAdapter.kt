/*
 * Binds each entry of items to an item_prize_list row and wires two clicks. Row two gets an
 * ActivityPrizeClickListener of kind 1. Row one launches ActivityUrlContinuation on the view
 * model's scope, on the IO dispatcher, with the prize's source fields and the row position.
 * PrizeListFragment sets viewModel and replaces items.
 */
package gift

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.PrizeItemBinding
import app.detail.ActivityPrizeClickListener
import com.melroto.mro.R
import com.melroto.mro.data.PrizeItemInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Rows of the prize list. The status row explains the status; the activity row opens the activity
 * the prize came from.
 */
class PrizeAdapter : BaseListAdapter() {

    /**
     * Set by PrizeListFragment right after the adapter is created; while it is null, a tap on row
     * one does nothing.
     */
    @JvmField
    var viewModel: PrizeViewModel? = null

    /**
     * Replaced whole on each prizeItems emission; getItemCount reads its size.
     */
    var items: ArrayList<PrizeItemInfo> = arrayListOf()

    override fun getItemCount(): Int = items.size

    class PrizeViewHolder(val binding: PrizeItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PrizeViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_prize_list, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other class are left unbound.
        if (holder !is PrizeViewHolder) return
        val prize = items[position]
        holder.binding.setItem(prize)
        holder.binding.textFour.text = prize.statusDescription
        // Shows the validity period as the start and end times joined by 至.
        holder.binding.textFive.text = "${prize.validStartTime}至${prize.validEndTime}"
        holder.binding.rowTwo.setOnClickListener(ActivityPrizeClickListener(holder, prize, 1))
        holder.binding.rowOne.setOnClickListener {
            viewModel?.let { vm ->
                vm.viewModelScope.launch(Dispatchers.IO) {
                    // The position captured at bind time is passed on, and the tracker reports it
                    // plus one.
                    ActivityUrlContinuation(
                        vm, prize.sourceActivityCode, prize.sourceActivityType, position,
                        prize.sourceActivityName, prize.prizeName, null
                    ).invoke(this)
                }
            }
        }
        // Applies setItem and the text changes at once, so a recycled row does not show the
        // previous prize for a frame.
        holder.binding.executePendingBindings()
    }
}
