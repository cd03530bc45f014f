// Stand-in for the Tencent Cloud speech SDK's client holder (the SDK is not served):
// VoiceManager keeps one; ServerClock puts itself in value when it is built.
package config;

import app.timesync.ServerClock;

public class RecognizerConfig {
    public final String secretKey;
    public ServerClock value;

    public RecognizerConfig(String secretKey) {
        this.secretKey = secretKey;
    }

    public boolean cancelRequest(int requestId) {
        return value != null && value.cancelRequest(requestId);
    }
}
