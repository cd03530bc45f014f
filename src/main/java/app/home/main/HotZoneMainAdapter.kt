/*
 * Outer list adapter whose rows each hold a nested HotZoneAdapter. Binding a row copies the
 * floor's position and layer type onto its zones, then hands that zone list to the row's nested
 * adapter and refreshes it.
 */
package app.home.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.RecyclerItemBinding2
import com.melroto.mro.app.home.main.TreatedMainHotData

class HotZoneMainAdapter : BaseListAdapter() {
    /**
     * Reassigning this list does not notify the adapter by itself, so callers must trigger a
     * refresh after setting it.
     */
    var items: List<TreatedMainHotData> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: TreatedMainHotData = items[position]
        // Only holders built by onCreateViewHolder are bound; any other holder type is skipped.
        if (holder is HotZoneViewHolder) {
            // Zones inherit the floor data and get a 1-based position within it
            var i = 0
            item.hotZoneList.forEach {
                it.storeyPosition = item.storeyPosition
                it.layerType = item.layerType
                i++
                it.modelPosition = i
            }
            // The nested adapter attached at creation is reused on every rebind, so it just swaps
            // in the new zone list.
            holder.binding.item?.let {
                it.zones = item.hotZoneList
                it.notifyDataSetChanged()
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RecyclerItemBinding2.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Each view holder gets its own nested adapter.
        binding.item = HotZoneAdapter()
        return HotZoneViewHolder(binding)
    }

    class HotZoneViewHolder(val binding: RecyclerItemBinding2) :
        RecyclerView.ViewHolder(binding.root)


}
