/*
 * Receives AMap location updates and publishes the result through locationLiveData.
 * LocationPermissionHandler sets the options on locationClient, resets retryCount, marks locating
 * and starts the client, after which onLocationChanged runs for each fix. A fix with both city and
 * district gets status 1, is saved as JSON through SpUtils under key 11 and ends locating. Partial
 * fixes and repeated errors are published with status 2, which isLocated treats as not located.
 * getDefaultLocation falls back to a fixed province, city and district whenever no located fix is
 * held.
 */
package app.location

import android.content.Context
import android.location.LocationManager
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.scope.AppScope
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.melroto.mro.base.location.LocationBean
import kotlinx.coroutines.launch
import storage.SpUtils

object AppLocationManager : AMapLocationListener {

    /**
     * LocationPermissionHandler.onSuccess dereferences this with !!, so it must be assigned before
     * locating starts; the exception from a null client is caught and only printed there.
     */
    var locationClient: AMapLocationClient? = null

    var clientOption: AMapLocationClientOption? = null

    var locationLiveData: MutableLiveData<LocationBean> = MutableLiveData<LocationBean>()

    /**
     * Counts callbacks since the last start: it is reset to 0 before each start and incremented at
     * the end of every onLocationChanged.
     */
    internal var retryCount: Int = 0

    /**
     * Makes stopLocation act at most once per start; it is set to true just before the client is
     * started.
     */
    var locating = false

    fun stopLocation() {
        if (!locating) return
        locating = false
        try {
            locationClient?.stopLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks for continuous updates every 2500 ms with GPS first, addresses on and caching on;
     * setLocationProtocol is called on the class, so it applies to every client, not only to this
     * option object.
     */
    fun createClientOption(): AMapLocationClientOption {
        val clientOption = AMapLocationClientOption()
        /**
         * 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
         */
        clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)

        /**
         * 设置是否优先返回GPS定位结果
         */
        clientOption.setGpsFirst(true)

        /**
         * 设置定位请求超时时间，单位毫秒
         */
        clientOption.setHttpTimeOut((30000).toLong())

        /**
         * 设置定位间隔,单位毫秒
         */
        clientOption.setInterval((2500).toLong())


        /**
         * 设置是否返回地址信息
         */
        clientOption.setNeedAddress(true)


        /**
         * 设置是否只定位一次
         */
        clientOption.setOnceLocation(false)

        /**
         * 设置是否单次定位精准返回
         */
        clientOption.setOnceLocationLatest(false)
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        clientOption.setSensorEnable(false)
        clientOption.setWifiScan(true)

        /**
         * 设置定位缓存机制
         */
        clientOption.setLocationCacheEnable(true)

        /**
         * 设置返回地址信息的语言
         */
        clientOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);

        return clientOption
    }

    /**
     * 高德GPS定位服务代理
     */
    interface LocationCallback {
        fun onResult(isSuccess: Boolean)
        fun onFailure()
    }

    /**
     * A held fix is returned only with status 1; a status 2 result or an empty LiveData both give
     * the fixed fallback, whose coordinates are whatever LocationBean defaults to.
     */
    fun getDefaultLocation(): LocationBean {
        val locationBean: LocationBean? = locationLiveData.value
        if (locationBean != null && isLocated(locationBean)) return locationBean
        return LocationBean(
            province = "\u5e7f\u4e1c\u7701",
            city = "\u5e7f\u5dde\u5e02",
            district = "\u6d77\u73e0\u533a"
        )
    }

    fun isGpsEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Status 1 marks a complete fix with city and district; saveLocation marks every other outcome
     * 2.
     */
    fun isLocated(aMapLocationSaved: LocationBean): Boolean {
        return aMapLocationSaved.status == 1
    }

    /**
     * Marks the given bean, or a new LocationBean(2) when null, with status 2 and publishes it
     * with setValue, which LiveData allows only on the main thread.
     */
    fun saveLocation(aMapLocation: LocationBean?) {
        aMapLocation?.run {
            status = 2
            locationLiveData.value = this
        } ?: run {
            locationLiveData.value = LocationBean(2)
        }
    }

    /**
     * Example: a start resets retryCount to 0. Error callbacks at counts 0, 1 and 2 publish
     * nothing. The fourth, at count 3, stops the client and, being past 2, saves a status 2
     * result. A success whose district is empty is published as status 2 but does not stop the
     * client, so a later callback can still replace it.
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        amapLocation ?: return
        Log.e("TAG", amapLocation.toString())
        val locationInfo = LocationBean(
            latitude = amapLocation.latitude,
            longitude = amapLocation.longitude,
            poiName = amapLocation.poiName ?: "",
            address = amapLocation.address ?: "",
            province = amapLocation.province ?: "",
            city = amapLocation.city ?: "",
            district = amapLocation.district ?: "",
            street = amapLocation.street ?: "",
            streetNum = amapLocation.streetNum ?: ""
        )
        // This is checked before the outcome, so from the fourth callback on the client is stopped
        // whether or not this fix succeeded.
        if (retryCount >= 3) stopLocation()
        if (amapLocation.errorCode == 0) {
            // The checks run in a coroutine on AppScope; the setValue calls inside need that scope
            // to dispatch on the main thread.
            AppScope.scope.launch {
                if (locationInfo.city == null || locationInfo.city!!.isEmpty()) {
                    saveLocation(locationInfo)
                    return@launch
                }
                if (locationInfo.district == null || locationInfo.district!!.isEmpty()) {
                    saveLocation(locationInfo)
                    return@launch
                }
                // Only a fix with both city and district gets here. It is marked located and
                // persisted so the next start can republish it, and then the client is stopped.
                locationInfo.status = 1
                val locationText = com.google.gson.Gson().toJson(locationInfo)
                SpUtils.saveValue(11, locationText)
                locationLiveData.value = locationInfo
                stopLocation()
            }
        } else if (retryCount > 2) {
            saveLocation(locationInfo)
        }
        retryCount++
    }
}
