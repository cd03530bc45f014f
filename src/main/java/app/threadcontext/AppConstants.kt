package app.threadcontext

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject

/** Analytics values shared by all screens: the id of this app session and the event sender. */
object AppConstants {
    /** Set once at startup; sent with events, the order submit and the web pages. */
    @JvmField var durationId: String = ""

    /** Marks the page an event comes from. */
    @JvmStatic
    fun addSource(pageName: String?, properties: MutableMap<String, Any>) {
        properties["page_stamp"] = pageName ?: ""
    }

    /** Sends [event] with [properties] to Sensors. */
    @JvmStatic
    fun track(event: String, properties: Map<String, Any?>) {
        try {
            val json = JSONObject()
            for ((key, value) in properties) json.put(key, value)
            SensorsDataAPI.sharedInstance().track(event, json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
