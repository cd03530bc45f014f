package app.pay.listeners

import android.view.View
import androidx.lifecycle.Observer
import ad.AdDealResult
import app.ads.BannerAdUtil
import com.melroto.mro.app.pay.online.PayResultActivity
import com.melroto.mro.data.AdInfo
import com.melroto.mro.data.OrderWithdrawInfo
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

/**
 * Observers of the pay result page. type 0 takes the amounts returned for a failed payment, any
 * other type the ad result of position "1009".
 */
class PayResultObserver(private val activity: PayResultActivity, private val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val info = value as OrderWithdrawInfo? ?: return
                // Money and gold coins that go back to the buyer; "0" hides the line.
                activity.binding.valueView.text = info.returnAmount
                activity.binding.noteView.text = info.returnGold
                val hasReturn = info.returnAmount != "0" || info.returnGold != "0"
                activity.binding.valueView.visibility = if (hasReturn) View.VISIBLE else View.GONE
                activity.binding.noteView.visibility = if (hasReturn) View.VISIBLE else View.GONE
            }
            else -> {
                val result = value as AdDealResult? ?: return
                // Only this page's position is handled; results for other pages are ignored.
                if (result.positionCode != "1009") return
                activity.adList = result.list
                activity.binding.bannerView.visibility = if (result.list.isNullOrEmpty()) View.GONE else View.VISIBLE
                @Suppress("UNCHECKED_CAST")
                val banner = activity.binding.bannerView as Banner<AdInfo, BannerAdapter<AdInfo, *>>
                BannerAdUtil.showBanner(activity, "1009", banner, result.list)
            }
        }
    }
}
