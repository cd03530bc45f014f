package app.callback;

import voice.VoiceSession;

/**
 * 语音会话事件监听器。
 */
public interface StateListener {
    void onProgress(VoiceSession session, int percent);

    /**
     * This is the only callback here that takes no session argument.
     */
    void onData(short[] samples, int count);

    void onReady(VoiceSession session);

    void onItem(VoiceSession session, int position);

    void onSelect(VoiceSession session, int position);

    void onClear(VoiceSession session);

    void onIndex(VoiceSession session, int position);
}
