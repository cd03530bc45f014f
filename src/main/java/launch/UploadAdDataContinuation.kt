/*
 * Stores ad information in SpUtils under key 28. When the deal result has no ads it stores an
 * empty string. Otherwise it stores the activity's adInfos serialized to JSON with Gson.
 * UploadAdDataContinuation wraps this call as a suspend lambda that takes a CoroutineScope.
 */
package launch

import ad.AdDealResult
import com.melroto.mro.app.launch.LaunchActivity
import kotlinx.coroutines.CoroutineScope
import storage.SpUtils
import kotlin.coroutines.Continuation

suspend fun uploadAdData(result: AdDealResult, activity: LaunchActivity) {
    val adList = result.list
    if (adList.isNullOrEmpty()) {
        SpUtils.saveValue(28, "")
    } else {
        val json = activity.adInfos?.let { com.google.gson.Gson().toJson(it) }
        SpUtils.saveValue(28, json)
    }
}

/** The launchable form of [uploadAdData], as its callers start it. */
class UploadAdDataContinuation(
    private val result: AdDealResult,
    private val activity: LaunchActivity,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = uploadAdData(result, activity)
}
