/*
 * Stores the caller's stat params in PitLocationManager.skuMap under the sku code of each bought
 * product. Each entry is also logged and tracked as a debug analytics event, and the map is saved
 * once at the end.
 */
package app.checkout.dialog

import android.util.Log
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.melroto.mro.app.detail.DetailStatParams
import com.melroto.mro.app.settlement.beans.ProductSukBean
import org.json.JSONException
import org.json.JSONObject

class AddDataTask(
    val list: List<ProductSukBean>,
    val statParams: DetailStatParams?
) {

    fun run() {
        for (productSukBean in list) {
            val skuCode = productSukBean.skuCode
            // A null statParams stores a fresh DetailStatParams, so every listed sku gets an
            // entry, and a repeated sku code overwrites the earlier one.
            PitLocationManager.skuMap[skuCode] = statParams ?: DetailStatParams()
            val str = "直接购买 add skuCode:" + skuCode + "  statParams:" + statParams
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
        // The map is saved once after the loop, not per sku, and an empty list still triggers a
        // save.
        PitLocationManager.saveCurrentAllData()
    }
}
