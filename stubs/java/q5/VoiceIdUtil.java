// Stand-in for the Tencent Cloud speech SDK's voice id helper (the SDK is not served):
// a fresh random id for each recognition.
package q5;

import java.util.UUID;

public final class VoiceIdUtil {
    public static String newVoiceId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }
}
