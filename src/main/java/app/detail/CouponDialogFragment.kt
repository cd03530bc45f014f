/*
 * Shows a dialog listing a product's activities and its coupons, split into unreceived and
 * received groups, with the list height bounded to part of the screen. Callers set the public
 * fields before the view is created, because onCreateView reads them once to build the rows. It
 * also registers an observer on the coupon LiveData.
 */
package app.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melroto.mro.R
import app.base.BaseDialogFragment
import app.click.ActionClickListener
import app.click.TargetClickListener
import app.databinding.BannerListBinding
import app.observer.SwitchObserver
import app.ui.DensityUtil
import com.melroto.mro.data.CouponInfo
import com.melroto.mro.data.GoodDetailCouponListResult
import com.melroto.mro.data.SkuActivityBean

class CouponDialogFragment : BaseDialogFragment() {

    var couponListener: CouponReceiveCallback? = null
    var couponResult: MutableLiveData<GoodDetailCouponListResult>? = null
    var activities: List<SkuActivityBean> = emptyList()
    /**
     * Takes the empty default of activities at construction. Assigning activities later does not
     * change it, so each list has to be set separately.
     */
    var extraActivities: List<SkuActivityBean> = activities

    val couponAdapter: SkuActivityAdapter = SkuActivityAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DEFAULT_FLAG, R.style.TRANSITION_TO_TOP_DIALOG)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = BannerListBinding.inflate(inflater, container, false)
        val layoutParams = binding.listLayout?.layoutParams as ConstraintLayout.LayoutParams
        // The list sizes to its content between 55% and 70% of screen height. On a 2000 px screen,
        // that is 1100 to 1400 px.
        layoutParams.matchConstraintMaxHeight = (DensityUtil.getScreenHeight() * 0.7).toInt()
        layoutParams.matchConstraintMinHeight = (DensityUtil.getScreenHeight() * 0.55).toInt()
        binding.listLayout?.setLayoutParams(layoutParams)
        binding.headerLayout.setOnClickListener(ActionClickListener(this, 10))
        binding.bannerIcon.setOnClickListener(TargetClickListener(this, 9))
        couponResult?.observe(this, SwitchObserver(this, 4))
        // Reads couponListener at click time, so the receive callback can be set or replaced after
        // the view exists.
        couponAdapter.onCouponActionListener = object : CouponReceiveCallback {
            override fun onCouponReceive(info: CouponInfo, position: Int) {
                couponListener?.onCouponReceive(info, position)
            }
        }
        binding.bannerList.adapter = couponAdapter
        binding.bannerList.layoutManager =
            LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        val combined = ArrayList<SkuActivityBean>()
        combined.addAll(activities)
        combined.addAll(extraActivities)
        // Rows appear in this order: activities, extra activities, the unreceived group, then the
        // received group. Each group is added as a single row, and only when it is non-empty.
        couponResult?.value?.let { result ->
            if (result.unReceiveList.isNotEmpty()) {
                for (info in result.unReceiveList) {
                    // Coupons are marked in place, so the objects held by the LiveData value
                    // change too.
                    info.buttonStatus = "0"
                }
                combined.add(SkuActivityBean(3, couponList = result.unReceiveList))
            }
            if (result.receiveList.isNotEmpty()) {
                for (info in result.receiveList) {
                    info.getFlag = "1"
                    info.buttonStatus = "1"
                }
                combined.add(SkuActivityBean(4, couponList = result.receiveList))
            }
        }
        couponAdapter.items = combined
        couponAdapter.notifyDataSetChanged()
        return binding.root
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }
}
