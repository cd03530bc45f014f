/*
 * Maps string keys to records holding an expiry Date, so callers can block a key for a number of
 * seconds and BlockChecker can test it. The map is concurrent, and each record's expiresAt is read
 * and written under that record's lock.
 */
package net.httpdns;

import com.amap.api.col._3l.b4_2;

import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

public class ExpiryCache {
    public ConcurrentHashMap<String, CacheRecord> records = new ConcurrentHashMap<>();

    static {
        new ExpiryCache();
    }

    public static class CacheRecord {
        public Date expiresAt;

        public CacheRecord(String key) {
        }
    }

    public void blockFor(String key, int durationInSeconds) {
        if (key == null || key.length() == 0) {
            return;
        }
        CacheRecord record = this.records.get(key);
        if (record == null) {
            record = new CacheRecord(key);
            this.records.put(key, record);
        }
        synchronized (record) {
            // The end time is b4_2.d() plus the duration in milliseconds; 86400 seconds adds
            // 86,400,000, which fits in an int. A repeat call replaces the earlier end time, even
            // with a shorter one.
            record.expiresAt = new Date(b4_2.d() + (durationInSeconds * 1000));
        }
    }
}
