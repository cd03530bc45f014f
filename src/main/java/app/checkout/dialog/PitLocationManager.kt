package app.checkout.dialog

import com.google.gson.Gson
import com.melroto.mro.app.detail.DetailStatParams
import com.melroto.mro.app.settlement.beans.ProductSukBean
import app.scope.AppScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object PitLocationManager {
    val gson = Gson()
    /**
     * This is a var because InitAllMapDataTask replaces the whole map, so any reference to an
     * older instance goes stale.
     */
    var skuMap = HashMap<String, DetailStatParams>()
    /**
     * Filled by GetSkuMapTask; clearPinned removes exactly these skus from skuMap.
     */
    val pinnedSkuCodes = HashSet<String>()

    init {
        // The cached source data is loaded synchronously before the manager is used
        runBlocking {
            InitAllMapDataTask().run()
        }
    }

    fun saveCurrentAllData() {
        AppScope.scope.launch {
            SaveCurrentAllDataTask().run()
        }
    }

    /**
     * Returns at once; the recording happens later on AppScope.scope.
     */
    fun addDealData(dealList: List<Map<String, Any?>>, statParams: DetailStatParams?) {
        AppScope.scope.launch {
            AppDataTask(dealList, statParams).run()
        }
    }

    /**
     * Buy-now counterpart of addDealData; returns at once, the recording runs on AppScope.scope.
     */
    fun addBuyNowData(list: List<ProductSukBean>, statParams: DetailStatParams?) {
        AppScope.scope.launch {
            AddDataTask(list, statParams).run()
        }
    }

    /**
     * Stored params of those skus that have them; each one found is pinned for clearPinned.
     */
    fun querySkuMap(skuCodes: List<String>): HashMap<String, DetailStatParams> {
        val result = HashMap<String, DetailStatParams>()
        GetSkuMapTask(skuCodes, result).run()
        return result
    }

    fun clearPinned() {
        for (skuCode in pinnedSkuCodes) {
            skuMap.remove(skuCode)
        }
        saveCurrentAllData()
    }
}
