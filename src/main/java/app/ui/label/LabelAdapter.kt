/*
 * Lists labels in a RecyclerView, using each LabelBean's type both as the view type and as the
 * rule for how it is shown. Type 1 gets an image-only cell with an add picture; every other type
 * gets a text label, where type 0 has no icon and types of 100 and up get a delete icon on the
 * right and report clicks to listener.
 */
package app.ui.label

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.melroto.mro.R
import com.melroto.mro.data.LabelBean

import app.base.BaseListAdapter
import app.databinding.ImageOnlyBinding
import app.databinding.TextLabelBinding

class LabelAdapter : BaseListAdapter() {

    var items = mutableListOf<LabelBean>()
    /**
     * Read when a row is bound: rows bound while it is null get no click handler, even if it is
     * set later.
     */
    @JvmField
    var listener : LabelClickListener? =null
    override fun getItemCount() = items.size


    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only type 1 inflates the image-only layout; every other type, including 0 and 100 and
        // up, uses the text label layout.
        if (viewType == 1) {
            val imageBinding = ImageOnlyBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ImageOnlyViewHolder(imageBinding)
        }
        val binding = TextLabelBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TextLabelViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is TextLabelViewHolder -> {
                holder.binding.setText(item.name)
                // Types 2 to 99 match neither branch, so they get their text but their compound
                // drawables and click listener are not touched here.
                when {
                    item.type == 0 -> {
                        holder.binding.label.setCompoundDrawables(null, null, null, null)
                    }
                    100<=(item.type) -> {
                        val drawable: Drawable? =
                            ContextCompat.getDrawable(
                                holder.binding.label.context,
                                R.drawable.icon_del
                            )
                        // setCompoundDrawables draws nothing without bounds, so the icon is sized
                        // to its minimum width and height first.
                        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        holder.binding.label.setCompoundDrawables(
                            null,
                            null,
                            drawable,
                            null
                        )
                        if(listener !=null){
                            holder.binding.label.setOnClickListener {
                                // The listener is read again at click time, so the safe call
                                // covers it being set to null after binding.
                                listener?.onLabelClick(item)
                            }
                        }
                    }
                }
            }
            is ImageOnlyViewHolder -> {
                holder.binding.image.setBackgroundResource(R.drawable.pic_add)
            }
        }
    }
}
