/*
 * Forwards TSM service connection events to a ServiceSession. Readiness goes to handleReady. A
 * disconnect is logged under the "uppay" tag and then passed to the session's executable, if one
 * is set.
 */
package app.uppay.service;

import android.util.Log;

import app.tsm.TsmServiceConnector;

public final class ServiceStateCallback implements TsmServiceConnector.StateListener {
    public final ServiceSession service;

    public ServiceStateCallback(ServiceSession service) {
        this.service = service;
    }

    @Override
    public final void onReady() {
        this.service.handleReady();
    }

    @Override
    public final void onDisconnected() {
        Log.e("uppay", "TsmService disconnected.");
        if (this.service.executable != null) {
            this.service.executable.onDisconnected();
        }
    }
}
