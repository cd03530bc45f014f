/*
 * Initialises the app process: it stores the Application for static access and picks API hosts
 * when the manifest channel is TEST. It starts third-party and app startup code only when a stored
 * flag is set, and records a Bluetooth device name. It also blocks startActivity calls aimed at
 * other apps' components.
 */
package com.melroto.mro.base.common

import android.app.Application
import android.content.Context
import android.content.Intent
import android.provider.Settings
import appinfo.AppInfoHolder
import app.base.AppStartup
import app.debug.ApiHosts
import app.debug.initHost
import kotlinx.coroutines.runBlocking
import app.ads.ActivityCounter
import app.ads.ActivityStateTracker
import app.ads.PriceFormatter
import storage.SpUtils
import app.ui.DensityUtil

class BaseApplication : Application() {
  companion object {
    /**
     * Set in attachBaseContext, so getInstance called before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mApplication: Application
    @JvmStatic
    fun getInstance(): Application {
      return mApplication
    }

    var bluetoothName: String? = null
  }

  override fun attachBaseContext(base: Context?) {
    super.attachBaseContext(base)
    mApplication = this
  }

  override fun onCreate() {
    super.onCreate()
    with(ApiHosts) {
      // True only when the MTA_CHANNEL meta-data equals "TEST". A missing appInfo or key gives ""
      // and false.
      ApiHosts.initialized = (AppInfoHolder.appInfoLazy.value?.let { appInfo ->
        appInfo.metaData.getString("MTA_CHANNEL", "")
      } ?: "") == "TEST"

      if (ApiHosts.initialized) runBlocking { initHost() }
    }

    val counter = ActivityCounter()
    getInstance().registerActivityLifecycleCallbacks(ActivityStateTracker(counter))

    runBlocking {
      // When nothing is stored, the default false skips both startup calls. runBlocking holds the
      // main thread until the read and both inits finish.
      if (SpUtils.readValue(9, false)) {
        AppStartup.initThirdParty()
        AppStartup.init()
      }
    }

    // Falls back to DensityUtil when the secure setting returns null.
    bluetoothName = Settings.Secure.getString(contentResolver, "bluetooth_name") ?:
                    DensityUtil.getBluetoothName()
  }
  override fun startActivity(intent: Intent?) {
    val componentPackage = intent?.component?.packageName
    // 不启动其他应用的页面
    componentPackage?.let {
      // An explicit intent for another package is dropped silently unless that package is
      // PriceFormatter.excludedPackage. Implicit intents with no component always pass.
      if (it != getInstance().packageName && it != PriceFormatter.excludedPackage) {
        return
      }
    }
    super.startActivity(intent)
  }
}
