/*
 * Handles taps on rows of two different lists: for type 0 it opens the row's app link through
 * RedirectRouter; otherwise it shows a confirm dialog with the prize's status description and a
 * label chosen from its status code. Both branches end by reporting the click to the analytics
 * helper.
 */
package app.detail

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.base.ConfirmDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.melroto.mro.data.PrizeItemInfo
import com.melroto.mro.data.SkuActivityBean
import gift.PrizeAdapter
import app.ads.RedirectRouter

/**
 * Type 0 expects a SkuActivityBean with a SkuPromotionAdapter holder; any other type expects a
 * PrizeItemInfo with a PrizeAdapter holder. A mismatch throws ClassCastException on click.
 */
class ActivityPrizeClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val data: Any,
    private val type: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val appLink = (data as SkuActivityBean).appLink
                RedirectRouter.processSchemeUrl(
                    (holder as SkuPromotionAdapter.ActivityViewHolder).binding.root.context,
                    appLink
                )
            }
            else -> {
                // The context comes from the holder's binding root and is cast to
                // FragmentActivity, so the list must be hosted directly in one for the dialog to
                // show.
                ConfirmDialogFragment.show(
                    (holder as PrizeAdapter.PrizeViewHolder).binding.root.context as FragmentActivity,
                    (data as PrizeItemInfo).statusDescription, when ((data as PrizeItemInfo).status) {
                        0 -> "未激活"
                        1 -> "待发放"
                        2 -> "已发放"
                        3 -> "发放失败"
                        4 -> "已失效"
                        5 -> "已回退"
                        6 -> "回退失败"
                        else -> ""
                    }
                )
            }
        }
        // Runs after either branch, unless a cast above throws first.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
