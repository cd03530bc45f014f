package statusbar

import android.os.Build
import android.view.View
import android.view.Window

/** Switches the status bar icons to dark (for a light bar) or back to light; from API 23 on. */
object StatusBarDarkIconSetter {
    fun setDarkIcon(window: Window, dark: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decor = window.decorView
        val flags = decor.systemUiVisibility
        decor.systemUiVisibility = if (dark) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
