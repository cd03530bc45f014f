/*
 * Copies the stored params of the requested sku codes into the caller's result map. Each code
 * found is pinned, so PitLocationManager.clearPinned later removes it.
 */
package app.checkout.dialog

import com.melroto.mro.app.detail.DetailStatParams

class GetSkuMapTask(
    val skuCodes: List<String>,
    val result: HashMap<String, DetailStatParams>
) {

    fun run() {
        for (str in skuCodes) {
            if (PitLocationManager.skuMap.containsKey(str)) {
                val detailStatParams = PitLocationManager.skuMap[str]
                if (detailStatParams != null) {
                    PitLocationManager.pinnedSkuCodes.add(str)
                    result[str] = detailStatParams
                }
            }
        }
    }
}
