/*
 * While holding the owner PaymentView's monitor, lists apps from its sync service and posts the
 * list as message what 4 to the owner's handler, sending nothing if the handler is null.
 */
package app.sync;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

import sdk.AppInfo;

public final class ListSyncTask implements Runnable {
    public final PaymentView owner;

    public ListSyncTask(PaymentView owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        synchronized (this.owner) {
            ArrayList<AppInfo> list = this.owner.syncService.listApps();
            Handler handler = this.owner.handler;
            if (handler != null) {
                Message message = handler.obtainMessage(4, list);
                this.owner.handler.sendMessage(message);
            }
        }
    }
}
