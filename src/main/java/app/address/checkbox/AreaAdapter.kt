/*
 * Lists AreaInfo entries and binds each one to an AreaBinding row through setArea, and the list is
 * swapped by assigning areas.
 */
package app.address.checkbox

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.AreaBinding
import com.melroto.mro.data.AreaInfo

class AreaAdapter : BaseListAdapter() {
    
    
    var areas: List<AreaInfo> = emptyList()
    
    
    override fun getItemCount(): Int {
        return areas.size
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only AreaViewHolder, whatever the
        // viewType.
        holder as AreaViewHolder
        val item = areas[position]
        holder.binding.setArea(item)
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AreaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AreaViewHolder(binding)
    }
    
    

    /**
     * Keeps the binding so that onBindViewHolder can reach the row's views directly.
     */
    class AreaViewHolder(val binding: AreaBinding) : RecyclerView.ViewHolder(binding.root)
}
