// Stand-in for the Getui push SDK's com.igexin.sdk.PushService (the SDK is served by no public registry).
// In the SDK this service holds the connection to Getui's servers; the stand-in connects nowhere. What it
// is given instead - an intent carrying a message in the extras below - it passes on to the app's
// GTIntentService subclass: a pass-through message (EXTRA_PAYLOAD, bytes or text) by default, or a
// notification that arrived or was clicked (EXTRA_KIND, with EXTRA_TITLE / EXTRA_CONTENT).
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.nio.charset.StandardCharsets;

public class PushService extends Service {
    public static final String EXTRA_KIND = "igexin.kind";
    public static final String KIND_TRANSMIT = "transmit";
    public static final String KIND_NOTIFICATION_ARRIVED = "notification_arrived";
    public static final String KIND_NOTIFICATION_CLICKED = "notification_clicked";
    public static final String EXTRA_PAYLOAD = "igexin.payload";
    public static final String EXTRA_TASK_ID = "igexin.taskid";
    public static final String EXTRA_MESSAGE_ID = "igexin.messageid";
    public static final String EXTRA_TITLE = "igexin.title";
    public static final String EXTRA_CONTENT = "igexin.content";
    static final String EXTRA_ONLINE = "igexin.online";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getExtras() != null) {
            Intent event = new Intent().putExtras(intent.getExtras());
            String kind = intent.getStringExtra(EXTRA_KIND);
            if (KIND_NOTIFICATION_ARRIVED.equals(kind)) {
                event.putExtra(GTIntentService.EXTRA_EVENT, GTIntentService.EVENT_NOTIFICATION_ARRIVED);
            } else if (KIND_NOTIFICATION_CLICKED.equals(kind)) {
                event.putExtra(GTIntentService.EXTRA_EVENT, GTIntentService.EVENT_NOTIFICATION_CLICKED);
            } else {
                Object payload = intent.getExtras().get(EXTRA_PAYLOAD);
                if (payload instanceof String) {
                    event.putExtra(EXTRA_PAYLOAD, ((String) payload).getBytes(StandardCharsets.UTF_8));
                }
                event.putExtra(GTIntentService.EXTRA_EVENT, GTIntentService.EVENT_TRANSMIT);
            }
            GTIntentService.deliver(this, event);
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
