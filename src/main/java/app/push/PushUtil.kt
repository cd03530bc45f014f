package app.push

import android.util.Log
import app.helper.LogMapHelper
import app.log.AppLogger
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.melroto.mro.base.push.bean.NotificationBean
import n3.i_2
import org.json.JSONException
import org.json.JSONObject
import u3.a_2

/**
 * 解析推送消息
 */
fun parseNotification(notificationJson: String?): NotificationBean? {
    // Stays null if parsing throws, and that null is still logged and returned.
    var notificationBean: NotificationBean? = null
    try {
        notificationBean = i_2().d<NotificationBean>(
            notificationJson,
            object : a_2<NotificationBean>() {

            }.b
        )
    } catch (e: Exception) {
        e.printStackTrace()
        AppLogger.logger.error("App-Push", e)
    }
    val result = " PushUtil  result -->notificationBean:$notificationBean"
    Log.d("App-Push", result)

    // Whatever putLogMessage stores in this map becomes the properties of the tracked event.
    val oriented = HashMap<String, String>(1)
    LogMapHelper.putLogMessage("App-Push", " : ", result, oriented, "logMessage")

    // A JSON failure only skips the tracking event, and the parsed bean is still returned.
    try {
        val json = JSONObject()
        for ((key, value) in oriented) {
            json.put(key, value)
        }
        SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", json)
    } catch (e: JSONException) {
        e.printStackTrace()
    }

    return notificationBean
}
