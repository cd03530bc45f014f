/*
 * Applies the same tests as DefaultFilter, for the HTTP/3 pass of HttpDnsCache.resolve. The only
 * blacklist checked is the shared http3Blacklist, so routes blocked after ordinary failures can
 * still be offered here.
 */
package net.httpdns;

import com.amap.api.col._3l.b4_2;

import app.netstatus.NetworkSpeedComparator;

public class FallbackFilter implements HttpDnsCache.HostGroup.FilterCallback {
    public final HttpDnsCache cache;

    public FallbackFilter(HttpDnsCache cache) {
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
        if (BlockChecker.isBlocked(key, BlockChecker.http3Blacklist)) {
            return false;
        }
        return NetworkSpeedComparator.isFaster(candidate, fallbackResult);
    }
}
