/*
 * Starts the app's third-party SDKs from a companion object. init() is guarded by a flag and
 * launches two coroutines. One builds the location client and hooks it to AppLocationManager. The
 * other logs a debug analytics event, starts push, and on Android O and later registers a
 * notification channel. initThirdParty() runs on the calling thread: it sets the location SDK's
 * privacy flags, starts analytics with a generated duration id and super properties, then sets up
 * crash reporting and tags it with the current user's code.
 */
package app.base

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import account2.AccountUtil
import app.callbacks.CouponTabConfigurator
import app.debug.ApiHosts
import app.location.AppLocationManager
import app.scope.AppScope
import app.threadcontext.AppConstants
import app.ui.DensityUtil
import channel.ChannelHelper
import com.amap.api.location.AMapLocationClient
import com.igexin.sdk.PushManager
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.internal.beans.LimitKey
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils
import com.tencent.bugly.crashreport.CrashReport
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseApplication
import com.melroto.mro.data.UserAccountInfo
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * 应用启动初始化：统一执行一次
 */
class AppStartup {

    companion object {
        /**
         * Set on the first init() call and never reset, so later calls return at once and the SDK
         * setup below runs once per process.
         */
        private var initialized: Boolean = false

        fun init() {

            if (initialized) return
            initialized = true
            /** 定位SDK初始化*/
            AppScope.scope.launch {
                val context = BaseApplication.getInstance()
                try {
                    // The client is built from the application instance and stored on
                    // AppLocationManager, which also serves as its listener below. Any exception
                    // while building or configuring it is only printed, which can leave
                    // locationClient null or only partly set up.
                    AppLocationManager.locationClient = AMapLocationClient(context)
                    AppLocationManager.clientOption = AppLocationManager.createClientOption()

                    // 设置定位参数
                    AppLocationManager.locationClient?.setLocationOption(AppLocationManager.clientOption)
                    // 设置定位监听
                    AppLocationManager.locationClient?.setLocationListener(AppLocationManager)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            //推送SDK初始化
            AppScope.pushScope.launch {
                Log.d("Demo-Push","初始化推送")
                // A one-entry map is copied into a JSONObject to form the event properties, so the
                // event carries the single key logMessage.
                val logMsg = HashMap<String, String>(1)
                logMsg["logMessage"] = "Demo-Push : 初始化推送"
                try {
                    val properties = JSONObject()
                    for (entry in logMsg.entries) {
                        properties.put(entry.key, entry.value)
                    }
                    // This call goes through the analytics shared instance, which initThirdParty()
                    // starts with startWithConfigOptions. A JSONException skips only this event;
                    // push setup below still runs.
                    SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", properties)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Push is started with the application context, not an activity context.
                PushManager.getInstance().initialize(BaseApplication.getInstance().applicationContext)
                val context = BaseApplication.getInstance().applicationContext
                // The manager is stored on ChannelHelper so other code can post notifications
                // through it.
                ChannelHelper.notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Notification channels exist only from API 26. Below that no channel is created,
                // and on API 26 and later posted notifications must use the channel id "ygp_push".
                // Creating a channel that already exists does not change its importance, so
                // IMPORTANCE_HIGH takes effect only the first time.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationChannel =
                        NotificationChannel("ygp_push", "示例商城",
                            NotificationManager.IMPORTANCE_HIGH)
                    ChannelHelper.notificationManager?.createNotificationChannel(notificationChannel)
                }
            }
        }

        /**
         * Sets the location SDK's privacy flags first, then starts analytics, then crash reporting.
         */
        fun initThirdParty() {
            AMapLocationClient.updatePrivacyAgree(BaseApplication.getInstance(), true) // true是合规；
            AMapLocationClient.updatePrivacyShow(BaseApplication.getInstance(), true, true) // true是合规；

            val context = BaseApplication.getInstance()
            //神策SDK
            val randomA = Math.random() * 9 + 1
            // randomA lies in [1, 10), so randomCount lies in 100..999. For example, Math.random()
            // = 0.5 gives randomA 5.5 and randomCount 550, so durationId becomes "d" followed by
            // the current millis and then 550.
            val randomCount = (randomA * 100).toInt()
            // The id is kept on AppConstants and also registered below as the duration_id super
            // property.
            AppConstants.durationId = "d" + System.currentTimeMillis() + randomCount
            val config = SAConfigOptions(ApiHosts.analyticsUrl)
            // Click, start, end and screen-view events are auto-tracked, SDK logging is off, and
            // app crashes are tracked as events.
            config.setAutoTrackEventType(
                (SensorsAnalyticsAutoTrackEventType.APP_CLICK
                        or SensorsAnalyticsAutoTrackEventType.APP_START
                        or SensorsAnalyticsAutoTrackEventType.APP_END
                        or SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN))
                .enableLog(false).enableTrackAppCrash()
            // Registers a fixed carrier value for the SDK to report under LimitKey.CARRIER.
            val limitKeys: MutableMap<String, String> = LinkedHashMap()
            limitKeys[LimitKey.CARRIER] = "中国移动"
            config.registerLimitKeys(limitKeys)
            // The SDK must be started here before the sharedInstance() calls that follow use it.
            SensorsDataAPI.startWithConfigOptions(context, config)
            //神策自动埋点
            SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen()
            try {
                // Super properties are attached to every later event. A JSONException from any put
                // skips both registerSuperProperties and the dynamic registration, because they
                // share this try block.
                val appSuperProperty = JSONObject()
                appSuperProperty.put("platform_type", "Android")
                appSuperProperty.put("duration_id", AppConstants.durationId)
                appSuperProperty.put("android_source", "demomall")
                appSuperProperty.put("platform_name",
                    BaseApplication.getInstance().getResources().getString(R.string.app_name))
                SensorsDataAPI.sharedInstance().registerSuperProperties(appSuperProperty)
                SensorsDataAPI.sharedInstance()
                    .registerDynamicSuperProperties(CouponTabConfigurator.THIRD_TAB)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            try {
                // The install event carries the download channel. A JSONException here skips only
                // install tracking.
                val appInstall = JSONObject()
                appInstall.put("DownloadChannel",
                    "demomall")
                SensorsDataAPI.sharedInstance().trackAppInstall(appInstall)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            //bugly
            val context2 = BaseApplication.getInstance()
            // Device id, channel, version and model are set on the strategy before initCrashReport
            // reads it.
            val userstrategy = CrashReport.UserStrategy(context2)
            userstrategy.setDeviceID(DensityUtil.getDeviceId())
            userstrategy.setAppChannel("demomall")
            userstrategy.setAppVersion("2.8.0")
            userstrategy.setDeviceModel(DeviceUtils.getModel())
            // The crash server URL is overridden only when ApiHosts.crashReportUrl is non-null;
            // otherwise the SDK default applies.
            ApiHosts.crashReportUrl?.let { CrashReport.setServerUrl(it) }
            // The third argument turns the SDK's debug mode off.
            CrashReport.initCrashReport(context2,
                "YOUR_BUGLY_APP_ID",
                false,
                userstrategy)
            // Uses the user already in LiveData if present, otherwise falls back to
            // AccountUtil.getUserInfo(). The crash user id is set only when a user code exists.
            val userInfoLiveData = BaseViewModel.userInfo
            var userinfo: UserAccountInfo? = null
            if (userInfoLiveData.getValue() != null) {
                userinfo = userInfoLiveData.getValue() as UserAccountInfo?
            } else {
                userinfo = AccountUtil.getUserInfo()
            }
            if (userinfo != null && userinfo.userCode != null) {
                CrashReport.setUserId(userinfo.userCode)
            }
        }


    }
}
