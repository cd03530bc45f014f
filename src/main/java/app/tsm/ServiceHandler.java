/*
 * Handler callback that turns connection messages into listener calls: what 0 calls onConnected
 * and what 1 calls onDisconnected on every non-null listener in the static
 * TsmServiceConnector.listeners list, while holding the connector's monitor. Any other message
 * code returns false, which leaves the message to the Handler's own handling.
 */
package app.tsm;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ServiceHandler implements Handler.Callback {

	public final TsmServiceConnector service;

	public ServiceHandler(TsmServiceConnector me) {
		this.service = me;
	}

	@Override
	public final synchronized boolean handleMessage(Message message) {
		switch (message.what) {
		/* tsm service connection established */
		case 0:
			synchronized (service) {
				/* notify all the registered listeners */
				CopyOnWriteArrayList<TsmServiceConnector.ServiceListener> listeners = TsmServiceConnector.listeners;
				// The size check skips an empty list, and iterating a CopyOnWriteArrayList lets
				// listeners be added or removed meanwhile without a
				// ConcurrentModificationException.
				if (null != listeners && listeners.size() > 0) {
					for (TsmServiceConnector.ServiceListener listener : TsmServiceConnector.listeners) {
						if (null != listener) {
							listener.onConnected();
						}
					}
				}
			}
			return true;

		/* tsm service connection disconnected */
		case 1:
			synchronized (service) {
				/* notice all the registered listeners */
				CopyOnWriteArrayList<TsmServiceConnector.ServiceListener> listeners = TsmServiceConnector.listeners;
				if (null != listeners && listeners.size() > 0) {
					for (TsmServiceConnector.ServiceListener listener : TsmServiceConnector.listeners) {
						if (null != listener) {
							listener.onDisconnected();
						}
					}
				}
			}
			return true;
		default:
			break;
		}
		return false;
	}

}
