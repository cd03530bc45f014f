/*
 * Binds to one package's HCE service off the main thread and reports the outcome to HceManager's
 * handler. run registers a fresh BindState before binding, so the handler's timeout branch can
 * find it. A successful bind schedules message 2006 after timeoutMillis, which
 * HceServiceConnection cancels on connect; a failed bind posts 2005 at once.
 */
package pay.hce;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

public final class BindThread extends Thread {
    public final String key;
    public final String pkgName;
    public final HceManager host;

    public BindThread(HceManager hceManager, String packageName, String initKey) {
        this.host = hceManager;
        this.pkgName = packageName;
        this.key = initKey;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        HceManager host = this.host;
        String pkgName = this.pkgName;
        String key = this.key;
        HceServiceConnection serviceConnection = new HceServiceConnection(host, pkgName, key);
        BindState bindState = new BindState(pkgName);
        bindState.connection = serviceConnection;
        host.bindState.put(pkgName, bindState);
        boolean flag = false;
        try {
            Intent intent = new Intent();
            intent.setAction("com.unionpay.uppay.action.HCE");
            intent.setPackage(pkgName);
            try {
                // A startService failure is ignored, so bindService is still tried.
                host.context.startService(intent);
            } catch (Exception e) {
            }
            // Flag 1 is Context.BIND_AUTO_CREATE. Any exception leaves flag false, which takes the
            // failure branch.
            flag = host.context.bindService(intent, serviceConnection, 1);
        } catch (Exception e) {
        }
        if (flag) {
            Handler handler = this.host.handler;
            if (handler != null) {
                Message msg = handler.obtainMessage(2006, this.pkgName);
                this.host.handler.sendMessageDelayed(msg, this.host.timeoutMillis);
                return;
            }
        } else {
            Handler handler = this.host.handler;
            if (handler != null) {
                Message msg = handler.obtainMessage(2005, this.pkgName);
                this.host.handler.sendMessage(msg);
            }
        }
    }
}
