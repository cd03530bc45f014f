/*
 * Removes collected goods through the tool API and reports the outcome through submittingFlag. The
 * flag becomes true on a 200 response with body code 0, and false on a body error or a non-200
 * status. DeleteCollectGoodsTask wraps this suspend call as a coroutine block, so the same view
 * model and parameter map reach it each time the block runs.
 */
package app.viewmodel

import android.text.TextUtils
import android.util.Log
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.melroto.mro.base.resp.BaseResponse
import org.json.JSONException
import org.json.JSONObject

internal suspend fun LoadingStateViewModel.deleteCollectGoods(condition: HashMap<String, Any>) {
    var r: BaseResponse<*>
    try {
        // This is written into the caller's own map before the request, so the map passed in
        // carries isAllSelect = 0 afterwards.
        condition["isAllSelect"] = 0
        val tool =
            NetworkProvider.getToolApi().deleteCollectGoods(condition)
        val httpResult = tool.raw()
        if (httpResult.code == 200) {
            val body = tool.body()
            if (body?.code == 0) {
                val data = body?.data ?: Any::class.java.newInstance()
                val message = "viewmodel:$this"
                Log.d("wwtest_", message)
                // the debug message is also reported to analytics
                val logMap = HashMap<String, Any>(1)
                logMap["logMessage"] = "wwtest_ : $message"
                try {
                    val json = JSONObject()
                    for ((key, value) in logMap) {
                        json.put(key, value)
                    }
                    SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", json)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // The flag is set after the analytics event, whose JSONException is only printed
                // and does not stop this assignment.
                submittingFlag.value = true
            } else {
                ToastUtils.show(body?.msg)
                submittingFlag.value = false
                handleHttpError(body?.code, body?.errCode, body?.msg)
            }
        } else {
            r =
                Gson().fromJson<BaseResponse<*>>(
                    tool.errorBody()?.string(),
                    BaseResponse::class.java
                )
            if (!TextUtils.isEmpty(httpResult.message)) ToastUtils.show(httpResult.message)
            submittingFlag.value = false
            handleHttpError(r.code, r.errCode, r.msg)
        }
    } catch (e: java.lang.Exception) {
        // failures are silently ignored
    }
}

/** [deleteCollectGoods] in the form MultiActionClickListener launches it; the continuation slot is unused. */
internal class DeleteCollectGoodsTask(
    private val viewModel: LoadingStateViewModel,
    private val params: HashMap<String, Any>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(viewModel: LoadingStateViewModel, params: HashMap<String, Any>, completion: kotlin.coroutines.Continuation<*>?) :
        this(viewModel, params)

    /**
     * The scope argument is ignored. An exception inside deleteCollectGoods, cancellation
     * included, is caught there, which leaves submittingFlag unchanged and lets the block complete
     * normally.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.deleteCollectGoods(params)
}
