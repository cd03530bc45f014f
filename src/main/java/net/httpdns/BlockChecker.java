/*
 * Holds the two process-wide blacklists shared by every HttpDnsCache, and answers whether a
 * host-and-ip key is currently blocked in any of the given ExpiryCache lists.
 */
package net.httpdns;

import com.amap.api.col._3l.b4_2;

import java.util.Date;

public class BlockChecker {
    public static final ExpiryCache http3Blacklist = new ExpiryCache();
    public static final ExpiryCache ipBlacklist = new ExpiryCache();

    public static String buildKey(String host, String ip) {
        // The key is the host, a dash, then b4_2.e(ip, host); HostGroup.loadCandidates groups
        // records by that same b4_2.e value.
        return String.format("%s-%s", host, b4_2.e(ip, host));
    }

    public static boolean isBlocked(String key, ExpiryCache... blacklists) {
        // A null or empty key counts as blocked, so the filters reject it.
        if (key == null || key.length() == 0) {
            return true;
        }
        if (blacklists.length == 0) {
            return false;
        }
        boolean blocked = false;
        for (ExpiryCache blacklist : blacklists) {
            ExpiryCache.CacheRecord record = blacklist.records.get(key);
            if (record != null) {
                Date now = new Date();
                boolean active;
                synchronized (record) {
                    Date expiresAt = record.expiresAt;
                    // A record blocks only while its expiresAt is set and is not earlier than now.
                    // The first list holding such a record ends the loop with true.
                    active = expiresAt != null && expiresAt.getTime() >= now.getTime();
                }
                blocked = active;
            } else {
                blocked = false;
            }
            if (blocked) {
                break;
            }
        }
        return blocked;
    }
}
