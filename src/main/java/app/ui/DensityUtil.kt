/*
 * All values come from Resources.getSystem(), so they follow the system display, not an activity's
 * configuration, and the metrics are read again on each call. The many similar names are aliases
 * that forward to dp, sp, the screen getters or getStatusBarHeight.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import com.melroto.mro.base.common.BaseApplication

/** Unit conversion and screen/device facts from the system display metrics. */
object DensityUtil {
    private val metrics get() = Resources.getSystem().displayMetrics

    /**
     * Adding 0.5 before the truncating toInt rounds positive values to the nearest pixel: 10 dp at
     * density 2.75 is 27.5, plus 0.5 gives 28.
     */
    @JvmStatic fun dp(dp: Float): Int = (dp * metrics.density + 0.5f).toInt()
    @JvmStatic fun dp(dp: Int): Int = dp(dp.toFloat())
    @JvmStatic fun dpToPx(dp: Float): Int = dp(dp)
    @JvmStatic fun dpToPx(dp: Int): Int = dp(dp.toFloat())
    @JvmStatic fun dp2px(dp: Float): Int = dp(dp)
    @JvmStatic fun dp2px(dp: Int): Int = dp(dp.toFloat())
    @JvmStatic fun dup(dp: Int): Int = dp(dp.toFloat())

    /**
     * The result stays a Float but still has 0.5 added, so it is half a pixel high unless the
     * caller truncates it.
     */
    @JvmStatic fun sp(sp: Float): Float = sp * metrics.scaledDensity + 0.5f
    @JvmStatic fun spToPx(sp: Float): Float = sp(sp)

    @JvmStatic fun screenWidth(): Int = metrics.widthPixels
    @JvmStatic fun getScreenWidth(): Int = metrics.widthPixels
    @JvmStatic fun screenHeight(): Int = metrics.heightPixels
    @JvmStatic fun getScreenHeight(): Int = metrics.heightPixels
    @JvmStatic fun getScreenSize(): Int = metrics.heightPixels

    @JvmStatic
    fun getStatusBarHeight(): Int {
        val res = Resources.getSystem()
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        // An identifier of 0 means the resource was not found, so the height falls back to 0.
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    @JvmStatic fun statusBarHeight(): Int = getStatusBarHeight()

    @JvmStatic
    val deviceMode: String
        get() = Build.MODEL ?: ""

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(): String =
        Settings.Secure.getString(BaseApplication.getInstance().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    @JvmStatic
    fun getBluetoothName(): String? =
        Settings.Global.getString(BaseApplication.getInstance().contentResolver, "device_name") ?: Build.MODEL
}
