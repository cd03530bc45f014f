/*
 * Accepts a candidate route for the DefaultFilter pass of HttpDnsCache.resolve only when three
 * tests pass. First, it is not rejected by b4_2.f while ipv6Enabled is off. Second, its key is
 * blocked in neither the cache's own blacklist nor the shared ipBlacklist. Third,
 * NetworkSpeedComparator.isFaster prefers it over the best route accepted so far.
 */
package net.httpdns;

import com.amap.api.col._3l.b4_2;

import app.netstatus.NetworkSpeedComparator;

public class DefaultFilter implements HttpDnsCache.HostGroup.FilterCallback {
    public final HttpDnsCache cache;

    public DefaultFilter(HttpDnsCache cache) {
        this.cache = cache;
    }

    @Override // net.httpdns.HttpDnsCache.HostGroup.FilterCallback
    public boolean accept(String alias, RouteResult fallbackResult, RouteResult candidate) {
        String ip2;
        if (candidate == null) {
            ip2 = null;
        } else {
            ip2 = candidate.ip;
        }
        if (!this.cache.ipv6Enabled && b4_2.f(ip2)) {
            return false;
        }
        String key = BlockChecker.buildKey(alias, ip2);
        if (BlockChecker.isBlocked(key, this.cache.blacklist, BlockChecker.ipBlacklist)) {
            return false;
        }
        return NetworkSpeedComparator.isFaster(candidate, fallbackResult);
    }
}
