/*
 * Keeps one shared map from address strings to speed entries, backed by a file store. The first
 * getInstance call, and the first call after an upload clears loaded, marks the cache loaded and
 * submits a NetworkStatusLoader to a thread pool. NetworkStatusUploader writes the map back, and
 * both tasks open the store through loadStorage.
 */
package app.netstatus;

import com.amap.api.col._3l.b4_2;

import storage.FileKeyValueStore;
import storage.KeyValueStore;

import threading.ThreadPools;

import java.util.concurrent.ConcurrentHashMap;

public class NetworkStatusCache {
    public static NetworkStatusCache instance = new NetworkStatusCache();
    public boolean loaded = false;
    public ConcurrentHashMap<String, Entry> speedMap;
    public KeyValueStore storage;

    public static class Entry {
        public int speed;
    }

    public static NetworkStatusCache getInstance() {
        synchronized (instance) {
            if (instance.speedMap == null) {
                instance.speedMap = new ConcurrentHashMap<>();
            }
            NetworkStatusCache cache = instance;
            synchronized (cache) {
                if (cache.loaded) {
                    return cache;
                }
                cache.loaded = true;
                NetworkStatusLoader loader = new NetworkStatusLoader(cache);
                ThreadPools.executor.submit(loader);
                return cache;
            }
        }
    }

    /**
     * An empty key gives null. An unknown key gives a fresh Entry with speed 0 that is not put
     * into the map.
     */
    public Entry getEntry(String str) {
        if (str.length() == 0) {
            return null;
        }
        Entry entry = speedMap.get(str);
        if (entry == null) {
            entry = new Entry();
        }
        return entry;
    }

    /**
     * The store path is the directory from b4_2.g() plus "/NetworkInfo". Any exception leaves
     * storage null, which both tasks treat as nothing to read or write.
     */
    public final synchronized void loadStorage() {
        if (this.storage == null) {
            try {
                String g = b4_2.g();
                storage = new FileKeyValueStore(g + "/NetworkInfo");
            } catch (Exception e) {
            }
        }
    }
}
