/*
 * Shows ComponentInfo entries as fixed-width cells, five across the screen. Each cell has an
 * optional stamp icon and a click handler built from the entry and its position.
 */
package app.home.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melroto.mro.data.ComponentInfo
import app.databinding.ComponentItemBinding
import app.ui.DensityUtil
import app.base.BaseListAdapter

class ComponentAdapter : BaseListAdapter() {
        /**
         * Assigning this list does not notify the adapter; getItemCount and binding read it
         * directly.
         */
        var components: List<ComponentInfo> = emptyList()

        init {
            // This must be set before the adapter is attached, because RecyclerView rejects the
            // change once observers exist.
            setHasStableIds(true)
        }

        class ComponentViewHolder(val binding: ComponentItemBinding) : RecyclerView.ViewHolder(binding.getRoot())

        override fun getItemCount(): Int = components.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ComponentViewHolder) {
                val component = components[position]
                holder.binding.component = component
                val stampImage = component.stampImage
                // A null or empty stamp value hides the icon, and visibility is set in both cases
                // because holders are reused.
                if (stampImage == null || stampImage.length == 0) {
                    holder.binding.iconView.setVisibility(View.GONE)
                } else {
                    holder.binding.iconView.setVisibility(View.VISIBLE)
                }
                holder.binding.container.setOnClickListener(HomeItemClickListener(component, position, 0))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = ComponentItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false)
            // 每行显示 5 个
            itemView.container.getLayoutParams().width =
                (DensityUtil.screenWidth() - DensityUtil.dpToPx(24)) / 5
            return ComponentViewHolder(itemView)
        }

    }
