/*
 * Shows one LogisticsDetailInfo per row and flags only the final row as expanded.
 */
package app.logistics.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.ItemLogisticsGoodsBinding as LogisticsDetailBinding
import com.melroto.mro.data.LogisticsDetailInfo

class LogisticsDetailAdapter : BaseListAdapter() {

    /**
     * Callers replace this list and must notify the adapter themselves.
     */
    var items: List<LogisticsDetailInfo> = emptyList()

    override fun getItemCount(): Int = items.size

    class LogisticsDetailHolder(val binding: LogisticsDetailBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as LogisticsDetailHolder
        val data = items[position]
        /**
         * With 3 items, only position 2 is expanded. After items are appended, the previous last
         * row keeps the flag until it is rebound.
         */
        val selected = position == items.size - 1
        holder.binding.setLogisticsDetail(data)
        holder.binding.setExpanded(selected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LogisticsDetailHolder(
            LogisticsDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

}
