/*
 * Turns system-dialog-close broadcasts into one onHomeKeyPressed callback for subclasses.
 * onReceive first hands every broadcast to the analytics SDK helper, then checks the action and
 * the "reason" extra.
 */
package app.home.shell

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

abstract class HomeKeyReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        val reason: String?
        val action = intent.action
        if (action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS) {
            reason = intent.getStringExtra("reason")
            if (reason != null) {
                // Only homekey, fs_gesture and recentApps (in any case) trigger the callback. A
                // missing reason or any other action does nothing.
                if (reason == "homekey"|| reason == "fs_gesture" || reason.equals("recentApps", ignoreCase = true)) {
                    onHomeKeyPressed()
                }
            }
        }
    }

    /**
     * Three key is pressed
     */
    abstract fun onHomeKeyPressed()
}
