/*
 * Shows brand icons, each with an image and a click listener carrying the brand, its position and
 * a fixed 0. The cell width is set once per holder so that three cells fit across the screen.
 */
package app.home.main

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BindingAdapters
import app.databinding.IconItemBinding
import app.ui.DensityUtil
import com.melroto.mro.data.StoryBrand

class StoryBrandAdapter : BaseListAdapter() {

    var brands: List<StoryBrand> = emptyList()

    override fun getItemCount(): Int {
        return brands.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StoryBrandViewHolder) {
            val story = brands[position]
            val v: ImageView = holder.binding.iconView
            BindingAdapters.loadImage(v, story.image)
            holder.binding.rootLayout.setOnClickListener(
                PositionClickListener(
                    story,
                    position,
                    0
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = IconItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StoryBrandViewHolder(view)
    }

    class StoryBrandViewHolder(val binding: IconItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Screen width less 48dp, split three ways: on a 1080px screen at density 3, 48dp is
            // 144px, giving (1080 - 144) / 3 = 312px.
            val itemWidth = (DensityUtil.screenWidth() - DensityUtil.dp(48)) / 3
            val params = binding.rootLayout.layoutParams
            // The width is set in init, so it applies once per created holder and not on each
            // bind.
            params.width = itemWidth
        }
    }
}
