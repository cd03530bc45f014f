/*
 * Remote callback stub that stores the message number, package name and handler it reports to;
 * HceServiceConnection creates it with 2003.
 */
package pay.hce;

import android.os.Handler;

import app.hce.ipc.ResultCallback;

public final class HceCallback extends ResultCallback.Stub {
    public Handler handler;
    public String pkgName;
    public int what = 0;

    public HceCallback(int msg, String pkg, Handler handler) {
        this.what = msg;
        this.pkgName = pkg;
        this.handler = handler;
    }
}
