/*
 * Callback pair for the owner PaymentView's remote service calls, with type choosing the path.
 * onFailure posts message what 1 for type 0, or what 8 for other types, with a null payload to the
 * owner's handler. For type 0, execute only reports failure 1. For other types it sends a request
 * through the owner's ServiceSession and reports failure 8 when there is no session or the send
 * fails.
 */
package app.sync;

import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import app.model2.EmptyItem;

import app.payment.emv.Executable;

import app.uppay.service.RemoteMessage;
import app.uppay.service.ServiceSession;

import sdk.SdkState;

public final class ServiceCallbackTask implements Executable {
    public final PaymentView owner;
    public final int type;

    public ServiceCallbackTask(PaymentView owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onFailure() {
        switch (this.type) {
            case 0: {
                Handler handler = this.owner.handler;
                if (handler != null) {
                    Message message = handler.obtainMessage(1, null);
                    this.owner.handler.sendMessage(message);
                }
                return;
            }
            default: {
                Handler handler = this.owner.handler;
                if (handler != null) {
                    Message message = handler.obtainMessage(8, null);
                    this.owner.handler.sendMessage(message);
                }
                return;
            }
        }
    }

    @Override
    public final void execute() {
        // Stays true unless the send returns non-zero or throws; a successful send reports nothing
        // here.
        boolean started = true;
        switch (this.type) {
            case 0:
                this.owner.reportFailure(1);
                return;
            default: {
                // The cancel flag is cleared before any send attempt, even when no session exists.
                SdkState.requestCanceled = false;
                PaymentView view = this.owner;
                ServiceSession session = view.session;
                if (session != null) {
                    // send request 1018 through the remote service; any failure is reported as code 8
                    try {
                        // The request item is built once and reused on later calls; extra is
                        // copied only when the item is created and attachExtra is set.
                        if (session.requestItem == null) {
                            EmptyItem item = session.requestItem = new EmptyItem();
                            if (session.attachExtra) {
                                item.extra = session.getExtra();
                            }
                        }
                        if (session.remoteService.sendRequest(session.requestItem, new RemoteMessage(1018, session.handler)) != 0) {
                            Handler handler = session.handler;
                            // A non-zero result is also posted to the session's own handler as
                            // what 1, with arg1 1018, arg2 0 and an empty string payload.
                            handler.sendMessage(Message.obtain(handler, 1, 1018, 0, ""));
                            started = false;
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        started = false;
                    }
                    if (!started) {
                        SdkState.requesting = false;
                        this.owner.reportFailure(8);
                    }
                } else {
                    view.reportFailure(8);
                }
                return;
            }
        }
    }
}
