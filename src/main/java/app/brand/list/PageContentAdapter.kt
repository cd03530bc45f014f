/*
 * Shows a ranked list of page contents, numbering each row from 1 and giving the first three rows
 * their own title and divider backgrounds. Every row loads its image. A row whose content has an
 * icon gets a gold title with the icon added after the text. A holder that is not a PageViewHolder
 * is left untouched.
 */
package app.brand.list

import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melroto.mro.R
import app.base.BaseListAdapter
import app.base.BindingAdapters
import app.databinding.ImageTextItemBinding
import app.ui.DensityUtil
import app.ui.label.ImageReplacementSpan
import com.melroto.mro.data.PageContent

internal class PageContentAdapter : BaseListAdapter() {
    var contents = mutableListOf<PageContent>()

    override fun getItemCount(): Int = contents.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is PageViewHolder) {
            return
        }
        val content = contents[position]
        holder.binding.titleView.text = "${position + 1}"
        BindingAdapters.loadImage(holder.binding.iv, content.image, 4)
        // Positions 0 to 2 get distinct divider drawables. From position 3 on, the divider uses
        // the normal_line color resource instead.
        holder.binding.dividerView.background = holder.binding.root.context.resources.getDrawable(when (position) {
            0 -> R.drawable.bg_divider_first
            1 -> R.drawable.bg_divider_second
            2 -> R.drawable.bg_divider_third
            else -> R.color.normal_line
        })
        holder.binding.titleView.background = holder.binding.root.context.resources.getDrawable(when (position) {
            0 -> R.drawable.first_bg
            1 -> R.drawable.second_bg
            2 -> R.drawable.third_bg
            else -> R.drawable.other_bg
        })
        // Without an icon, the title is plain showWord. With an icon, the title is showWord plus a
        // space, all in gold, followed by a placeholder string that carries an
        // ImageReplacementSpan built from the icon at 16dp.
        holder.binding.tvTitle.text = if (content.icon.isNullOrEmpty()) {
            content.showWord
        } else {
            val subText = content.showWord + " "
            val span = ForegroundColorSpan(holder.binding.root.context.resources.getColor(R.color.gold))
            val spanned = android.text.SpannableStringBuilder(subText).apply { setSpan(span, 0, length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            val iconSpan = ImageReplacementSpan(holder.binding.tvTitle, content.icon, DensityUtil.dp(16))
            iconSpan.setAlign(2)
            spanned.append("image", iconSpan, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ImageTextItemBinding.inflate(inflater, parent, false)
        return PageViewHolder(binding)
    }
}
