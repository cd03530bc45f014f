/*
 * Binds each hot zone into a row holding a Banner. The row height comes from highSize, and the
 * zone is converted to a HotBannerInfo list shown through a new HotBannerAdapter. The zone's type
 * picks the indicator palette: type 1 uses white dots, every other type uses orange ones.
 */
package app.home.main

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import com.melroto.mro.R
import app.base.BaseListAdapter
import app.databinding.ItemTabMainHotZoneChildItemBinding
import app.ui.DensityUtil
import com.melroto.mro.app.home.main.HotZone
import com.melroto.mro.app.home.main.HotBannerInfo

class HotZoneAdapter : BaseListAdapter() {

    var zones: List<HotZone> = emptyList()

    override fun getItemCount(): Int {
        return zones.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val zone = zones[position]
        if (holder is HotZoneViewHolder) {
            // highSize is written straight into the layout params, so it is taken as pixels.
            holder.binding.container.layoutParams.height = zone.highSize
            val banners = zone.formatToHotBannerInfoList()
            //切换指示器样式
            if (zone.type == 1) {
                // These resource colors are applied before the indicator is attached; the run
                // block below sets the colors again from literals, using the same type split.
                holder.binding.banner.setIndicatorNormalColor(holder.binding.banner.context.resources.getColor(R.color.common_white_30constant))
                holder.binding.banner.setIndicatorSelectedColor(holder.binding.banner.context.resources.getColor(R.color.common_white_constant))

            } else {
                holder.binding.banner.setIndicatorNormalColor(holder.binding.banner.context.resources.getColor(R.color.common_767680))
                holder.binding.banner.setIndicatorSelectedColor(holder.binding.banner.context.resources.getColor(R.color.common_FF6720_constant))
            }
            (holder.binding.banner as Banner<HotBannerInfo, BannerAdapter<HotBannerInfo, *>>).run {
                val type = zone.type
                // A new adapter and a new CircleIndicator are created on every bind, replacing
                // whatever a recycled holder had.
                setAdapter(HotBannerAdapter())
                setDatas(banners)
                setIndicator(CircleIndicator(context))
                setIndicatorSelectedWidth(DensityUtil.dp(5))
                if (type == 1) {
                    setIndicatorSelectedColor(Color.parseColor("#ffffff"))
                    // #4Dffffff is white at alpha 0x4D, about 30% opacity, for the unselected
                    // dots.
                    setIndicatorNormalColor(Color.parseColor("#4Dffffff"))
                } else {
                    setIndicatorSelectedColor(Color.parseColor("#FF6720"))
                    setIndicatorNormalColor(Color.parseColor("#4DFF6720"))

                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemTabMainHotZoneChildItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HotZoneViewHolder(view)
    }

    class HotZoneViewHolder(val binding: ItemTabMainHotZoneChildItemBinding) : RecyclerView.ViewHolder(binding.root)
}
