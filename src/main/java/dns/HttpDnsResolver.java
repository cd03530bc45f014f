/*
 * Resolves a domain to address records with an HTTP GET whose query string ends with the domain,
 * then parses a short text reply. A non-200 status, a missing or oversized body, or a malformed
 * reply yields null instead of an exception. The connection is disconnected in a finally block on
 * every exit path.
 */
package dns;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import lookup.DnsRequest;
import lookup.DnsResolver;
import lookup.IpRecord;
import lookup.ResolveContext;

public final class HttpDnsResolver implements DnsResolver {
    @Override
    public IpRecord[] query(DnsRequest dnsRequest, ResolveContext resolveContext) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(androidx.activity.result.e_2.a("http://", "119.29.29.29", "/d?ttl=1&dn=").append(dnsRequest.domain).toString()).openConnection();
        // The connection attempt gives up after 3 seconds, and reading gives up after 10.
        httpURLConnection.setConnectTimeout(3000);
        httpURLConnection.setReadTimeout(10000);
        try {
            if (httpURLConnection.getResponseCode() != 200) {
                return null;
            }
            int contentLength = httpURLConnection.getContentLength();
            IpRecord[] records = null;
            // Bodies of unknown length (reported as -1), of zero length or of more than 1024 bytes
            // skip parsing and return null.
            if (contentLength > 0 && contentLength <= 1024) {
                InputStream inputStream = httpURLConnection.getInputStream();
                byte[] buffer = new byte[contentLength];
                int read = 0;
                try {
                    int n;
                    // Loops because one read may return fewer bytes than asked; it stops at the
                    // declared length or at the end of the stream.
                    while (read < contentLength && (n = inputStream.read(buffer, read, contentLength - read)) > 0) {
                        read += n;
                    }
                } finally {
                    inputStream.close();
                }
                if (read <= 0) {
                    return null;
                }
                // Body: addresses separated by ';', then ',' and the TTL
                String[] parts = new String(buffer, 0, read).split(",");
                // A reply with no comma, or with more than one, is rejected.
                if (parts.length != 2) {
                    return null;
                }
                int ttl;
                try {
                    ttl = Integer.parseInt(parts[1]);
                } catch (Exception e) {
                    // records is still null here, so a non-numeric TTL also returns null.
                    return records;
                }
                String[] addresses = parts[0].split(";");
                if (addresses.length == 0) {
                    return null;
                }
                IpRecord[] parsed = new IpRecord[addresses.length];
                // Example: the body A;B,60 gives two records with TTL 60, each stamped with the
                // same current time in seconds.
                long currentTimeMillis = System.currentTimeMillis() / 1000;
                for (int index = 0; index < addresses.length; index++) {
                    parsed[index] = new IpRecord(addresses[index], 1, ttl, currentTimeMillis, 2);
                }
                records = parsed;
            }
            return records;
        } finally {
            httpURLConnection.disconnect();
        }
    }
}
