// Stand-in for the Tencent Cloud speech SDK's credential provider (the SDK is not served):
// keeps the ids and signs a request string with HMAC-SHA1 of the secret key, Base64-encoded.
package auth;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Credentials {
    public final String appId;
    public final String secretId;
    public final String secretKey;
    public final String token;

    public Credentials(String appId, String secretId, String secretKey, String token) {
        this.appId = appId;
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.token = token;
    }

    public String sign(String source) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(source.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return "";
        }
    }
}
