package app.logistics.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.TrackItemBinding
import com.melroto.mro.R
import com.melroto.mro.data.TrackItemInfo

/**
 * Track groups of a parcel on the logistics detail page, newest first. The first row is shown
 * selected; the connecting line is hidden under the last row.
 */
class LogisticsTrackAdapter : BaseListAdapter() {

    @JvmField
    var trackGroups: List<TrackItemInfo> = emptyList()

    /**
     * Set when the page's "show all" header (shown above 5 groups) is tapped and hidden; until then
     * only the first 5 groups show.
     */
    @JvmField
    var hidden = false

    class TrackHolder(val binding: TrackItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return if (hidden) trackGroups.size else minOf(trackGroups.size, 5)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as TrackHolder
        holder.binding.setTrackItemInfo(trackGroups[position])
        holder.binding.setSelected(position == 0)
        holder.binding.setVisible(position != itemCount - 1)
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<TrackItemBinding>(
            LayoutInflater.from(parent.context), R.layout.item_track, parent, false
        )
        return TrackHolder(binding)
    }
}
