/*
 * Decides on each run whether to show the location pre-permission dialog, load recommendations, or
 * skip asking. It reads the flag under key 17, which is true if absent, and at once stores false.
 * It logs that value to Logcat and Sensors Analytics, then checks permission. A true flag wins
 * over everything else; otherwise granted permission loads recommendations, and denial shows the
 * dialog only when the time under key 18 is at least 48 hours away.
 */
package app.home.main

import com.melroto.mro.app.home.main.HomePage

import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.melroto.mro.R
import app.location.AppLocationManager
import app.scope.AppScope
import storage.SpUtils
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

suspend fun HomePage.locate() {
        exposureEnabled = SpUtils.readValue(17, true)
        SpUtils.saveValue(17, false)
        val msg = "isFirstOpenApp: $exposureEnabled"
        Log.d("YGPLocationManager", msg)
        val map = HashMap<String, Any>(1)
        map["logMessage"] = "YGPLocationManager : $msg"
        try {
            val json = JSONObject()
            for ((key, value) in map) {
                json.put(key, value)
            }
            SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val fragmentContext = context
        // False when there is no context; below Android M always true, otherwise both fine and
        // coarse location must be granted.
        val hasLocationPermission = fragmentContext != null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
            ContextCompat.checkSelfPermission(fragmentContext, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(fragmentContext, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED)

        if (exposureEnabled) {
            showCommonDialog(view!!, "pre_permission")
            return
        }
        if (hasLocationPermission) {
            HomePage.loadRecommendations(this)
        } else {

            // The default 0 counts as long ago, since the distance from 0 to now is far more than
            // 48 hours, so the dialog shows; a time 10 hours back gives 36,000,000 / 3,600,000 =
            // 10 and no dialog.
            val oldTime = SpUtils.readValue(18, 0L)
            // Less than 48 hours since the stored time: no dialog; status 2 is published as a denial
            // does (the home page waits for a location value), then the hint text is set
            if (Math.abs((oldTime as Number).toLong() - System.currentTimeMillis()) / 3600000 < 48L) {
                AppScope.mainScope().launch {
                    AppLocationManager.saveLocation(null)
                    binding2?.locationText?.setText(R.string.do_not_request_permission)
                }
            } else {
                binding2?.locationIcon?.let { showCommonDialog(it, "pre_permission") }
            }

        }
    

}
