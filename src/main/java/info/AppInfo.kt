package info

import com.melroto.mro.base.common.BaseApplication

/**
 * The app's version name, read from the installed package; empty when it can't be read.
 */
object AppInfo {
    @JvmField
    val packageNameLazy: Lazy<String> = lazy { BaseApplication.getInstance().packageName }

    val version: String
        get() = try {
            val context = BaseApplication.getInstance()
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
}
