/*
 * Background task that fills the cache's speed map from the JSON stored under the fixed key that
 * the uploader writes.
 */
package app.netstatus;

import storage.FileKeyValueStore;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkStatusLoader implements Runnable {
    public final NetworkStatusCache cache;

    public NetworkStatusLoader(NetworkStatusCache networkStatusCache) {
        this.cache = networkStatusCache;
    }

    @Override
    public void run() {
        cache.loadStorage();
        // Reading is skipped when the store could not be opened or the map is missing, and loaded
        // still ends up true on every path.
        if (!(cache.storage == null || cache.speedMap == null)) {
            byte[] bArr = ((FileKeyValueStore) cache.storage).read("NetworkStatus:v1.0.0");
            JSONObject jsonObject;
            try {
                // Any failure turning the stored bytes into a JSON object ends the load early,
                // with the map keeping what it already held.
                jsonObject = new JSONObject(new String(bArr));
            } catch (Exception unused) {
                this.cache.loaded = true;
                return;
            }
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                // Each key is an address string. Example: {"a":{"speed":80}} puts an entry with
                // speed 80 under "a", replacing any entry already there.
                String key = keys.next();
                try {
                    JSONObject entryJson = jsonObject.getJSONObject(key);
                    NetworkStatusCache.Entry entry = null;
                    if (entryJson != null) {
                        entry = new NetworkStatusCache.Entry();
                        try {
                            // An object without an integer speed is still stored, with speed 0,
                            // while a value that is not an object is skipped by the outer catch.
                            entry.speed = entryJson.getInt("speed");
                        } catch (Exception unused) {
                        }
                    }
                    if (entry != null) {
                        cache.speedMap.put(key, entry);
                    }
                } catch (JSONException unused) {
                }
            }
        }
        this.cache.loaded = true;
    }

}
