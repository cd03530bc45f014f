package launch

import ad.AdDealResult
import androidx.appcompat.widget.h_2
import com.melroto.mro.app.launch.LaunchActivity
import storage.SpUtils

suspend fun uploadAdData(result: AdDealResult, activity: LaunchActivity) {
    val adList = result.list
    // A null or empty list stores an empty string under key 28; otherwise activity.adInfos is
    // serialised.
    if (adList.isNullOrEmpty()) {
        SpUtils.saveValue(28, "")
    } else {
        val json = activity.adInfos?.let { h_2.o0(it) }
        SpUtils.saveValue(28, json)
    }
}
