/*
 * Switches status-bar icons between dark and light on Xiaomi and Meizu devices, using vendor hooks
 * found by reflection once, when the object first initialises. Hooks that cannot be found stay
 * null and their branch is skipped. setDarkStatusIcon picks a branch by Build.MANUFACTURER and
 * does nothing on other makers. applyStatusBarPadding pushes a view down by the status bar height.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import java.lang.reflect.Field
import java.lang.reflect.Method

object StatusBarHelper {

    // Meizu: Activity.setStatusBarDarkIcon reached via reflection
    private var setStatusBarDarkIconMethod: Method? = null

    // Xiaomi: MIUI layout parameter flag reached via reflection
    private var miuiLayoutParamsClass: Class<*>? = null
    private var extraFlagField: java.lang.reflect.Field? = null
    private var setExtraFlagsMethod: Method? = null

    /**
     * Each lookup has its own try, so a failure in one leaves the other usable.
     */
    init {
        try {
            setStatusBarDarkIconMethod = Activity::class.java.getMethod(
                "setStatusBarDarkIcon", Boolean::class.javaPrimitiveType
            )
        } catch (ignored: Exception) {
            // Not Meizu or method not present
        }

        try {
            miuiLayoutParamsClass = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            // Only the field is cached here; its int value is read on each call to
            // setDarkStatusIcon.
            extraFlagField = miuiLayoutParamsClass!!.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
            extraFlagField!!.isAccessible = true
            setExtraFlagsMethod = Window::class.java.getMethod(
                "setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
            )
        } catch (ignored: Exception) {
            // Not MIUI or class/method not present
        }
    }

    @SuppressLint("NewApi")
    fun setDarkStatusIcon(activity: Activity, dark: Boolean) {
        // Passed as the first argument when clearing, while the flag stays the second argument in
        // both cases.
        val self = 0

        // Xiaomi (MIUI)
        if (Build.MANUFACTURER == "Xiaomi") {
            var handled = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }
            val win = activity.window
            val extraFlagField = this.extraFlagField
            val setExtraFlagsMethod = this.setExtraFlagsMethod
            val cls = miuiLayoutParamsClass
            if (extraFlagField != null && setExtraFlagsMethod != null && cls != null && win != null) {
                try {
                    // The field is static, so the object argument to getInt is ignored.
                    val darkModeFlag = extraFlagField.getInt(cls)
                    if (dark) {
                        setExtraFlagsMethod.invoke(win, darkModeFlag, darkModeFlag)
                    } else {
                        setExtraFlagsMethod.invoke(win, self, darkModeFlag)
                    }
                    // Any reflection failure skips this line, so `handled` stays false and the
                    // color change below is skipped.
                    handled = true
                } catch (ignored: Exception) {
                }
            }

            if (handled) {
                // The status bar is made transparent only after a successful vendor call and only
                // below API 23.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    activity.window.statusBarColor = Color.TRANSPARENT
                }
            }
        }

        // Meizu
        if (Build.MANUFACTURER == "Meizu") {
            var handled = false
            // The Meizu hook receives `dark` unchanged.
            if (setStatusBarDarkIconMethod != null) {
                try {
                    setStatusBarDarkIconMethod!!.invoke(activity, if (dark) true else false)
                    handled = true
                } catch (ignored: Exception) {
                    handled = false
                }
            }

            if (handled) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    activity.window.statusBarColor = Color.TRANSPARENT
                }
            }
        }
    }

    fun applyStatusBarPadding(view: View?) {
        // A null view is ignored. Each call adds the status bar height to the current top padding,
        // so repeated calls stack it.
        if (view == null) return
        view.setPadding(
            view.paddingLeft, view.paddingTop + DensityUtil.getStatusBarHeight(),
            view.paddingRight, view.paddingBottom
        )
    }
}
