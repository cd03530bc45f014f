// Stand-in for the Tencent Cloud speech SDK's task end callback (the SDK is not served).
package listener;

import voice.VoiceSession;

public interface TaskCallback {
    void onTaskComplete(VoiceSession session);

    void onTaskFailed(VoiceSession session);
}
