/*
 * Bridges OkHttp WebSocket events for one VoiceSession to a SpeechRecognizer. onOpen publishes the
 * socket to the recognizer and its uploader unless recognition has already stopped. Failures are
 * reported to the callback as CodedExceptions. onMessage stores result slices in the recognizer
 * and forwards them to the callback.
 */
package app.speech;

import app.callback.EventListener;

import error.CodedException;
import error.MessageException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import voice.VoiceResult;
import voice.VoiceSession;

public class WebSocketEventHandler extends WebSocketListener {
    public final SpeechRecognizer recognizer;
    public final VoiceSession task;


    public WebSocketEventHandler(SpeechRecognizer recognizer, VoiceSession task) {
        this.recognizer = recognizer;
        this.task = task;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response params) {
        // A socket that opens after stop is closed with 4102 and never stored, so neither the
        // recognizer nor the uploader can send on it.
        if (recognizer.stopped) {
            recognizer.log.warn("recognition is stopped before socket open");
            webSocket.close(4102, "recognition is stopped before socket open");
            return;
        }
        recognizer.webSocket = webSocket;
        recognizer.listener.webSocket = webSocket;
        recognizer.log.debug("WebSocketListener onOpen" + params.message());
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable th, Response response) {
        if (response != null && !recognizer.stopped) {
            recognizer.log.debug("WebSocketListener onFailure" + response.message());
            EventListener taskCallback = recognizer.callback;
            if (taskCallback != null) {
                CodedException aSRMresssage2 = new CodedException(-210, response.message());
                taskCallback.onUpdated(null, aSRMresssage2, null);
            }
        }
        if (!recognizer.stopped) {
            recognizer.log.debug("WebSocketListener onFailure throwable" + th.getLocalizedMessage());
            EventListener taskCallback2 = recognizer.callback;
            if (taskCallback2 != null) {
                CodedException aSRMresssage3 = new CodedException(-211, th.getLocalizedMessage());
                taskCallback2.onUpdated(null, aSRMresssage3, null);
            }
        }
        recognizer.recognitionConfig.reset();
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        recognizer.log.debug("WebSocketListener onClosed" + reason);
    }


    /**
     * Reads the service's JSON messages: a nonzero code is a failure; a result is kept as a slice
     * (sentence end, slice_type 2, goes to onFinished, others to onStarted); final 1 delivers the
     * joined text to onMessage.
     */
    @Override
    public void onMessage(WebSocket webSocket, String text) {
        EventListener callback = recognizer.callback;
        try {
            JSONObject json = new JSONObject(text);
            // optInt gives 0 when code is absent, so a message without a code is handled as
            // success. Example: code 4002 goes to onUpdated as a MessageException, and the rest of
            // the message is ignored.
            int code = json.optInt("code");
            if (code != 0) {
                if (callback != null) {
                    callback.onUpdated(task, null, new MessageException(code, json.optString("message")));
                }
                return;
            }
            JSONObject result = json.optJSONObject("result");
            if (result != null) {
                int index = result.optInt("index");
                VoiceResult slice = new VoiceResult(result.optString("voice_text_str"), true);
                // Slices are keyed by their index, so a later result with the same index replaces
                // the earlier text. sliceIndex maps each index to itself, which buildResultText
                // then uses as the array position.
                recognizer.slices.put(String.valueOf(index), slice);
                recognizer.sliceIndex.put(String.valueOf(index), String.valueOf(index));
                if (callback != null && result.optInt("slice_type") == 2) {
                    callback.onFinished(task, slice, index);
                } else if (callback != null) {
                    callback.onStarted(task, slice, index);
                }
            }
            // final is checked even when no result is present, so a message that only carries
            // final 1 still delivers the text joined so far.
            if (json.optInt("final") == 1 && callback != null) {
                callback.onMessage(task, recognizer.buildResultText());
            }
        } catch (JSONException e) {
            recognizer.log.warn("unreadable recognizer message " + text);
        }
    }
}
