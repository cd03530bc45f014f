/*
 * Binder stub that receives init callbacks from a remote service and forwards them to a local
 * client. onTransact checks the interface token. For code 1 or 2 it removes pending messages with
 * what 3000 from the client's handler, then calls the listener's connected or disconnected method.
 * Other codes are passed to Binder. The stub casts itself to ConnectService, so only a
 * ConnectService instance can handle codes 1 and 2.
 */
package tsm.connect;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import tsm.listener.InitListener;
import tsm.service.ConnectService;

public interface InitCallback extends IInterface {

	abstract class Stub extends Binder implements InitCallback {

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			// This code is answered with the descriptor string alone and skips the token check.
			if (code != 1598968902) {
				switch (code) {
					case 1: {
						data.enforceInterface("com.unionpay.mobile.tsm.connect.IInitCallback");
						ConnectService service = (ConnectService) this;
						Handler handler = service.client.handler;
						if (handler != null) {
							handler.removeMessages(3000);
						}
						InitListener listener = service.client.listener;
						if (listener != null) {
							listener.onServiceConnected();
						}
						reply.writeNoException();
						return true;
					}
					case 2: {
						data.enforceInterface("com.unionpay.mobile.tsm.connect.IInitCallback");
						ConnectService service = (ConnectService) this;
						Handler handler = service.client.handler;
						if (handler != null) {
							handler.removeMessages(3000);
						}
						InitListener listener = service.client.listener;
						if (listener != null) {
							listener.onServiceDisconnected();
						}
						reply.writeNoException();
						return true;
					}
				}
				return super.onTransact(code, data, reply, flags);
			}
			reply.writeString("com.unionpay.mobile.tsm.connect.IInitCallback");
			return true;
		}

		/**
		 * attachInterface makes a same-process queryLocalInterface with this descriptor return the
		 * stub itself.
		 */
		public Stub() {
			this.attachInterface(this, "com.unionpay.mobile.tsm.connect.IInitCallback");
		}

		@Override
		public IBinder asBinder() {
			return this;
		}
	}

}
