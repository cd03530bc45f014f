/*
 * Bridges Android service binding to TsmServiceConnector. On connect it marks the connector
 * connected and stores the binder as an ITsmService, either the same-process instance or a Proxy
 * over the binder; on disconnect it clears both. Each callback then posts message 0 (connected) or
 * 1 (disconnected) to the connector's handler, after the fields are set.
 */
package app.tsm;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Tsm服务连接回调
 * 
 */
public final class TsmServiceConnection implements ServiceConnection {

	public final TsmServiceConnector service;

	public TsmServiceConnection(TsmServiceConnector me) {
		this.service = me;
	}

	@Override
	public final synchronized void onServiceConnected(ComponentName name,
			IBinder binder) {
		/* set service connection information */
		service.connected = true;
		ITsmService tsmService;
		if (binder == null) {
			tsmService = null;
		} else {
			IInterface local = binder
					.queryLocalInterface("com.unionpay.tsmservice.ITsmService");
			// queryLocalInterface returns an object only when the service lives in this process;
			// otherwise calls go through a Proxy that marshals them over the binder.
			tsmService = local != null && local instanceof ITsmService ? (ITsmService) local
					: new ITsmService.Stub.Proxy(binder);
		}
		service.tsmService = tsmService;
		/* send tsm service connection established message */
		service.handler.sendEmptyMessage(0);
	}

	@Override
	public final synchronized void onServiceDisconnected(ComponentName name) {
		/* clear service connection information */
		service.connected = false;
		service.tsmService = null;
		/* send tsm service connection disconnected message */
		service.handler.sendEmptyMessage(1);
	}

}
