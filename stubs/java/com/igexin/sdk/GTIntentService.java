// Stand-in for the Getui push SDK's com.igexin.sdk.GTIntentService (the SDK is served by no public
// registry). The app subclasses it and declares the subclass as a service; PushManager and PushService
// of this stand-in start that service with one event per intent, and this class hands each event to the
// matching callback. Callbacks run on the main thread; the SDK's own do nothing unless overridden.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {
    static final String EXTRA_EVENT = "igexin.event";
    static final int EVENT_CLIENT_ID = 1;
    static final int EVENT_ONLINE_STATE = 2;
    static final int EVENT_TRANSMIT = 3;
    static final int EVENT_NOTIFICATION_ARRIVED = 4;
    static final int EVENT_NOTIFICATION_CLICKED = 5;

    public void onReceiveClientId(Context context, String clientId) {
    }

    public void onReceiveMessageData(Context context, GTTransmitMessage message) {
    }

    public void onReceiveOnlineState(Context context, boolean online) {
    }

    public void onNotificationMessageArrived(Context context, GTNotificationMessage message) {
    }

    public void onNotificationMessageClicked(Context context, GTNotificationMessage message) {
    }

    public void onReceiveCommandResult(Context context, GTCmdMessage message) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            dispatch(intent);
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void dispatch(Intent intent) {
        String appid = pushAppId();
        String cid = PushManager.getInstance().getClientid(this);
        String pkg = getPackageName();
        switch (intent.getIntExtra(EXTRA_EVENT, 0)) {
            case EVENT_CLIENT_ID:
                onReceiveClientId(this, cid);
                break;
            case EVENT_ONLINE_STATE:
                onReceiveOnlineState(this, intent.getBooleanExtra(PushService.EXTRA_ONLINE, false));
                break;
            case EVENT_TRANSMIT:
                onReceiveMessageData(this, new GTTransmitMessage(intent.getStringExtra(PushService.EXTRA_TASK_ID),
                        intent.getStringExtra(PushService.EXTRA_MESSAGE_ID),
                        intent.getByteArrayExtra(PushService.EXTRA_PAYLOAD), appid, cid, pkg));
                break;
            case EVENT_NOTIFICATION_ARRIVED:
            case EVENT_NOTIFICATION_CLICKED:
                GTNotificationMessage message = new GTNotificationMessage(intent.getStringExtra(PushService.EXTRA_TITLE),
                        intent.getStringExtra(PushService.EXTRA_CONTENT), appid, cid, pkg);
                if (intent.getIntExtra(EXTRA_EVENT, 0) == EVENT_NOTIFICATION_ARRIVED) {
                    onNotificationMessageArrived(this, message);
                } else {
                    onNotificationMessageClicked(this, message);
                }
                break;
            default:
                Log.w("GTIntentService", "unknown push event " + intent.getExtras());
        }
    }

    /** The Getui app id the manifest gives as meta-data PUSH_APPID, or null. */
    private String pushAppId() {
        try {
            Bundle meta = getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            return meta != null ? meta.getString("PUSH_APPID") : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Starts the app's GTIntentService subclass (the one its manifest declares) with one event. */
    static void deliver(Context context, Intent event) {
        Class<?> target = findIntentService(context);
        if (target == null) {
            Log.w("GTIntentService", "no GTIntentService subclass declared in the manifest; push event dropped");
            return;
        }
        context.startService(event.setClass(context, target));
    }

    private static Class<?> findIntentService(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            if (info.services == null) {
                return null;
            }
            for (ServiceInfo service : info.services) {
                try {
                    Class<?> cls = Class.forName(service.name, false, context.getClassLoader());
                    if (GTIntentService.class.isAssignableFrom(cls)) {
                        return cls;
                    }
                } catch (ClassNotFoundException ignored) {
                    // a service declared in the manifest but absent from the build
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("GTIntentService", e);
        }
        return null;
    }
}
