/*
 * Serializes the whole PitLocationManager.skuMap to JSON and stores it under the same key that
 * InitAllMapDataTask reads, then logs and tracks the saved map.
 */
package app.checkout.dialog

import android.util.Log
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject
import storage.SpUtils

class SaveCurrentAllDataTask {

    suspend fun run() {
        val json = com.google.gson.Gson().toJson(PitLocationManager.skuMap)
        // Replaces the stored map entirely, so entries removed from skuMap disappear from storage
        // too.
        SpUtils.saveValue(16, json)
        val str = "saveCurrentAllData 重新缓存后总来源数据" + PitLocationManager.skuMap
        Log.d("PitLocationManager", str)
        val map = HashMap<String, Any>(1)
        map["logMessage"] = "PitLocationManager" + " : " + str
        try {
            val jSONObject = JSONObject()
            for ((key, value) in map) {
                jSONObject.put(key, value)
            }
            SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", jSONObject)
        } catch (e2: JSONException) {
            e2.printStackTrace()
        }
    }
}
