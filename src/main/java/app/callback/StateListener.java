/*
 * Callbacks for a voice session's recording and recognition progress: volume percentages, raw
 * audio sample buffers with a count, and flow start and finish at a position.
 */
package app.callback;

import voice.VoiceSession;

/**
 * 语音会话事件监听器。
 */
public interface StateListener {
    void onVoiceVolumeUpdate(VoiceSession session, int percent);

    void onNextAudioData(short[] samples, int count);

    void onStartRecord(VoiceSession session);

    void onVoiceFlowStart(VoiceSession session, int position);

    void onStartRecognize(VoiceSession session, int position);

    void onStopRecord(VoiceSession session);

    void onVoiceFlowFinish(VoiceSession session, int position);
}
