/*
 * Lists apps from one of the owner PaymentView's services and posts the list to the owner's
 * handler, with type choosing the path. Type 0 reads listService without locking and sends message
 * what 1. Any other type runs under the owner's monitor, reads pluginService and sends what 8.
 * Nothing is sent when the handler or the service is null.
 */
package app.sync;

import android.os.Handler;
import android.os.Message;

import app.payment.emv.PluginService;

import java.util.ArrayList;

import sdk.AppInfo;
import sdk.SdkState;

public final class ListRefreshTask implements Runnable {
    public final PaymentView owner;
    public final int type;

    public ListRefreshTask(PaymentView owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                ArrayList<AppInfo> list = this.owner.listService.listApps();
                Handler handler = this.owner.handler;
                if (handler != null) {
                    Message message = handler.obtainMessage(1, list);
                    this.owner.handler.sendMessage(message);
                }
                return;
            }
            default:
                synchronized (this.owner) {
                    Message message;
                    // When SdkState.skipList is set, the plugin service is not queried and an
                    // empty list is posted in its place.
                    if (SdkState.skipList) {
                        Handler handler = this.owner.handler;
                        if (handler == null) {
                            return;
                        }
                        message = handler.obtainMessage(8, new ArrayList<AppInfo>());
                    } else {
                        PluginService service = this.owner.pluginService;
                        if (service == null) {
                            return;
                        }
                        // The list is fetched before the update check, so the service is called
                        // even when its result is then dropped.
                        ArrayList<AppInfo> list = service.listApps();
                        // nothing is sent while the TSM service still needs an update
                        if (this.owner.needsUpdate("com.unionpay.tsmservice", 18)) {
                            return;
                        }
                        Handler handler = this.owner.handler;
                        if (handler == null) {
                            return;
                        }
                        message = handler.obtainMessage(8, list);
                    }
                    // This send happens while the owner's monitor is still held; each early return
                    // above releases the monitor as well.
                    this.owner.handler.sendMessage(message);
                    return;
                }
        }
    }
}
