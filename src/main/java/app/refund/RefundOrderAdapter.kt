/*
 * Binds each RefundOrderInfo to a refund-order row and decides which of the status view, subtitle,
 * countdown tip and divider are visible. The choice depends on shop business type, afterSale,
 * isLHT, status and refundType. It also fills a nested RefundGoodsAdapter with the first refund
 * detail. Click handlers are built on every bind, and the subtitle and status handlers receive the
 * listener values read at that moment. The owner should assign refundOrders and both listeners
 * before rows bind, since replacing a listener later affects only rows bound afterwards.
 */
package app.refund

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BindingAdapters
import app.category2.ListClickListener
import app.category2.MultiClickListener
import app.databinding.RefundOrderBinding
import app.home.main.HomeItemClickListener
import app.listener.ViewClickListener
import com.melroto.mro.R
import com.melroto.mro.data.RefundDetailInfo
import com.melroto.mro.data.RefundOrderInfo

class RefundOrderAdapter : BaseListAdapter() {

    var onItemClickListener: RefundOrderClickListener? = null
    var onActionListener: RefundOrderActionListener? = null
    @JvmField
    var refundOrders: List<RefundOrderInfo> = emptyList()

    override fun getItemCount(): Int {
        return refundOrders.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as RefundOrderViewHolder

        val binding = holder.binding
        val item = refundOrders[position]
        val listener = onItemClickListener
        val listener2 = onActionListener
        binding.setRefundOrder(item)
        binding.iconDrawable.setOnClickListener(HomeItemClickListener(item, position, 5))

        // statusView shows only for MRO-BIGTRADE items that have isLHT set, status 3 or 5, and
        // refundType other than 3. For example, status 5 with refundType 1 shows it, but afterSale
        // 1 hides it first.
        if (item.shopBusinessType == "MRO-BIGTRADE" && item.afterSale == 1) {
            binding.statusView.visibility = View.GONE
        } else if (item.shopBusinessType == "MRO-BIGTRADE" && item.isLHT && (item.status == 3 || item.status == 5) && item.refundType != 3) {
            binding.statusView.visibility = View.VISIBLE
        } else {
            binding.statusView.visibility = View.GONE
        }

        // The subtitle needs status 3 or 5 and refundType other than 3, and it is hidden for
        // MRO-BIGTRADE rows that are afterSale or isLHT. Because the status view needs
        // MRO-BIGTRADE with isLHT, the two are never visible together.
        if (item.shopBusinessType == "MRO-BIGTRADE" && item.afterSale == 1) {
            binding.subtitleView.visibility = View.GONE
        } else if (item.shopBusinessType == "MRO-BIGTRADE" && item.isLHT) {
            binding.subtitleView.visibility = View.GONE
        } else if (item.status != 3 && item.status != 5) {
            binding.subtitleView.visibility = View.GONE
        } else if (item.refundType == 3) {
            binding.subtitleView.visibility = View.GONE
        } else {
            binding.subtitleView.visibility = View.VISIBLE
        }
        binding.titleView.setOnClickListener(ViewClickListener(item, 22))

        // For MRO-BIGTRADE afterSale rows the tip text is never built, so the formatting and span
        // code below runs only for other rows.
        if (item.shopBusinessType == "MRO-BIGTRADE" && item.afterSale == 1) {
            binding.tvTip.visibility = View.GONE
            binding.dividerView.visibility = View.GONE
        } else {
            binding.tvTip.text = item.let {
                val resources = binding.tvTip.context.resources
                // overTimeStamp is split as milliseconds into whole days, leftover hours and
                // leftover minutes. For example, 90,000,000 ms gives 1 day, 1 hour and 0 minutes.
                val day = 24 * 3600 * 1000L
                val hour = 3600 * 1000L
                val minute = 60 * 1000L
                val days = it.overTimeStamp / day
                val hours = (it.overTimeStamp % day) / hour
                val minutes = (it.overTimeStamp % hour) / minute
                // At most two units are shown. With any days, minutes are dropped; under one hour
                // only minutes appear, so 59,999 ms shows 0 minutes.
                val time = if (days > 0) {
                    val d = resources.getString(R.string.day)
                    val h = resources.getString(R.string.hour)
                    "${days}$d${hours}$h"
                } else if (hours > 0) {
                    val h = resources.getString(R.string.hour)
                    "${hours}$h"
                } else {
                    val m = resources.getString(R.string.minute)
                    "${minutes}$m"
                }

                // isLHT MRO-BIGTRADE rows use refunded_tip2 and all others use auto_complain_tip.
                // Either one is used as a format string, with the time text as its only argument.
                val text = if (item.shopBusinessType == "MRO-BIGTRADE" && item.isLHT) {
                    resources.getString(R.string.refunded_tip2)
                } else {
                    resources.getString(R.string.auto_complain_tip)
                }
                String.format(text, time).let {
                    // The colored run covers exactly time.length characters, so it grows with the
                    // time text, for example days plus hours.
                    val span = ForegroundColorSpan(BindingAdapters.primaryColor)
                    val ssb = SpannableString(it)
                    // the remaining time starts at index 8 of the formatted tip
                    ssb.setSpan(span, 8, 8 + time.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ssb
                }
            }
            // The text is always set, but tip and divider appear only when status is 3 and
            // overTimeStamp is positive. isLHT MRO-BIGTRADE rows also need a null or empty
            // sendAddressId.
            if (item.status == 3 && item.overTimeStamp > 0) {
                if (item.shopBusinessType == "MRO-BIGTRADE" && item.isLHT) {
                    if (item.sendAddressId.isNullOrEmpty()) {
                        binding.tvTip.visibility = View.VISIBLE
                        binding.dividerView.visibility = View.VISIBLE
                    } else {
                        binding.tvTip.visibility = View.GONE
                        binding.dividerView.visibility = View.GONE
                    }
                } else {
                    binding.tvTip.visibility = View.VISIBLE
                    binding.dividerView.visibility = View.VISIBLE
                }
            } else {
                binding.tvTip.visibility = View.GONE
                binding.dividerView.visibility = View.GONE
            }
        }


        // A new LinearLayoutManager is assigned on every bind, including rebinding of recycled
        // rows.
        binding.itemList.layoutManager = LinearLayoutManager(binding.root.context)
        binding.subtitleView.setOnClickListener(MultiClickListener(listener, item, 11))
        binding.statusView.setOnClickListener(ListClickListener(listener2, position, item, 9))
        // The nested adapter is created once per row view and reused on later binds. On reuse it
        // is read back from itemList and cast, so setDetail must attach the RefundGoodsAdapter
        // created here.
        val adapter = if (binding.itemList.adapter == null) {
            val adapter = RefundGoodsAdapter()
            adapter.setHasStableIds(true)
            binding.setDetail(adapter)
            adapter
        } else {
            binding.itemList.adapter as RefundGoodsAdapter
        }
        // Only the first entry of refundDetailVoList is shown. A null or empty list leaves the
        // nested list empty, and a fresh list is built on each bind.
        val detailVos = mutableListOf<RefundDetailInfo>()
        item.refundDetailVoList.let {
            if (!it.isNullOrEmpty()) {
                detailVos.add(it[0])
            }
        }
        adapter.details = detailVos
        // The whole nested list is redrawn because its contents are replaced wholesale.
        adapter.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<RefundOrderBinding>(inflater, R.layout.item_refund_order, parent, false)
        return RefundOrderViewHolder(binding)
    }

    class RefundOrderViewHolder(val binding: RefundOrderBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val viewType = 0
        }
    }


    interface RefundOrderClickListener {
        fun onOrderClick(info: RefundOrderInfo)
    }

    interface RefundOrderActionListener {
        fun onOrderAction(position: Int, info: RefundOrderInfo)
    }
}
