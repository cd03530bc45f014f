/*
 * Runs the location permission flow for the home page. If coarse or fine location is not yet
 * granted, it first shows an explanation dialog, and it then requests both permissions through
 * PermissionMediator. The outcome reaches LocationPermissionCallback through HomeUiListener and
 * LocationPermissionHandler. That callback closes the dialog, logs and tracks the result, and
 * stores a value through SpUtils. The dialog is kept in fragment.permissionDialog so that onResult
 * can dismiss what onFailure showed.
 */
package app.home.main

import androidx.core.content.ContextCompat
import android.util.Log
import com.melroto.mro.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.melroto.mro.base.common.BaseApplication
import app.location.AppLocationManager
import app.location.LocationPermissionHandler
import storage.SpUtils
import app.scope.AppScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap
import android.os.Bundle
import com.permissionx.guolindev.PermissionMediator
import com.melroto.mro.app.home.main.HomePage

/**
 * 位置服务请求协程
 */
class LocationRequestCoroutine(
    private val fragment: HomePage
) {
    fun invokeSuspend() {
                    // The flow stops silently when the fragment has no activity.
                    val homeActivity = fragment.activity ?: return
                    val callback = LocationPermissionCallback(fragment)
                    // 0 is PackageManager.PERMISSION_GRANTED. Missing either permission shows the
                    // dialog, and the request below runs either way.
                    if (!(ContextCompat.checkSelfPermission(homeActivity, "android.permission.ACCESS_COARSE_LOCATION") == 0
                                && ContextCompat.checkSelfPermission(homeActivity, "android.permission.ACCESS_FINE_LOCATION") == 0)) {
                        callback.onFailure()
                    }
                    val handler = LocationPermissionHandler(homeActivity, callback)
                    val permissions = mutableListOf(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"
                    )
                    val rationale = BaseApplication.getInstance().getString(R.string.location_rationale)
                    val builder = PermissionMediator(homeActivity).permissions(permissions)
                    // ConfirmTaskCallback receives the localized rationale text for the
                    // explanation step.
                    builder.explainReasonCallback = ConfirmTaskCallback(rationale, 4)
                    // HomeUiListener wraps the handler, which in turn wraps the callback created
                    // above.
                    builder.request(HomeUiListener(handler))
                
}
    /**
     * 位置服务回调
     */
    private class LocationPermissionCallback(private val fragment: HomePage) : 
        AppLocationManager.LocationCallback {
        override fun onResult(isGranted: Boolean) {
            // 结果回调：弹窗申请回调处理
            fragment.permissionDialog?.dismissAllowingStateLoss()
            // Logging and tracking run on AppScope.mainScope. A JSONException skips only the track
            // call, and the SpUtils write below still happens.
            AppScope.mainScope.launch {
                                    val logMessage = "申请权限结果: $isGranted"
                                    Log.d("AppLocationManager", logMessage)
                                    // A capacity of 1 fits the single entry, which is copied key
                                    // by key into the JSON payload for the analytics SDK.
                                    val logMap = HashMap<String, Any>(1)
                                    logMap["logMessage"] = "AppLocationManager" + " : " + logMessage
                                    try {
                                        val jsonObject = JSONObject()
                                        for ((key, value) in logMap) {
                                            jsonObject.put(key, value)
                                        }
                                        SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", jsonObject)
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                    if (!isGranted) {
                                        // 拒绝时记录当前时间，授权后清零
                                        SpUtils.saveValue(18, System.currentTimeMillis())
                                    } else {
                                        SpUtils.saveValue(18, 0L)
                                    }
                                
}
        }

        /**
         * Each call creates a new dialog and overwrites fragment.permissionDialog. requireActivity
         * throws IllegalStateException if the fragment is detached.
         */
        override fun onFailure() {
            fragment.permissionDialog = PermissionDialogFragment()
                                    val bundle = Bundle()
                                    bundle.putString("permissionTitle", "位置权限使用说明：")
                                    bundle.putString("permissionBody", "示例商城想获取您的位置，用于获取您周围可供应的商品信息")
                                    fragment.permissionDialog?.arguments = bundle
                                    fragment.permissionDialog?.show(fragment.requireActivity().supportFragmentManager, "")
                                
}
    }
}
