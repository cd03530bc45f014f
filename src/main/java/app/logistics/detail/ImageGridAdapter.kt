/*
 * Feeds a small grid of product images that shows at most five cells. getItemCount caps the size,
 * and getItemViewType turns cell index 4 into a text footer whenever there are five or more URLs.
 * onCreateViewHolder and onBindViewHolder then inflate and fill the matching holder. For example,
 * 7 URLs give cells 0–3 as images and cell 4 as the text "共7款". With exactly 5 URLs, the fifth
 * image is also replaced by that footer.
 */
package app.logistics.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.SingleTextBinding
import app.databinding.ItemLogisticsImageBinding as TitleBinding

class ImageGridAdapter : BaseListAdapter() {

    class ImageHolder(val binding: TitleBinding) : RecyclerView.ViewHolder(binding.root)
    class CountFooterHolder(val binding: SingleTextBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * LogisticsListAdapter assigns this list and then calls notifyDataSetChanged. Null entries are
     * passed to the binding unchanged.
     */
    var imageUrls: List<String?> = emptyList()

    override fun getItemCount(): Int {
        return if (imageUrls.size <= 5) imageUrls.size else 5
    }

    /**
     * It must differ from 0, the image type that onCreateViewHolder checks first.
     */
    val footerViewType = 1

    // The fifth cell shows the total count instead of an image
    override fun getItemViewType(position: Int): Int {
        return if (position == 4 && imageUrls.size > 4) footerViewType else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageHolder) {
            val url = imageUrls[position]
            holder.binding.setTitle(url)
        } else if (holder is CountFooterHolder) {
            // Uses the full list size, not the capped count, so 7 URLs read "共7款" even though only
            // five cells exist.
            holder.binding.textView.text =
                StringBuilder().append('共').append(imageUrls.size).append('款').toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == 0) {
            return ImageHolder(
                TitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
        if (viewType == footerViewType) {
            return CountFooterHolder(
                SingleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        // Only types 0 and footerViewType are ever produced by getItemViewType, so any other value
        // throws.
        throw Exception("viewType error!!!")

    }

}
