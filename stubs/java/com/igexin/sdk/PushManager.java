// Stand-in for the Getui push SDK's com.igexin.sdk.PushManager (the SDK is served by no public registry).
// initialize() gives this installation a client id - made once, kept in the app's preferences - and hands
// it, with the online state, to the app's GTIntentService subclass, as the SDK does once it has
// registered with Getui's servers. No server is contacted.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public final class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private static final String PREFS = "igexin_standin";
    private static final String KEY_CID = "cid";

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        getClientid(app);
        GTIntentService.deliver(app, new Intent().putExtra(GTIntentService.EXTRA_EVENT, GTIntentService.EVENT_CLIENT_ID));
        GTIntentService.deliver(app, new Intent().putExtra(GTIntentService.EXTRA_EVENT, GTIntentService.EVENT_ONLINE_STATE)
                .putExtra(PushService.EXTRA_ONLINE, true));
    }

    /** The client id of this installation, made on first use. */
    public synchronized String getClientid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String cid = prefs.getString(KEY_CID, null);
        if (cid == null) {
            cid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_CID, cid).apply();
        }
        return cid;
    }
}
