/*
 * Saves a shop to the collection through saveCollectShop and reports the outcome on
 * AttentionViewModel.collectShopSaved. The class implements the suspend CoroutineScope function
 * type, so an instance can itself be passed to launch, with invoke delegating to run. A 200 status
 * writes a debug log line and a SensorsData event, then sets the flag to true. Non-200 statuses
 * and any thrown exception set it to false, and non-200 statuses also reach handleHttpError.
 */
package app.viewmodel

import android.text.TextUtils
import android.util.Log
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.melroto.mro.base.resp.BaseResponse
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

class SaveCollectShopCoroutine(private val viewModel: AttentionViewModel, private val params: HashMap<String, Any>) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form the Java click listeners pass to launch; the continuation slot is unused.
    constructor(viewModel: AttentionViewModel, params: HashMap<String, Any>, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, params)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()
    /**
     * Call on the main thread, since it sets LiveData.value and shows toasts. Any exception thrown
     * inside is caught and reported as a failed save.
     */
    suspend fun run() {
        try {
            val responseResult = NetworkProvider.getToolApi().saveCollectShop(params)
            // Only status 200 counts as success; any other status, including other 2xx codes,
            // takes the else branch.
            if (responseResult.raw().code == 200) {
                val serverResp = responseResult.body()
                if (serverResp == null || serverResp.code != 0) {
                    ToastUtils.show(responseResult.body()?.msg)
                    val message = responseResult.body()?.msg
                    val code = responseResult.body()?.code
                    viewModel.collectShopSaved.value = false
                    viewModel.handleHttpError(responseResult.body()?.code,responseResult.body()?.errCode,responseResult.body()?.msg)
                }
                responseResult.body()?.data ?: Any::class.java.newInstance()
                Log.d("wwtest_", "viewmodel:$viewModel")
                val messageToLog = "wwtest_ : viewmodel:$viewModel"
                val jsonObject = JSONObject()
                val logObject2 = mutableMapOf("logMessage" to messageToLog)
                // JSONException is caught here, so a failure while building the tracking event
                // cannot skip setting collectShopSaved to true.
                try {
                    for ((key, value) in logObject2) {
                        jsonObject.put(key, value)
                    }
                    SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", jsonObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                viewModel.collectShopSaved.value =true

            } else {
                // Gson returns null for a null error body, so reading errorResponse.msg then
                // throws, and the outer catch sets collectShopSaved to false.
                val errorResponse = Gson().fromJson(responseResult.errorBody()?.string(), BaseResponse::class.java)
                // The toast shows the HTTP reason phrase rather than the server's msg, and it is
                // skipped when that phrase is empty.
                if (!TextUtils.isEmpty(responseResult.raw().message)) {
                    ToastUtils.show(responseResult.raw().message)
                }
                val message = errorResponse.msg
                val code = errorResponse.code
                viewModel.collectShopSaved.value =false

                viewModel.handleHttpError(errorResponse.code,errorResponse.errCode,errorResponse.msg)
            }
        } catch (ignored: Exception) {
            viewModel.collectShopSaved.value = false
        }
    }


}
