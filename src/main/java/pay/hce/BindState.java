/*
 * Holds one package's bind progress: its connection, the returned result, and the answered and
 * timed-out flags.
 */
package pay.hce;

import android.content.ServiceConnection;

public final class BindState {
    public ServiceConnection connection = null;
    public String result = null;
    public boolean responded = false;
    public boolean timedOut = false;

    public BindState(String pkgName) {}
}
