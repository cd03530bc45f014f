/*
 * Holds one resolved route. httpVersion is its only mutable field and is set by
 * HttpDnsCache.resolve; isHttp3 is true only when httpVersion equals "http_version_3", and false
 * while it is null.
 */
package net.httpdns;

public class RouteResult {
    public final String alias;
    public final Long expiry;
    public final String host;
    public final String ip;
    public final String sni;
    public String httpVersion;

    public RouteResult(String a, String h, String ip2, String sni, Long expiry) {
        this.alias = a;
        this.host = h;
        this.ip = ip2;
        this.sni = sni;
        this.expiry = expiry;
    }

    public boolean isHttp3() {
        return this.httpVersion == null ? false : this.httpVersion.equals("http_version_3");
    }
}
