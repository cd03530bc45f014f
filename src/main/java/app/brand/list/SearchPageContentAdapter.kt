/*
 * Lists a page's ranked contents. The first three rows use an image layout with divider and title
 * backgrounds that depend on rank, and later rows use a text-only layout. Both layouts show the
 * one-based rank and the content's showWord, followed by an inline icon image when the content has
 * one. SearchPageAdapter fills contents and notifies this adapter, and clicks go through the
 * itemClickListener it sets.
 */
package app.brand.list

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BindingAdapters
import app.databinding.TwoLineBinding
import app.databinding.TwoTextBinding
import app.ui.DensityUtil
import app.ui.label.ImageReplacementSpan
import com.melroto.mro.R
import com.melroto.mro.data.PageContent

class SearchPageContentAdapter: BaseListAdapter() {
    var contents = mutableListOf<PageContent>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val content = contents[position]
        if(holder is ImageContentHolder) {

            BindingAdapters.loadImage(holder.binding.imageView,content.image,4)

            // Positions 0 and 1 get their own drawables and any other position takes the third;
            // only positions below 3 reach this branch, so that is position 2.
            holder.binding.divider.background = holder.binding.root.context.resources.getDrawable(
                when(position) {
                    0 -> {
                        R.drawable.divider_bg
                    }
                    1 -> {
                        R.drawable.second_divider
                    }
                    else -> {
                        R.drawable.third_divider
                    }
                }
            )
            holder.binding.titleView.background = holder.binding.root.context.resources.getDrawable(
                when(position) {
                    0 -> {
                        R.drawable.title_bg0
                    }
                    1 -> {
                        R.drawable.title_bg1
                    }
                    else -> {
                        R.drawable.title_bg2
                    }
                }
            )
            // Ranks are shown one-based, so position 0 displays 1.
            holder.binding.titleView.text = ""+(position+1)
            // With an icon, the text becomes showWord plus a space, tinted primary over its whole
            // length at that moment. The word image is then appended, and its characters are
            // replaced by the icon drawn at 16 dp. Example: showWord abc gives a tint over 0 to 4
            // and the image span over 4 to 9, so the tint never covers the icon.
            holder.binding.subtitleView.text = if(content.icon.isNullOrEmpty()) content.showWord else SpannableStringBuilder().apply {
                append(content.showWord+" ")
                val span = ForegroundColorSpan(holder.binding.root.context.resources.getColor(R.color.primary))
                setSpan(span, 0,length,0)
                append("image", ImageReplacementSpan(
                    holder.binding.subtitleView,
                    content.icon, DensityUtil.dpToPx(
                        16
                    )
                ).apply {
                    setAlign(2)
                }, 0)
            }
        }else if(holder is TextContentHolder) {
            // Text rows follow the same rank and icon rules, without the image or backgrounds.
            holder.binding.titleView.text = ""+(position+1)
            holder.binding.valueView.text = if(content.icon.isNullOrEmpty()) content.showWord else SpannableStringBuilder().apply {
                append(content.showWord+" ")
                val span = ForegroundColorSpan(holder.binding.root.context.resources.getColor(R.color.primary))
                setSpan(span, 0,length,0)
                append("image", ImageReplacementSpan(
                    holder.binding.valueView,
                    content.icon, DensityUtil.dpToPx(
                        16
                    )
                ).apply {
                    setAlign(2)
                }, 0)
            }
        }
    }

    override fun getItemCount(): Int {
        return contents.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 from getItemViewType maps to the image holder, and any other type to the
        // text holder.
        return if(viewType == 0) {
            val contentBinding = TwoLineBinding.inflate(
                LayoutInflater.from(parent.context),parent,false)
            ImageContentHolder(contentBinding)
        }else {
            val textBinding = TwoTextBinding.inflate(
                LayoutInflater.from(parent.context),parent,false)
            TextContentHolder(textBinding)
        }
    }

    // the first three entries are shown with an image
    override fun getItemViewType(position: Int): Int {
        return if(position < 3) 0 else 1
    }
}
