/*
 * Continues a location request once the permission prompt finishes. Denial, GPS switched off or no
 * usable network each publish a status 2 placeholder through AppLocationManager.saveLocation.
 * Otherwise the last persisted fix is republished as located, retryCount is reset, and the shared
 * AMap client is configured and started; its results arrive at
 * AppLocationManager.onLocationChanged. The callback hears false on denial and true once a start
 * has been attempted, and it is not called on the GPS or network exits.
 */
package app.location

import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import app.network.NetworkInfoHolder
import app.permission.PermissionRequestListener
import app.scope.AppScope
import com.melroto.mro.base.location.LocationBean
import kotlinx.coroutines.launch
import storage.SpUtils
import java.util.Locale

internal class LocationPermissionHandler(
    val activity: FragmentActivity,
    val callback: AppLocationManager.LocationCallback?,
) : PermissionRequestListener {

    override fun onPermissionsDenied(permissions: List<String>) {
        callback?.onResult(false)
        AppLocationManager.saveLocation(null)
    }

    override fun onSuccess() {
        if (!AppLocationManager.isGpsEnabled(activity)) {
            AppLocationManager.saveLocation(null)
            return
        }
        // Classifies the active network: 1 for connected, -5 for connected with "wap" after the
        // first character of extraInfo (for example at index 2), -1 for not connected, -3 for no
        // network and -4 when the lookup throws.
        val networkType = try {
            val connectivityManager =
                activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            NetworkInfoHolder.networkInfo = networkInfo
            if (networkInfo != null) {
                if (networkInfo.isConnected) {
                    if (!TextUtils.isEmpty(networkInfo.extraInfo)) {
                        if (networkInfo.extraInfo.lowercase(Locale.getDefault())
                                .indexOf("wap") > 0
                        ) {
                            -5
                        } else {
                            1
                        }
                    } else {
                        1
                    }
                } else {
                    -1
                }
            } else {
                -3
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            -4
        }

        // Only 1 and -5 let locating start.
        val can = if (networkType == 1 || networkType == -5) {
            true
        } else {
            false
        }
        if (!can) {
            AppLocationManager.saveLocation(null)
            return
        }
        AppLocationManager.retryCount = 0

        // Republishes the fix persisted under key 11 as located. An empty or unreadable value
        // leaves gdLocation null and the LiveData unchanged. Because this is launched, it may run
        // before or after the first new fix arrives.
        AppScope.scope.launch {
            val locationText = SpUtils.readValue(11, "")
            var gdLocation: LocationBean? = null
            try {
                gdLocation = Gson().fromJson(locationText, LocationBean::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            gdLocation?.status = 1
            gdLocation?.let {
                AppLocationManager.locationLiveData.value = it
            }
        }

        val time = System.currentTimeMillis()
        AppLocationManager.locating = true
        // locating is set first so that stopLocation, which returns early while it is false, can
        // stop this run; a null client throws here, the exception is only printed, and the
        // callback still receives true.
        try {
            // 给定位客户端对象设置定位参数
            AppLocationManager.locationClient!!.setLocationOption(AppLocationManager.clientOption)
            // 启动定位
            AppLocationManager.locationClient!!.startLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        callback?.onResult(true)
    }
}
