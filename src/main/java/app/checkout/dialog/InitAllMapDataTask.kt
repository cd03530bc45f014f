/*
 * Loads the stored sku-to-params JSON into PitLocationManager.skuMap, with "{}" as the default
 * when nothing is stored.
 */
package app.checkout.dialog

import com.google.gson.reflect.TypeToken
import com.melroto.mro.app.detail.DetailStatParams
import app.log.AppLogger
import storage.SpUtils

class InitAllMapDataTask {

    suspend fun run() {
        try {
            val str = SpUtils.readValue(16, "{}")
            AppLogger.d("PitLocationManager", str, true)
            PitLocationManager.skuMap = PitLocationManager.gson.fromJson(str, SkuMapTypeToken().type)
            AppLogger.d("PitLocationManager", "初始化数据->initAllMapData: " + PitLocationManager.skuMap, true)
        } catch (e2: Exception) {
            AppLogger.e("PitLocationManager", e2)
            // On any read or parse failure the map is reset to empty, and clearPinned then saves
            // that empty map over the stored data.
            PitLocationManager.skuMap = HashMap()
            PitLocationManager.clearPinned()
        }
    }

    class SkuMapTypeToken : TypeToken<HashMap<String, DetailStatParams>>()
}
