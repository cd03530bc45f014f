/*
 * Exposes a JavaScript bridge that receives captcha result JSON from a web page. It logs the
 * payload, copies the map filled through ErrorCodes.putJoined into a JSONObject and sends it to
 * Sensors Analytics as a debug event. It then closes the dialog, parses the payload with Gson and
 * passes the CaptchaInfo to the callback when the ticket is usable.
 */
package account2

import android.app.Dialog
import android.util.Log
import android.webkit.JavascriptInterface
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.melroto.mro.data.CaptchaInfo
import org.json.JSONException
import org.json.JSONObject
import app.callbacks.ErrorCodes

class CaptchaBridge(val dialog: Dialog, val callback: CaptchaCallback) {
    @JavascriptInterface
    fun getData(data: String) {
        val message = "js data $data"
        Log.d("weigan", message)
        val map = HashMap<String, Any?>(1)
        ErrorCodes.putJoined("weigan", " : ", message, map, "logMessage")
        // Report the debug log to Sensors Analytics
        try {
            val jsonObject = JSONObject()
            for ((key, value) in map) {
                jsonObject.put(key, value)
            }
            SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The dialog closes before parsing, so it closes even when the ticket is empty or Gson
        // throws on malformed JSON.
        dialog.cancel()
        val captchaInfo = com.google.gson.Gson().fromJson(data, CaptchaInfo::class.java)
        val ticket = captchaInfo.ticket
        // A null or empty ticket means the callback is never invoked.
        if (null != ticket && ticket.isNotEmpty()) {
            callback.onCaptchaInfo(captchaInfo)
        }
    }
}
