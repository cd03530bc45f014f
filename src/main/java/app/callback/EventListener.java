/*
 * Callback contract for a voice session: start and finish events carry a result and a code,
 * updates carry two exception objects, and messages carry text.
 */
package app.callback;

import error.CodedException;
import error.MessageException;
import voice.VoiceResult;
import voice.VoiceSession;

public interface EventListener {
    void onStarted(VoiceSession session, VoiceResult result, int code);

    void onFinished(VoiceSession session, VoiceResult result, int code);

    void onUpdated(VoiceSession session, CodedException error, MessageException state);

    void onMessage(VoiceSession session, String text);
}
