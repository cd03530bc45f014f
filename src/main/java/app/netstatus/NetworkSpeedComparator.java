/*
 * Decides whether one route should be preferred over another by comparing the cached speeds of the
 * addresses that b4_2.e derives from each route's ip and host.
 */
package app.netstatus;

import com.amap.api.col._3l.b4_2;

import net.httpdns.RouteResult;

public class NetworkSpeedComparator {
    /**
     * A null first route or underived first address gives false; a null second route or underived
     * second address gives true.
     */
    public static boolean isFaster(RouteResult route1, RouteResult route2) {
        if (route1 == null) {
            return  false;
        }
        if (route2 == null) {
            return true;
        }
        String str = route1.host;
        String ip1 = b4_2.e(route1.ip, str);
        String str2 = route2.host;
        String ip2 = b4_2.e(route2.ip, str2);

        if (ip1 == null) {
            return  false;
        }
        if (ip2 == null) {
            return  true;
        }
        // getInstance starts the one-time background load on first use; the cache itself is then
        // read through the static field.
        NetworkStatusCache.getInstance();
        NetworkStatusCache cache = NetworkStatusCache.instance;
        NetworkStatusCache.Entry entry1 = cache.getEntry(ip1);
        NetworkStatusCache.getInstance();
        // An address missing from the map counts as speed 0. Example: a first speed of 120 and a
        // second of 80 give true, while equal speeds give false.
        return cache.getEntry(ip2).speed < entry1.speed;
    }
}
