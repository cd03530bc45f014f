/*
 * Receives push-SDK callbacks and turns each pass-through payload into either a direct jump to a
 * page or a hand-built system notification. A payload is decoded to a string and parsed by
 * parseNotification; the result's payload.target_page is then opened through PushActivity. If a
 * notification click was reported just before, the target page opens immediately. Otherwise a
 * notification is posted whose tap intent carries the same target. The instance flag
 * notificationClicked links the two paths: onNotificationMessageClicked sets it, and
 * onReceiveMessageData reads it and then clears it. Client ids are stored in the companion and,
 * for a signed-in user, sent to the server; the other callbacks only log and report events through
 * track.
 */
package com.melroto.mro.base.push

import account2.AccountUtil
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Person
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import app.api.NetworkProvider
import channel.ChannelHelper
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.melroto.mro.R
import com.melroto.mro.app.push.PushActivity
import kotlinx.coroutines.launch
import app.log.AppLogger
import notification.NotificationAction
import notification.NotificationPoster
import notification.PersonCompat
import notification.PersonItem
import notification.RemoteInputCompat
import org.json.JSONException
import org.json.JSONObject
import app.push.parseNotification
import app.scope.AppScope
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects

/**
 * Every callback writes a log line, and all but onReceiveMessageData also send a debug event
 * through track. Only onReceiveMessageData and onNotificationMessageClicked read or write
 * notificationClicked.
 */
class CommonIntentService : GTIntentService() {
    
    companion object{
        /**
         * Holds the last cid passed to onReceiveClientId and is shared by all instances. It is
         * null until the first call, and each later call overwrites it, even when the new cid is
         * null.
         */
        var clientId : String? = null
    }

    /**
     * Set by onNotificationMessageClicked and cleared at the end of onReceiveMessageData, but only
     * when that payload is non-null. A click therefore changes the handling of one later non-null
     * payload. Because the flag is an instance field, it carries over only when the same instance
     * gets both callbacks.
     */
    var notificationClicked: Boolean = false
    /**
     * The tracking helper and super run before anything else, so they see every message, including
     * one whose payload is null.
     */
    override fun onReceiveMessageData(context: Context?, msg: GTTransmitMessage) {
       PushAutoTrackHelper.onGeTuiReceiveMessageData(msg)
        super.onReceiveMessageData(context, msg)
        val appid = msg.appid
        val taskId = msg.taskId
        val messageId = msg.messageId
        val payload = msg.payload
        val pkgName = msg.pkgName
        // This local shadows the companion clientId, so it never updates the stored value.
        val clientId = msg.clientId
        AppLogger.log("YGP-Push", "接收到透传消息", true)
        // A null payload is only logged. notificationClicked is left as it was, so a pending click
        // still applies to the next payload.
        if (payload == null) {
            AppLogger.log("YGP-Push", "receiver payload = null", true)
        } else {
            // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
            val data = String(payload)
            AppLogger.log("YGP-Push", "onReceiveMessageData-payload:$data", true)
            // After a click, no notification is built: PushActivity opens the target page at once.
            // An empty string is passed when the parsed payload or its target_page is null, and a
            // null parse result does nothing.
            if(notificationClicked) {
                val notificationBean = parseNotification(data)
                AppLogger.log("YGP-Push","发的普通通知消息，待了协议内容notificationBean：${notificationBean}",true)
                if (notificationBean!=null) {
                    AppLogger.log("YGP-Push", "执行协议方法：${notificationBean.payload?.target_page}", true)
                    PushActivity.start(baseContext,notificationBean.payload?.target_page ?: "")
                }
            }else {
                // Without a preceding click, the parsed payload becomes a local notification. If
                // parseNotification returns null, nothing is shown.
                val notificationBean = parseNotification(data)
                if (notificationBean != null) {
                    val context = baseContext
                    
                    val intent = Intent(context, PushActivity::class.java)
                    AppLogger.log("YGP-Push", "showNotification->payload:${notificationBean.payload.target_page}",true)
                    // The target page travels in the "payload" extra, so PushActivity can read it
                    // when the notification is tapped.
                    intent.putExtra("payload",notificationBean.payload.target_page)
                    AppLogger.log("YGP-Push","intent 中的数据:${notificationBean.payload.target_page}",true)
                    // Receives the same context, request code, intent and flags as the getActivity
                    // call below. hookPendingIntentGetActivity then gets the PendingIntent that
                    // call returns.
                    PushAutoTrackHelper.hookIntentGetActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    // Request code 0 with FLAG_UPDATE_CURRENT makes every push reuse one
                    // PendingIntent and overwrite its extras. After two pushes, a tap on either
                    // opens the newer target page.
                    val contentIntent = PendingIntent.getActivity(
                        context,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    PushAutoTrackHelper.hookPendingIntentGetActivity(contentIntent, context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                    val actions = ArrayList<NotificationAction>()
                    val people = ArrayList<PersonItem>()
                    val invisibleActions = ArrayList<NotificationAction>()
                    // This default Notification is only a source of values for the builder.
                    // Besides when and icon set here and the auto-cancel flag set below, the
                    // fields it passes on (sound, vibrate, lights, content view, delete intent)
                    // keep their default values.
                    val notification = Notification()
                    notification.`when` = System.currentTimeMillis()
                    notification.audioStreamType = -1
                    var mPeople :List<String?> = ArrayList<String>()
                    notification.icon = R.drawable.push_small_icon
                    // title and text are cut to at most 5 * 1024 characters
                    var mContentTitle: CharSequence? = notificationBean.aps.alert.title
                    // Example: a 6000-character title becomes its first 5120 characters, while a
                    // null title stays null and the builder gets no title.
                    if (mContentTitle != null && mContentTitle.length > 5*1024) {
                        mContentTitle = mContentTitle.subSequence(0, 5*1024)
                    }
                    var mContentText: CharSequence? = notificationBean.aps.alert.body
                    if (mContentText != null && mContentText.length > 5*1024) {
                        mContentText = mContentText.subSequence(0, 5*1024)
                    }
                    // setAutoCancel below reads this bit back, so the notification is removed when
                    // tapped.
                    notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
                    val notificationPoster = NotificationPoster(context)
                    // b collects extras for the oldest path: it is attached with setExtras only
                    // below N, and gets the car-extension copy when invisible actions exist.
                    val b = Bundle()

                    // From Android O a builder needs a channel id. Here it is fixed to "ygp_push",
                    // and the notification shows only if a channel with that id exists when it is
                    // posted.
                    val builder: Notification.Builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                        Notification.Builder(context, "ygp_push")
                    }else{
                        Notification.Builder(context)
                    }
                    b.apply {
                        builder.apply {
                            setWhen(notification.`when`)
                            setSmallIcon(notification.icon, notification.iconLevel)
                            setContent(notification.contentView)
                            setTicker(notification.tickerText, null
                            )
                            setVibrate(notification.vibrate)
                            setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS
                            )
                            // Each boolean setter tests one bit of notification.flags. Only
                            // FLAG_AUTO_CANCEL was set, so ongoing and only-alert-once come out
                            // false and auto-cancel comes out true.
                            setOngoing(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
                            setOnlyAlertOnce(notification.flags and Notification.FLAG_ONLY_ALERT_ONCE != 0)
                            setAutoCancel(notification.flags and Notification.FLAG_AUTO_CANCEL != 0)
                            setDefaults(notification.defaults)
                            setContentTitle(mContentTitle)
                            setContentText(mContentText)
                            setContentInfo(null)
                            setContentIntent(contentIntent)
                            setDeleteIntent(notification.deleteIntent)
                            // FLAG_HIGH_PRIORITY is not set on notification.flags, so the
                            // high-priority argument is false.
                            setFullScreenIntent(
                                null,
                                notification.flags and Notification.FLAG_HIGH_PRIORITY != 0
                            )
                            setLargeIcon(null as Bitmap?)
                            setNumber(0)
                            setProgress(0, 0 , false)
                        }

                        builder.apply {
                            setSubText(null)
                            setUsesChronometer(false)
                            setPriority(Notification.PRIORITY_DEFAULT)
                        }
                        val actionIterator = actions.iterator()
                        while (actionIterator.hasNext()) {
                            val action = actionIterator.next()
                            val sdkInt = Build.VERSION.SDK_INT
                            Objects.requireNonNull(action)
                            val actionBuilder: Notification.Action.Builder
                            val extras = Bundle()
                            extras.putBoolean("android.support.allowGeneratedReplies", false)
                            actionBuilder = if (sdkInt >= Build.VERSION_CODES.M) {
                                Notification.Action.Builder(
                                    null as? android.graphics.drawable.Icon,
                                    null,
                                    null
                                )
                            } else {
                                Notification.Action.Builder(0, null, null)
                            }

                            if (sdkInt >= Build.VERSION_CODES.N) {
                                actionBuilder.setAllowGeneratedReplies(false)
                            }
                            extras.putInt("android.support.action.semanticAction", 0)
                            if (sdkInt >= Build.VERSION_CODES.P) {
                                actionBuilder.setSemanticAction(0)
                            }
                            if (sdkInt >= Build.VERSION_CODES.Q) {
                                actionBuilder.setContextual(false)
                            }
                            extras.putBoolean("android.support.action.showsUserInterface", false)
                            actionBuilder.addExtras(extras)
                            val action2 = actionBuilder.build()
                            builder.addAction(action2)
                        }
                        val sdk = Build.VERSION.SDK_INT
                        builder.apply {
                            setShowWhen(true)
                            setLocalOnly(false)
                            setGroup(null)
                            setGroupSummary(false)
                            setSortKey(null)
                            setCategory(null)
                            setColor(0)
                            // VISIBILITY_PRIVATE with no public version lets a secure lock screen
                            // show the notification with its content hidden.
                            setVisibility(Notification.VISIBILITY_PRIVATE)
                            setPublicVersion(null)
                            setSound(notification.sound, notification.audioAttributes)
                        }
                        // Below P, people are added as name strings after being merged into
                        // mPeople. From P on, Person objects are added further down instead.
                        if (sdk < Build.VERSION_CODES.P) {
                            mPeople = PersonCompat.combineNames(PersonCompat.extractNames(people), mPeople)
                        }

                        if (mPeople != null && mPeople.isNotEmpty()) {
                            for (name in mPeople) {
                                builder.addPerson(name)
                            }
                        }

                        // For each invisible action, a bundle is stored under its index as a
                        // string key (0, 1, …) inside "invisible_actions" in an
                        // "android.car.EXTENSIONS" bundle. bundle1 becomes the extras used on N
                        // and above, and b gets a copy for older versions.
                        val listBundle: Bundle? = if (invisibleActions.size > 0) {
                            val bundle1 = Bundle()
                            var invisibleBundle = bundle1.getBundle("android.car.EXTENSIONS")
                            if (invisibleBundle == null) {
                                invisibleBundle = Bundle()
                            }

                            val testBundle1 = Bundle(invisibleBundle)
                            val testBundle2 = Bundle()
                            for (i in 0 until invisibleActions.size) {
                                val s: String = i.toString()
                                val action= invisibleActions.get(i)
                                val extras = RemoteInputCompat.IMPL
                                val builder = Bundle()
                                Objects.requireNonNull(action)
                                builder.putInt("icon", 0)
                                builder.putCharSequence("title", null)
                                builder.putParcelable("actionIntent", null)
                                val extrasBundle = Bundle()
                                extrasBundle.putBoolean(
                                    "android.support.allowGeneratedReplies",
                                    false
                                )
                                builder.putBundle("extras", extrasBundle)
                                RemoteInputCompat.toBundle(null)
                                builder.putParcelableArray(
                                    "remoteInputs",
                                    null
                                )
                                builder.putBoolean("showsUserInterface", false)
                                builder.putInt("semanticAction", 0)
                                testBundle2.putBundle(s, builder)
                            }

                            invisibleBundle.putBundle("invisible_actions", testBundle2)
                            testBundle1.putBundle("invisible_actions", testBundle2)
                            bundle1.putBundle("android.car.EXTENSIONS", invisibleBundle)
                            b.putBundle("android.car.EXTENSIONS", testBundle1)
                            bundle1
                        } else {
                            null
                        }
                        val version = Build.VERSION.SDK_INT
                        // On N and above, the builder's extras are replaced with listBundle, which
                        // is null unless invisible actions were added.
                        if (version >= Build.VERSION_CODES.N) {
                            builder.apply {
                                setExtras(listBundle)
                                setRemoteInputHistory(null as Array<CharSequence>?)
                            }

                        }
                        // From O, sound, vibration and lights come from the channel, so the
                        // per-notification values set earlier are cleared here.
                        if (version >= Build.VERSION_CODES.O) {
                                builder.apply {
                                    setBadgeIconType(0)
                                    setSettingsText(null)
                                    setShortcutId(null)
                                    setTimeoutAfter(0L)
                                    setGroupAlertBehavior(0)
                                }
                            if (!TextUtils.isEmpty("ygp_push")) {
                                builder.apply {
                                    setSound(null)
                                    setDefaults(0)
                                    setLights(0, 0, 0)
                                    setVibrate(null)
                                }
                            }
                        }

                        if (version >= Build.VERSION_CODES.P) {
                            val personIterator = people.iterator()
                            while (personIterator.hasNext()) {
                                val personItem = personIterator.next()
                                Objects.requireNonNull(personItem)
                                val person = Person.Builder()
                                    .setName(null)
                                    .setIcon(null)
                                    .setUri(null)
                                    .setKey(null)
                                    .setBot(false)
                                    .setImportant(false)
                                    .build()
                                builder.addPerson(person)
                            }
                        }

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            builder.apply {
                                setAllowSystemGeneratedContextualActions(true)
                                setBubbleMetadata(null)
                            }

                        }

                        // Runs before the build and notify calls. On O and above, a notification
                        // is not shown if its channel id has no created channel.
                        ChannelHelper.createChannel()
                        val version1 = Build.VERSION.SDK_INT
                        // Extras in b are attached only below N; on N and above, setExtras was
                        // already called on the builder.
                        val notification1: Notification = if (version1 >= Build.VERSION_CODES.O) {
                            builder.build()
                        } else {
                            if (version1 >= Build.VERSION_CODES.N) {
                                builder.build()
                            } else {
                                builder.setExtras(b)
                                builder.build()
                            }
                        }

                        val extras2 = notification1.extras
                        // Unless the built extras ask for the side channel, the notification is
                        // posted with tag null and id 1. Each new push therefore replaces the
                        // previous one instead of stacking.
                        if (extras2 == null || !extras2.getBoolean("android.support.useSideChannel")) {
                            val notificationManager: NotificationManager = notificationPoster.mNotificationManager
                            notificationManager.notify(null, 1, notification1)
                            PushAutoTrackHelper.onNotify(notificationManager, null, 1, notification1)
                        } else {
                            // On the side-channel path, the same notification is queued as a
                            // NotificationTask for the shared SideChannelManager, and any local
                            // notification with id 1 is then cancelled.
                            val task = NotificationPoster.NotificationTask(
                                notificationPoster.mContext.packageName,
                                1,
                                null,
                                notification1
                            )
                            // In this code, sLock guards both the lazy creation of the shared
                            // manager and the queueing of the task, so callers here create at most
                            // one manager.
                            synchronized(NotificationPoster.sLock) {
                                if (NotificationPoster.sSideChannelManager == null) {
                                    NotificationPoster.sSideChannelManager =
                                        NotificationPoster.SideChannelManager(notificationPoster.mContext.applicationContext)
                                }

                                NotificationPoster.sSideChannelManager!!.handler.obtainMessage(0, task)
                                    .sendToTarget()
                            }
                            notificationPoster.mNotificationManager.cancel(null, 1)
                        }


                    }

                }

                
            }
            // Cleared after every non-null payload, whichever branch ran, so one click affects one
            // payload only.
            notificationClicked =false
        }
    }

    /**
     * Stores the cid, reports a UserRegister event (an empty string when cid is null), and then
     * binds the cid on the server only if the user is authenticated and the cid is non-empty.
     */
    override fun onReceiveClientId(context: Context?, cid: String?) {
        super.onReceiveClientId(context, cid)
        val log = "onReceiveClientId -> clientid = $cid"
        Log.d("YGP-Push", log)
        track("androidDev_log_Debug", hashMapOf<String, Any>("logMessage" to "YGP-Push : $log"))
        clientId = cid

        track("UserRegister", hashMapOf<String, Any>("extend1" to (cid ?: "")))

        // The auth check and the binding run in a coroutine on AppScope.scope. An exception from
        // either is caught by the handler below instead of leaving the coroutine.
        AppScope.scope.launch {
            try {
                if (AccountUtil.checkAuthenticated()) {
                    if (!cid.isNullOrEmpty()) {
                        val map = HashMap<String, Any>(2)
                        val bindLog = "bindClientId -> cid $cid"
                        Log.d("YGP-Push", bindLog)
                        track("androidDev_log_Debug", hashMapOf<String, Any>("logMessage" to "YGP-Push : $bindLog"))

                        // 向服务器通报cid
                        map["clientId"] = cid
                        NetworkProvider.getToolApi().bindClientId(map)
                    }
                }
            } catch (e: java.lang.Exception) {
                // a failed binding is logged and not retried here
                Log.e("YGP-Push", "bindClientId failed", e)
            }
        }

    }

    /**
     * Online state is only logged and reported, never stored, so nothing else here depends on it.
     */
    override fun onReceiveOnlineState(context: Context?, online: Boolean) {
        val log = "onReceiveOnlineState -> online = $online"
        Log.d("YGP-Push", log)
        track("androidDev_log_Debug", hashMapOf<String, Any>("logMessage" to "YGP-Push : $log"))
    }


    /**
     * Arrival is only logged. Unlike a click, it does not change notificationClicked, so the next
     * payload still becomes a notification.
     */
    override fun onNotificationMessageArrived(context: Context?, message: GTNotificationMessage?) {
        val log = "onNotificationMessageArrived -> msg = ${message?.content}"
        Log.d("YGP-Push", log)
        track("androidDev_log_Debug", hashMapOf<String, Any>("logMessage" to "YGP-Push : $log"))
    }

    /**
     * This callback does not navigate. It only sets the flag, so the next non-null payload opens
     * its target page directly instead of posting a notification.
     */
    override fun onNotificationMessageClicked(context: Context?, message: GTNotificationMessage?) {
        PushAutoTrackHelper.onGeTuiNotificationClicked(message)
        val log = "onNotificationMessageClicked -> msg = ${message?.content}"
        Log.d("YGP-Push", log)
        track("androidDev_log_Debug", hashMapOf<String, Any>("logMessage" to "YGP-Push : $log"))
        notificationClicked = true
    }

    /**
     * Command results are logged and reported as a debug event without further handling.
     */
    override fun onReceiveCommandResult(context: Context?, message: GTCmdMessage?) {
        val log = "onReceiveCommandResult -> msg = $message"
        Log.d("YGP-Push", log)
        track("androidDev_log_Debug", hashMapOf<String, Any>("logMessage" to "YGP-Push : $log"))
    }

    // sends the properties as a SensorsData event
    private fun track(eventName: String, properties: Map<String, Any>) {
        // A JSONException from put aborts the whole call, so no event is sent. Values go in as
        // given, so a non-finite Double among them would make put throw.
        try {
            val jsonObject = JSONObject()
            for ((key, value) in properties) {
                jsonObject.put(key, value)
            }
            SensorsDataAPI.sharedInstance().track(eventName, jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

}
