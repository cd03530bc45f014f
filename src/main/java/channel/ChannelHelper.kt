package channel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build

/**
 * Holds the notification manager that push start-up stores here, and makes the "ygp_push" channel
 * that push notifications are posted on.
 */
object ChannelHelper {
    @JvmField
    var notificationManager: NotificationManager? = null

    /**
     * Creates the push channel on API 26+; creating it again with the same id makes no second one.
     * Does nothing until push start-up has stored the notification manager.
     */
    fun createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager?.createNotificationChannel(
                NotificationChannel("ygp_push", "示例商城", NotificationManager.IMPORTANCE_HIGH)
            )
        }
    }
}
