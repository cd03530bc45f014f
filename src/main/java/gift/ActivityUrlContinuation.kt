/*
 * Runs as a suspend block on a coroutine scope: it records the click, posts loading true, asks the
 * tool API for the source activity by code and type, and then either publishes the link on jumpUrl
 * or clears loading and hands the error to the view model. The view model's loading and jumpUrl
 * LiveData are the only shared state, and both are set with postValue, so the block can run on the
 * IO dispatcher that PrizeAdapter launches it on.
 */
package gift

import app.api.NetworkProvider
import app.home.main.AnalyticsTracker
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.JumpUrlInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * 奖品来源活动: tracks the click on a prize row and fetches the link of the activity the prize came
 * from, which is posted to the view model's jumpUrl.
 */
class ActivityUrlContinuation(
    private val viewModel: PrizeViewModel,
    private val sourceActivityCode: String?,
    private val sourceActivityType: Int?,
    private val position: Int,
    private val activityName: String?,
    private val prizeName: String?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The row position is zero-based, so the tracked slot is one-based: row 0 reports 1.
        AnalyticsTracker.trackClientModuleClick("我的奖品列表", activityName, prizeName, position + 1)
        try {
            viewModel.loading.postValue(true)
            val params = hashMapOf<String, Any?>(
                "sourceActivityCode" to sourceActivityCode,
                "sourceActivityType" to sourceActivityType
            )
            val result = NetworkProvider.getToolApi().getSourceActivity(params)
            // Only a 200 reply with code 0 publishes a link; the other branches just report the
            // error.
            when {
                result.raw().code != 200 -> {
                    // A non-200 reply carries its error in errorBody, which is parsed as a
                    // BaseResponse to get the code, errCode and msg that handleHttpError takes.
                    val parseResult = Gson().fromJson(result.errorBody()?.string(), BaseResponse::class.java)
                    // The HTTP status message is shown only when it is non-empty.
                    if (!result.raw().message.isNullOrEmpty()) {
                        ToastUtils.show(result.raw().message)
                    }
                    viewModel.loading.postValue(false)
                    viewModel.handleHttpError(parseResult.code, parseResult.errCode, parseResult.msg)
                }

                // With no body, code reads as null, and null != 0 is true, so a 200 reply without
                // a body takes this branch too.
                result.body()?.code != 0 -> {
                    ToastUtils.show(result.body()?.msg)
                    viewModel.loading.postValue(false)
                    viewModel.handleHttpError(result.body()?.code, result.body()?.errCode, result.body()?.msg)
                }

                else -> viewModel.jumpUrl.postValue(result.body()?.data ?: JumpUrlInfo())
            }
        } catch (e: Exception) {
            // Any exception from the request or the parsing clears loading and shows a
            // request-error toast instead of reaching the coroutine.
            viewModel.loading.postValue(false)
            ToastUtils.showRequestError(e)
        }
    }
}
