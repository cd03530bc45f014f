package appinfo

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.melroto.mro.base.common.BaseApplication

/** The app's ApplicationInfo with its manifest meta-data (MTA_CHANNEL, ...), read once; null if not found. */
object AppInfoHolder {
    val appInfoLazy: Lazy<ApplicationInfo?> = lazy {
        val app = BaseApplication.getInstance()
        try {
            app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
