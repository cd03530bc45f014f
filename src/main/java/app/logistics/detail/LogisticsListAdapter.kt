/*
 * Lists logistics packages, each row holding a nested five-column ImageGridAdapter of SKU images.
 * Binding sets the row data, wires the grid and title click handlers, and then reloads the grid
 * with that package's image URLs. The listener and viewPool are read at bind time, so they should
 * be set before rows bind.
 */
package app.logistics.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.melroto.mro.R
import app.base.BaseListAdapter
import app.databinding.LogisticsInfoBinding
import app.detail.RowActionClickListener
import app.dispatch.DividerDecoration
import app.ui.DensityUtil
import com.melroto.mro.data.LogisticsInfo

class LogisticsListAdapter : BaseListAdapter() {

    /**
     * Read on every bind, so a change reaches only rows bound afterwards.
     */
    var itemClickListener2: LogisticsItemClickListener? = null
    /**
     * Handed to the binding as its callback only when a holder's grid is first created, so later
     * changes do not reach already-created holders.
     */
    var viewPool: ListCallback? = null

    class LogisticsListHolder(val binding: LogisticsInfoBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val defaultType = 0
        }

    }

    @JvmField
    var logisticsList: List<LogisticsInfo> = emptyList()

    override fun getItemCount(): Int {
        return logisticsList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        holder as LogisticsListHolder
        val logisticsInfo = logisticsList[position]

        val callback = viewPool
        val clickListener = itemClickListener2

        // Null on a holder's first bind. Afterwards it is the grid adapter installed below and
        // reused on rebinding.
        var viewModel = holder.binding.recyclerView.adapter as? ImageGridAdapter

        // The image grid is set up once per holder and reused afterwards
        if (holder.binding.recyclerView.adapter == null) {
            viewModel = ImageGridAdapter()
            holder.binding.setCallback(callback)
            holder.binding.setViewModel(viewModel)
            holder.binding.recyclerView.layoutManager =
                GridLayoutManager(holder.binding.root.context, 5)
            holder.binding.recyclerView.addItemDecoration(
                DividerDecoration(
                    DensityUtil.dp(10),
                    holder.binding.root.context.resources.getColor(R.color.color_FFF6F6F6),
                    1
                )
            )
        }

        holder.binding.setLogisticsInfo(logisticsInfo)
        // Replaced on every bind so that clicks in a recycled holder report the current package
        // and position.
        viewModel?.itemClickListener = LogisticsItemClickHandler(clickListener, logisticsInfo, position)
        holder.binding.titleText.setOnClickListener(
            RowActionClickListener(clickListener, logisticsInfo, position, 5)
        )

        val logisticsDetailVOS = logisticsInfo.orderLogisticsDetailVOS

        val imageUrls = ArrayList<String?>()

        // Each detail contributes one URL, nulls included. For example, 7 details show four images
        // plus the "共7款" footer.
        for (logisticsDetailVO in logisticsDetailVOS) {
            val skuImg = logisticsDetailVO.skuImg
            imageUrls.add(skuImg)
        }

        viewModel?.imageUrls = imageUrls
        // A full refresh is needed because the whole list was replaced.
        viewModel?.notifyDataSetChanged()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LogisticsListHolder(
            LogisticsInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    interface LogisticsItemClickListener {
        fun onClick(view: View, logisticsInfo: LogisticsInfo, position: Int)
    }

}
