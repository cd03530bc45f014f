/*
 * Parses a push notification's JSON into a NotificationBean, logs the result, and reports that log
 * line as a tracked analytics event.
 */
package app.push

import android.util.Log
import app.callbacks.ErrorCodes
import app.log.AppLogger
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.melroto.mro.base.push.bean.NotificationBean
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject
import com.google.gson.reflect.TypeToken

/**
 * 解析推送消息
 */
fun parseNotification(notificationJson: String?): NotificationBean? {
    var notificationBean: NotificationBean? = null
    try {
        // A null or empty string yields null, and malformed JSON is caught, also leaving null; the
        // log and tracking below run either way.
        notificationBean = Gson().fromJson<NotificationBean>(
            notificationJson,
            object : TypeToken<NotificationBean>() {

            }.type
        )
    } catch (e: Exception) {
        e.printStackTrace()
        AppLogger.logger.error("App-Push", e)
    }
    val result = " PushUtil  result -->notificationBean:$notificationBean"
    Log.d("App-Push", result)

    // Whatever putJoined stores in this map becomes the properties of the tracked event.
    val oriented = HashMap<String, String>(1)
    ErrorCodes.putJoined("App-Push", " : ", result, oriented, "logMessage")

    try {
        val json = JSONObject()
        for ((key, value) in oriented) {
            json.put(key, value)
        }
        // Each map entry becomes a string property of the event; a JSONException skips tracking,
        // but the parsed bean is still returned.
        SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", json)
    } catch (e: JSONException) {
        e.printStackTrace()
    }

    return notificationBean
}
