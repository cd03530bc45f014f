/*
 * Lists search words, optionally followed by one footer row with an expand or collapse label.
 * getItemCount adds the footer slot and getItemViewType marks it as type 1. onCreateViewHolder
 * builds either a MoreHolder for the footer or a word holder whose layout depends on
 * useGridLayout. onBindViewHolder then tells the rows apart by holder class. Words with an icon
 * get a tinted text span followed by an inline icon image.
 */
package app.brand.list

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.IconImageBinding
import app.databinding.ItemLayoutBinding
import app.databinding.ItemPersonSearchRecordBinding
import app.ui.DensityUtil
import app.ui.label.ImageReplacementSpan
import com.melroto.mro.R
import com.melroto.mro.data.SearchWordInfo

class SearchWordAdapter: BaseListAdapter() {

    /**
     * Read only in onCreateViewHolder, so changing it affects only holders created afterwards.
     */
    var useGridLayout = false
    var showFooter = false

    var words = mutableListOf<SearchWordInfo>()
    var footerChecked = true

    /**
     * The footer position equals words.size and falls outside the range, so it gets NO_ID; equal
     * display words share an id.
     */
    override fun getItemId(position: Int): Long {
        return if (words.size > 0 && position in 0..<words.size) {
            words[position].displayWord.hashCode().toLong()
        } else {
            RecyclerView.NO_ID
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is SearchWordHolder) {
            val word = words[position]
            // With an icon, displayWord plus a space is tinted with label_text up to that length.
            // The appended word image is then replaced by the icon at 16 dp and stays outside the
            // tint.
            holder.binding.text.text = if(word.icon.isNullOrEmpty()) word.displayWord else SpannableStringBuilder().apply {
                append(word.displayWord+" ")
                val span = ForegroundColorSpan(holder.binding.root.context.resources.getColor(R.color.label_text))
                setSpan(span, 0,length,0)
                append("image", ImageReplacementSpan(
                    holder.binding.text,
                    word.icon, DensityUtil.dpToPx(
                        16
                    )
                ).apply {
                    setAlign(2)
                }, 0)
            }
        }else if(holder is ItemViewHolder) {
            val word = words[position]
            holder.binding.label.text = if(word.icon.isNullOrEmpty()) word.displayWord else SpannableStringBuilder().apply {
                append(word.displayWord+" ")
                val span = ForegroundColorSpan(holder.binding.root.context.resources.getColor(R.color.label_text))
                setSpan(span, 0,length,0)
                append("image", ImageReplacementSpan(
                    holder.binding.label,
                    word.icon, DensityUtil.dpToPx(
                        16
                    )
                ).apply {
                    setAlign(2)
                }, 0)
            }
        }else {
            // Any holder that is neither word type is taken to be the footer MoreHolder, which
            // onCreateViewHolder creates for type 1.
            val moreHolder = holder as MoreHolder
            // The footer icon and its word follow footerChecked. When hidden the footer stays
            // INVISIBLE, so the row keeps its height.
            if(showFooter) {
                moreHolder.binding.root.visibility = View.VISIBLE
                // footerChecked true shows the expand string with icon_select; false shows the
                // collapse string with icon_select_off.
                moreHolder.binding.word.setText(if(footerChecked) R.string.expand_goods else R.string.collapse_goods)
                if(footerChecked) {
                    moreHolder.binding.icon.setImageResource(R.drawable.icon_select)
                }else{
                    moreHolder.binding.icon.setImageResource(R.drawable.icon_select_off)
                }
            }else{
                moreHolder.binding.root.visibility = View.INVISIBLE
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with 3 words, positions 0 to 2 are words and position 3 is the footer.
        return if(position < words.size) 0 else 1
    }

    // a footer item follows the words only when there is more than one
    override fun getItemCount(): Int {
        // One word gives a count of 1 and no footer; no words give 0.
        return if(words.size > 1) {
            words.size + 1
        }else {
            words.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == 0) {
            if(useGridLayout) {
                val labelBinding = ItemPersonSearchRecordBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                return ItemViewHolder(labelBinding)
            }else{
                val itemBinding = ItemLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                return SearchWordHolder(itemBinding)
            }
        }else {
            val iconImageBinding = IconImageBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return MoreHolder(iconImageBinding)
        }
    }
}
