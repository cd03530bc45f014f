/*
 * Lists shop categories and highlights a single selected row with a white background, red text and
 * a visible divider. The other rows are drawn transparent, with gray text and a hidden divider.
 * Clicking a row's name moves the selection, refreshes the old and new rows, and then passes the
 * click to the inherited itemClickListener if one is set.
 */
package app.detail

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melroto.mro.R
import app.base.BaseListAdapter
import app.databinding.ShopCategoryListItemBinding
import com.melroto.mro.data.ShopCategoryData

class ShopCategoryAdapter : BaseListAdapter() {

    /**
     * Starts at 0, so the first category shows as selected before any click.
     */
    var selectedPosition = 0
    var previousPosition = 0
    private val selectedColor = Color.WHITE
    /**
     * Assigning a new list does not notify the adapter, and onBindViewHolder indexes this list
     * directly by position.
     */
    var categories: List<ShopCategoryData> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ShopCategoryListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryViewHolder) {
            val category = categories[position]
            holder.binding.setCategory(category)
            val pos = holder.adapterPosition
            holder.binding.nameText.setOnClickListener {
                previousPosition = selectedPosition
                selectedPosition = pos
                // Notifying both rows redraws the old one without the highlight and the new one
                // with it; clicking the already selected row just rebinds that row twice.
                notifyItemChanged(previousPosition)
                notifyItemChanged(selectedPosition)

                itemClickListener?.onItemClick(it, pos)
            }
            // 选中状态
            if (selectedPosition == pos) {
                holder.binding.nameText.setBackgroundColor(selectedColor)
                holder.binding.nameText.setTextColor(
                    ContextCompat.getColor(holder.binding.nameText.context, R.color.red700)
                )
                holder.binding.divider.visibility = View.VISIBLE
            } else {
                holder.binding.nameText.setBackgroundColor(Color.TRANSPARENT)
                holder.binding.nameText.setTextColor(
                    ContextCompat.getColor(holder.binding.nameText.context, R.color.gray900)
                )
                holder.binding.divider.visibility = View.INVISIBLE
            }
        }
    }

    override fun getItemCount() = categories.size

    class CategoryViewHolder(val binding: ShopCategoryListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
