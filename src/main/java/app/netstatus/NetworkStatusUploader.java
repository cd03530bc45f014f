/*
 * Background task that serializes every entry of the cache's speed map into one JSON object and
 * writes it under the key the loader reads.
 */
package app.netstatus;

import storage.FileKeyValueStore;

import org.json.JSONObject;

public class NetworkStatusUploader implements Runnable {
    public final NetworkStatusCache cache;

    public NetworkStatusUploader(NetworkStatusCache networkStatusCache) {
        this.cache = networkStatusCache;
    }

    @Override
    public void run() {
        JSONObject oldJSON;
        cache.loadStorage();
        if (cache.storage != null && cache.speedMap != null) {
            oldJSON = new JSONObject();
            // Each entry becomes {"speed": n} under its address, the same shape the loader parses.
            // A key whose entry is gone by the time it is read is skipped.
            for (String str : cache.speedMap.keySet()) {
                NetworkStatusCache.Entry entry = cache.speedMap.get(str);
                if (entry != null) {
                    try {
                        JSONObject jSONObject = new JSONObject();
                        try {
                            jSONObject.put("speed", entry.speed);
                        } catch (Exception unused) {
                        }
                        oldJSON.put(str, jSONObject);
                    } catch (Exception unused2) {
                    }
                }
            }
            ((FileKeyValueStore) cache.storage).write("NetworkStatus:v1.0.0", oldJSON.toString().getBytes());
        }
        // Clearing loaded lets the next getInstance call schedule a fresh load from the file just
        // written.
        cache.loaded = false;
    }
}
