/*
 * Logs the result of a WeCom request: for a simple response it writes the error code and message
 * to Logcat and sends the same text as the androidDev_log_Debug event to Sensors Data analytics.
 * Any other response type is ignored, and a JSON error is only printed.
 */
package app.wechat

import android.util.Log

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.wework.api.IWWAPIEventHandler
import com.tencent.wework.api.model.BaseMessage
import com.tencent.wework.api.model.WWSimpleRespMessage

import org.json.JSONException
import org.json.JSONObject

class WeChatRespHandler : IWWAPIEventHandler {
    override fun handleResp(baseResp: BaseMessage) {
        if (baseResp is WWSimpleRespMessage) {
            val wwBaseRespMessage = baseResp
            val logMessage = "企业微信："+wwBaseRespMessage.errCode.toString() + " msg:" + wwBaseRespMessage.errMsg
            Log.d(
                "WeChatApiInstance",
                logMessage
            )
            // A one-entry map under the key logMessage, copied into a JSONObject as the event's
            // properties.
            val logMap = HashMap<String, Any>(1)
            logMap["logMessage"] = "WeChatApiInstance" + " : " + logMessage
            try {
                val jsonObject = JSONObject()
                for ((key, value) in logMap) {
                    jsonObject.put(key, value)
                }
                SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}
