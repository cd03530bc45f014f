/*
 * Tracks one recognition session: the open WebSocket, the result slices that WebSocketEventHandler
 * collects keyed by index, and the timing state used for silence detection. detectSilence is fed
 * each VoiceResult. Once voice has continued for the configured time, it sends the joined text to
 * the callback and closes the socket. buildResultText joins the slices in index order.
 */
package app.speech;

import android.content.Context;

import app.http.task.VoiceUploader;
import app.model.NamedValue;
import app.model.PairHolder;

import auth.Credentials;

import app.callback.EventListener;

import config.RecognitionConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

import voice.VoiceResult;
import voice.VoiceSession;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class SpeechRecognizer {
    public static final Logger log = LoggerFactory.getLogger(SpeechRecognizer.class);
    public static final Logger logger = log;

    public final Credentials credentials;
    /**
     * Static, so each constructor call replaces the factory that every instance sees.
     */
    public static WebSocket.Factory httpClient;
    public int packetIndex;

    public VoiceUploader listener;
    public WebSocket webSocket;
    public NamedValue engineConfig;
    public PairHolder sliceConfig;
    public RecognitionConfig recognitionConfig;
    public EventListener callback;
    /**
     * WebSocketEventHandler checks this to close a socket that opens late and to suppress failure
     * callbacks.
     */
    public boolean stopped = Boolean.FALSE;

    /**
     * slices maps an index string to its result, and sliceIndex maps the same string to the array
     * position that buildResultText uses.
     */
    public Map<String, VoiceResult> slices;
    public Map<String, String> sliceIndex;

    public long silentStartTime = 0;
    public long lastAudioTime = 0;
    public boolean silent = Boolean.TRUE;
    public int audioFlowTimeout;


    public SpeechRecognizer(Context context, NamedValue asrConfig, WebSocket.Factory httpClient, PairHolder sliceConfig, VoiceUploader listener, RecognitionConfig recognitionConfig, EventListener callback,
                            Credentials credentials) {


        this.engineConfig = asrConfig;
        this.httpClient = httpClient;
        this.sliceConfig = sliceConfig;
        this.listener = listener;
        this.recognitionConfig = recognitionConfig;
        this.callback = callback;

        this.credentials = credentials;


        slices = new HashMap<>();
        sliceIndex = new HashMap<>();
    }


    /**
     * An inactive result only marks the recognizer silent. The first active result after silence
     * restarts silentStartTime, and every active result updates lastAudioTime. With detection on
     * and audioFlowTimeout at 60000, an active result 60000 ms or more after that restart resets
     * the config, delivers the joined text and closes the socket with 4101.
     */
    public static void detectSilence(SpeechRecognizer recognizer, VoiceResult result, VoiceSession task) {
        if (!result.voiceActive) {
            recognizer.silent = true;
            recognizer.log.debug("current_silent_time=== " + recognizer.silentStartTime);
        } else {
            recognizer.lastAudioTime = System.currentTimeMillis();
            if (recognizer.silent) {
                recognizer.silentStartTime = System.currentTimeMillis();
                recognizer.silent = false;
            }
            recognizer.log.debug("current_silent_time=== " + recognizer.silentStartTime);

            if (recognizer.recognitionConfig.enableSilentDetect) {
                recognizer.log.debug("静音检测 enableSilentDetect 开关=== " + recognizer.recognitionConfig.enableSilentDetect);

                // The timeout is reread from the config on every active result, so a changed value
                // applies from the next result.
                recognizer.audioFlowTimeout = recognizer.recognitionConfig.audioFlowTimeout;
                recognizer.log.debug("audioFlowTimeoutInShort=== " + recognizer.audioFlowTimeout);

                // Stop recognizing once speech has run for the configured time since it started
                if (recognizer.lastAudioTime - recognizer.silentStartTime >= recognizer.audioFlowTimeout) {
                    recognizer.log.debug("last_silent_time-current_silent_time === " + (recognizer.lastAudioTime - recognizer.silentStartTime));
                    recognizer.recognitionConfig.reset();
                    EventListener callback = recognizer.callback;
                    if (callback != null) {
                        callback.onMessage(task, recognizer.buildResultText());
                    }
                    Objects.requireNonNull(recognizer.sliceConfig);
                    WebSocket websocket = recognizer.webSocket;
                    if (websocket != null) {
                        websocket.close(4101, "user stop recognize");
                    }
                }
            }
        }
    }

    /**
     * Each sliceIndex value is parsed as an array position, so the values must form 0 to size-1
     * with no gaps. For example, entries 0, 1 and 2 join the texts of those slices without
     * separators, while a value outside that range throws ArrayIndexOutOfBoundsException.
     */
    public final String buildResultText() {
        StringBuilder finalResult = new StringBuilder();
        String[] indexes = new String[sliceIndex.size()];
        for (Map.Entry<String, String> entry : sliceIndex.entrySet()) {
            int index = Integer.parseInt(entry.getValue());
            indexes[index] = entry.getKey();
        }
        for (String key : indexes) {
            finalResult.append(slices.get(key).text);
        }
        return finalResult.toString();
    }

    /**
     * The webSocket field is not cleared, so a later call closes the same socket again.
     */
    public void disconnect() {
        if (webSocket != null) {
            webSocket.close(4101, "user cancel recognize");
            log.debug("disConnectWebsocket socket is close");
        }
    }


    public VoiceUploader getUploader() {
        return listener;
    }

    public Credentials getSigner() {
        return credentials;
    }
}
