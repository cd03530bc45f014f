package statusbar

import android.view.Window
import android.view.WindowManager

/** Paints the status bar of [Window] in one solid color. */
object StatusBarColorSetter {
    fun setColor(window: Window, color: Int) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }
}
