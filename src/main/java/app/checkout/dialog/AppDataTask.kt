/*
 * Works like AddDataTask but for cart deals: each deal map's skuCode gets the stat params in
 * PitLocationManager.skuMap. Each entry is logged and tracked, and the map is saved once at the
 * end.
 */
package app.checkout.dialog

import android.util.Log
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.melroto.mro.app.detail.DetailStatParams
import org.json.JSONException
import org.json.JSONObject

class AppDataTask(
    val dealList: List<Map<String, Any?>>,
    val statParams: DetailStatParams?
) {

    fun run() {
        for (deal in dealList) {
            // Each deal must hold a String under skuCode. A missing or non-String value throws
            // here, which skips the later deals and the save.
            val skuCode = deal["skuCode"] as String
            PitLocationManager.skuMap[skuCode] = statParams ?: DetailStatParams()
            val str = "购物车购买 add skuCode:" + skuCode + "  statParams:" + statParams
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
        PitLocationManager.saveCurrentAllData()
    }
}
