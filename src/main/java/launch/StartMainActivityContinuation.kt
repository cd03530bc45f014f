package launch

import android.util.Log
import app.callbacks.ErrorCodes
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.melroto.mro.app.home.MainActivity
import com.melroto.mro.app.launch.LaunchActivity
import kotlinx.coroutines.delay
import org.json.JSONException
import org.json.JSONObject

suspend fun startMainActivityWithDelay(activity: LaunchActivity) {
    // Same one-second pause as the ad path before the payload is read.
    delay(1000)
    val payload = activity.intent.getStringExtra("payload")
    val errMsg = "LaunchActivity->payload:$payload"
    Log.d("App-Push", errMsg)
    // Capacity 1; putJoined receives this map, and whatever it then holds is tracked below.
    val map = HashMap<String, Any>(1)
    ErrorCodes.putJoined("App-Push", " : ", errMsg, map, "logMessage")
    // Send the log line to analytics as a debug event
    try {
        val json = JSONObject()
        // Each map entry becomes a property of the tracked debug event.
        for ((key, value) in map) {
            json.put(key, value)
        }
        SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", json)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    // Navigation still happens when tracking fails, since JSONException is caught above.
    MainActivity.launch(activity, payload = payload ?: "")
    activity.finish()
}
