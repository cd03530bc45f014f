/*
 * Single-method callback that receives a JSON object payload as its result.
 */
package app.listener2;

import org.json.JSONObject;

public interface JsonCallback {
    void onResult(JSONObject payload);
}
