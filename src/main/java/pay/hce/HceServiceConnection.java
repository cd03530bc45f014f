/*
 * Handles the bind outcome for one package. On connect it cancels the pending timeout, wraps the
 * binder as an HceBankService, and calls queryInfo with the manager's appId and appKey. A non-null
 * answer is stored in a ServiceSession and announced with 2002. On disconnect it posts 2005. The
 * manager's handler is used without a null check, so it must be set before these callbacks run.
 */
package pay.hce;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.RemoteException;

import androidx.appcompat.widget.h_2;

import app.hce.ipc.HceBankService;

public final class HceServiceConnection implements ServiceConnection {
    public final String key;
    public final String pkgName;
    public final HceManager host;

    public HceServiceConnection(HceManager hceManager, String packageName, String initKey) {
        this.host = hceManager;
        this.pkgName = packageName;
        this.key = initKey;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName className, IBinder service) {
        HceBankService mService = null;
        String result = null;
        // Cancels the 2006 timeout that BindThread posted, matched by package name.
        this.host.handler.removeMessages(2006, this.pkgName);
        try {
            if (service != null) {
                // An in-process binder is used directly; a remote binder gets wrapped in a Proxy.
                IInterface localInterface = service.queryLocalInterface("com.unionpay.mobile.android.hce.service.IHCEBankService");
                if (localInterface instanceof HceBankService) {
                    mService = (HceBankService) localInterface;
                } else {
                    mService = new HceBankService.Stub.Proxy(service);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mService != null) {
            try {
                HceManager hceManager = this.host;
                result = mService.queryInfo(hceManager.appId, hceManager.appKey, new HceCallback(2003, this.pkgName, this.host.handler));
                // Arms a new 2006 timeout once queryInfo has returned.
                Message msg = this.host.handler.obtainMessage(2006, this.pkgName);
                this.host.handler.sendMessageDelayed(msg, this.host.timeoutMillis);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (Exception e) {
            }
        }
        // If no service was obtained or queryInfo threw, result stays null and nothing is stored
        // or posted here.
        if (result != null) {
            // The session key is what h_2.e returns for the query result and this connection's
            // key.
            String sessionKey = h_2.e(result, this.key);
            // Reuses the session that MessageHandler created for this package when one exists.
            ServiceSession serviceSession = this.host.serviceInfoMap.get(this.pkgName);
            if (serviceSession == null) {
                serviceSession = new ServiceSession(this.pkgName);
            }
            serviceSession.key = sessionKey;
            serviceSession.service = mService;
            serviceSession.bound = true;
            this.host.serviceInfoMap.put(this.pkgName, serviceSession);
            Message msg = this.host.handler.obtainMessage(2002, this.pkgName);
            this.host.handler.sendMessage(msg);
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
        this.host.handler.removeMessages(2006, this.pkgName);
        Message msg = this.host.handler.obtainMessage(2005, this.pkgName);
        this.host.handler.sendMessage(msg);
    }
}
