/*
 * Callbacks told when a voice session is attached or detached.
 */
package app.callback;

import voice.VoiceSession;

public interface LifecycleListener {
    void onAttach(VoiceSession session);

    void onDetach(VoiceSession session);
}
