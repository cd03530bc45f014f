/*
 * Binder IPC contract for a remote service with two calls: queryInfo sends a package name, a PIN
 * and a callback binder and returns a string, while reportResult sends three strings and a
 * callback. The client-side Proxy marshals arguments into a Parcel under a fixed interface token,
 * issues transact with code 1 or 2, rethrows any remote exception through readException and
 * recycles both parcels in finally.
 */
package app.hce.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface HceBankService extends IInterface {

    public static abstract class Stub extends Binder implements HceBankService {

        public static final class Proxy implements HceBankService {

            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final String queryInfo(String packageName, String pin, ResultCallback callback)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token and the order of written values must match what the receiving side
                    // reads, or the call is misread.
                    data.writeInterfaceToken("com.unionpay.mobile.android.hce.service.IHCEBankService");
                    data.writeString(packageName);
                    data.writeString(pin);
                    // The callback is cast to ResultCallback.Stub so it can be sent as a binder;
                    // any other implementation throws ClassCastException here.
                    data.writeStrongBinder((ResultCallback.Stub) callback);
                    // Flag 0 makes this a synchronous two-way call that blocks until the service
                    // replies; code 1 selects queryInfo.
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void reportResult(String provider, String module, String result, ResultCallback callback)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.unionpay.mobile.android.hce.service.IHCEBankService");
                    data.writeString(provider);
                    data.writeString(module);
                    data.writeString(result);
                    data.writeStrongBinder((ResultCallback.Stub) callback);
                    // Transaction code 2 selects reportResult; the reply carries no value, only a
                    // possible exception.
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static final int DEFAULT_VALUE;

        static {
            DEFAULT_VALUE = 0;
        }
    }

    String queryInfo(String packageName, String pin, ResultCallback callback) throws RemoteException;

    void reportResult(String provider, String module, String result, ResultCallback callback) throws RemoteException;
}
