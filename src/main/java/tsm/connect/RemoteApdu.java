/*
 * Binder interface for a remote APDU channel, with a client-side proxy. Proxy2 packs each call
 * into a Parcel that starts with the interface token. It sends the Parcel over the wrapped IBinder
 * with a fixed code: transmit 1, setTimeout 2, close 3, registerCallback 4. It rethrows any remote
 * exception read from the reply and recycles both parcels in finally. Only transmit reads a
 * result, which is a string.
 */
package tsm.connect;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteApdu extends IInterface {
	void close() throws RemoteException;

	void setTimeout(int timeout) throws RemoteException;

	String transmit(String request, int channel) throws RemoteException;

	void registerCallback(InitCallback callback) throws RemoteException;

	abstract class Stub extends Binder implements RemoteApdu {
		public static final int baseCode = 0;

		public static class Proxy2 implements RemoteApdu {
			public IBinder remote;

			public Proxy2(IBinder remote) {
				super();
				this.remote = remote;
			}

			@Override
			public IBinder asBinder() {
				return this.remote;
			}

			@Override
			public void close() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.unionpay.mobile.tsm.connect.IRemoteApdu");
					// Flag 0 makes this a blocking two-way call, so close waits for the remote
					// side and sees its exceptions.
					this.remote.transact(3, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public void setTimeout(int timeout) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.unionpay.mobile.tsm.connect.IRemoteApdu");
					data.writeInt(timeout);
					this.remote.transact(2, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public String transmit(String request, int channel) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.unionpay.mobile.tsm.connect.IRemoteApdu");
					data.writeString(request);
					data.writeInt(channel);
					// The request is written before the channel, and the remote side must read
					// them in that order.
					this.remote.transact(1, data, reply, 0);
					reply.readException();
					return reply.readString();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public void registerCallback(InitCallback callback) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.unionpay.mobile.tsm.connect.IRemoteApdu");
					// The callback must be an InitCallback.Stub, which is itself the binder that
					// is written. A null callback writes a null binder.
					IBinder binder = callback != null ? ((InitCallback.Stub) callback) : null;
					data.writeStrongBinder(binder);
					this.remote.transact(4, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}
		}
	}

}
