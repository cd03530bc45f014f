/*
 * Binds a list of shared-coupon orders to rows inflated from item_share_coupon_order through data
 * binding. onCreateViewHolder wraps each binding in ShareCouponViewHolder, and onBindViewHolder
 * hands the item at that position to its binding.
 */
package app.listener

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.ShareCouponBinding
import com.melroto.mro.R
import com.melroto.mro.data.ShareCouponOrderInfo

class ShareCouponOrderAdapter : BaseListAdapter() {

    /**
     * Callers replace this list as a whole, and the adapter does not notify itself, so
     * notifyDataSetChanged must follow a swap.
     */
    var dataList = ArrayList<ShareCouponOrderInfo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ShareCouponBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_share_coupon_order,
            parent,
            false
        )
        return ShareCouponViewHolder(
            binding
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ShareCouponViewHolder.
        val viewHolder = holder as ShareCouponViewHolder
        val shareCouponOrderInfo = dataList[position]
        viewHolder.binding.setShareCouponOrderInfo(shareCouponOrderInfo)
    }

    class ShareCouponViewHolder(val binding: ShareCouponBinding) :
        RecyclerView.ViewHolder(binding.root)
}
