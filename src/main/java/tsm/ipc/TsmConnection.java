/*
 * Client proxy for a remote TSM connection interface. Each method writes the interface token and
 * its arguments to a pooled Parcel and makes a blocking transact with its code: sendCommand 1,
 * listCards 3. It then rethrows any remote exception and recycles both parcels. listCards decodes
 * the reply as a typed CardInfo array through CardInfo.CREATOR, and sendCommand returns the reply
 * string.
 */
package tsm.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface TsmConnection extends IInterface {
	CardInfo[] listCards(int slot) throws RemoteException;

	String sendCommand(int slot, String unionPay, int apdu) throws RemoteException;

	abstract class Stub extends Binder implements TsmConnection {
		public static final int baseCode = 0;

		public static class Proxy2 implements TsmConnection {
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
			public CardInfo[] listCards(int slot) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.unionpay.client3.tsm.ITsmConnection");
					data.writeInt(slot);
					this.remote.transact(3, data, reply, 0);
					reply.readException();
					// If the remote side wrote a null array, this returns null, so callers must
					// handle null.
					return reply.createTypedArray(CardInfo.CREATOR);
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public String sendCommand(int slot, String unionPay, int apdu) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.unionpay.client3.tsm.ITsmConnection");
					// The arguments are written as slot, unionPay, then apdu, and the remote
					// reader must use the same order.
					data.writeInt(slot);
					data.writeString(unionPay);
					data.writeInt(apdu);
					this.remote.transact(1, data, reply, 0);
					reply.readException();
					return reply.readString();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}
		}
	}

}
