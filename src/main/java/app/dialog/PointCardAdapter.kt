/*
 * Renders the list of point cards that PointCardViewModel posts. Each row shows the card's type
 * label, a status badge sized and drawn from the card's status fields, and its validity period.
 * The fragment sets items and viewModel, then calls notifyDataSetChanged when the list changes.
 * Tapping a row's remark view sends the card id back to the view model to fetch a jump link.
 */
package app.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.PointCardItemBinding
import app.ads.TimeFormatter
import app.ui.DensityUtil
import com.melroto.mro.R
import com.melroto.mro.data.PointCardItemInfo

class PointCardAdapter : BaseListAdapter() {

    @JvmField
    var viewModel: PointCardViewModel? = null

    @JvmField
    var items: List<PointCardItemInfo> = emptyList()

    /**
     * The row count follows items, which the fragment replaces as a whole each time a new page is
     * posted.
     */
    override fun getItemCount(): Int = items.size

    class PointCardViewHolder(val binding: PointCardItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PointCardViewHolder(
            PointCardItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound, but onCreateViewHolder only ever creates
        // PointCardViewHolder.
        if (holder !is PointCardViewHolder) return
    val pointCard = items[position]
        holder.binding.pointCard = pointCard
        holder.binding.valueView.text = when (pointCard.cardType) {
            // 积分卡类型：0-抽奖券；2-骰子；3-刮刮卡；4-生肖卡
            0 -> "抽奖券"
            2 -> "骰子"
            3 -> "刮刮卡"
            4 -> "生肖卡"
            else -> ""
        }
        // 调整ImageView的宽高
        val layoutParams: ViewGroup.LayoutParams = holder.binding.badgeView.layoutParams
        // Statuses 0 and 1 get a 32dp badge and every other status gets 40dp. The params are
        // assigned back below so that a recycled row picks up the new size.
        if (pointCard.status == 0 || pointCard.status == 1) {
            layoutParams.width = DensityUtil.dp2px(32)
            layoutParams.height = DensityUtil.dp2px(32)
        } else {
            layoutParams.width = DensityUtil.dp2px(40)
            layoutParams.height = DensityUtil.dp2px(40)
        }
        holder.binding.badgeView.layoutParams = layoutParams
        holder.binding.badgeView.background = when (pointCard.status) {
            // Only statuses 0 and 1 consult upperRightState, and an upperRightState outside 1 to 3
            // clears the background. Status 6 and every remaining status each get a fixed
            // drawable.
            0, 1 -> when (pointCard.upperRightState) {
                1 -> holder.binding.root.context.resources.getDrawable(R.drawable.shape_point_card_not_start)
                2 -> holder.binding.root.context.resources.getDrawable(R.drawable.shape_point_card_expired)
                3 -> holder.binding.root.context.resources.getDrawable(R.drawable.shape_point_card_selled)
                else -> null
            }
            6 -> holder.binding.root.context.resources.getDrawable(R.drawable.shape_point_card_offline)
            else -> holder.binding.root.context.resources.getDrawable(R.drawable.shape_point_card_used)
        }
        holder.binding.subtitleView.text =
            "${TimeFormatter.format(pointCard.validStartTime)}至${TimeFormatter.format(pointCard.validEndTime)}"

        holder.binding.remarkView.setOnClickListener {
            // A card with a null id is sent as "0".
            viewModel?.getJumpUrl(pointCard.id ?: "0")
        }
    }
}
