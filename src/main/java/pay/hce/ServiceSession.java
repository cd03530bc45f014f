/*
 * Holds a bound package's service, its session key, and whether the bind completed.
 */
package pay.hce;

import app.hce.ipc.HceBankService;

public final class ServiceSession {
    public HceBankService service = null;
    public String key = null;
    public boolean bound = false;

    public ServiceSession(String pkgName) {}
}
