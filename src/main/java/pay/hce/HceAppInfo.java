/*
 * Reads one issuer-app entry from JSON and keeps the source object so HceTask can save it back
 * out. A null argument leaves every field null.
 */
package pay.hce;

import org.json.JSONObject;

import util.JsonUtils;

public final class HceAppInfo {

    public JSONObject json;
    public String packageName;
    public String issuer;
    public String synKey;
    public String pubKey;
    public String status;

    public HceAppInfo(JSONObject appJson) {
        if (appJson != null) {
            this.json = appJson;
            this.packageName = JsonUtils.getString(appJson, "package");
            this.issuer = JsonUtils.getString(appJson, "issuer");
            this.synKey = JsonUtils.getString(appJson, "syn_key");
            this.pubKey = JsonUtils.getString(appJson, "pub_key");
            this.status = JsonUtils.getString(appJson, "status");
            JsonUtils.getString(appJson, "priority");
        }
    }
}
