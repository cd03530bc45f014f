package notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Message

/**
 * Posts notifications for CommonIntentService. A notification whose extras ask for the side
 * channel goes through [SideChannelManager], which posts it from its own thread.
 */
class NotificationPoster(context: Context) {
    @JvmField
    val mContext: Context = context

    @JvmField
    val mNotificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** One notification to post: package, id, tag and the notification itself. */
    class NotificationTask(
        @JvmField val packageName: String,
        @JvmField val id: Int,
        @JvmField val tag: String?,
        @JvmField val notif: Notification,
    )

    /** Receives [NotificationTask]s as message 0 on its own thread and posts them. */
    class SideChannelManager(context: Context) : Handler.Callback {
        private val manager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        private val thread = HandlerThread("NotificationPosterSideChannel").apply { start() }

        @JvmField
        val handler: Handler = Handler(thread.looper, this)

        override fun handleMessage(msg: Message): Boolean {
            if (msg.what != 0) return false
            val task = msg.obj as NotificationTask
            manager.notify(task.tag, task.id, task.notif)
            return true
        }
    }

    companion object {
        @JvmField
        val sLock = Any()

        @JvmStatic
        var sSideChannelManager: SideChannelManager? = null
    }
}
