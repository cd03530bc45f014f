/*
 * Binder callback contract through which the remote TSM service reports back, either as a Bundle
 * result or as a status code and message. TsmCallbackStub checks the interface token of each
 * incoming transaction, unmarshals its arguments and dispatches them to onResult or onStatus,
 * which subclasses implement.
 */
package app.tsm;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface TsmCallback extends IInterface {

	void onResult(Bundle bundle) throws RemoteException;

	void onStatus(String code, String message) throws RemoteException;

	public static abstract class TsmCallbackStub extends Binder implements
			TsmCallback {

		private static final String DESCRIPTOR = "com.unionpay.tsmservice.ITsmCallback";
		static final int TRANSACTION_onResult = IBinder.FIRST_CALL_TRANSACTION + 0x0; // 1
		static final int TRANSACTION_onStatus = IBinder.FIRST_CALL_TRANSACTION + 0x1; // 2

		public TsmCallbackStub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {
			switch (code) {
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_onResult: {
				data.enforceInterface(DESCRIPTOR);
				Bundle result;
				// A leading int says whether a Bundle follows; 0 means the sender wrote null, so
				// no Bundle is read and onResult gets null.
				if (0 != data.readInt()) {
					result = Bundle.CREATOR.createFromParcel(data);
				} else {
					result = null;
				}
				onResult(result);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_onStatus: {
				data.enforceInterface(DESCRIPTOR);
				// The two strings are read in wire order, code first and then message.
				onStatus(data.readString(), data.readString());
				reply.writeNoException();
				return true;
			}
			}
			return super.onTransact(code, data, reply, flags);
		}
	}
}
