/*
 * Holds the configuration and shared resources for speech recognition. These are one HTTP client
 * kept in a static field and built once per process, a fixed thread pool sized by
 * sliceConfig.first, and a synchronized list of VoiceUploader tasks looked up by id.
 * TaskRemovalListener removes tasks from that list when their sessions end, and the current
 * SpeechRecognizer is stored through the setter and read through the getter.
 */
package app.speech;

import android.content.Context;

import app.http.task.VoiceUploader;
import app.model.IntTriple;
import app.model.NamedValue;
import app.model.PairHolder;

import auth.Credentials;

import error.CodedException;

import exception.RecognitionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.WebSocket;
import r5.AudioSource;


import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class RecognitionClient {
    public static final Logger log = LoggerFactory.getLogger(RecognitionClient.class);
    public static final Logger logger = log;
    public final Context context;
    public IntTriple netConfig;
    public final Credentials credentials;
    public SpeechRecognizer session;
    public NamedValue engineConfig;

    /**
     * Static, so every RecognitionClient shares the client built by the first successful
     * createHttpClient call.
     */
    public static OkHttpClient httpClient;
    /** Opens the recognizer sockets; ServerClock puts the local recognizer here. */
    public static WebSocket.Factory handler;
    public AudioSource recorder;
    public PairHolder sliceConfig;

    public final ExecutorService executor;
    public final List<VoiceUploader> listeners;

    /**
     * A RecognitionException raised while building the client is rethrown as a CodedException with
     * the same code and message. For example, code -401 is used when the dispatcher rejects the
     * request limit.
     */
    public RecognitionClient(Context context, NamedValue asrConfig, IntTriple netConfig, PairHolder sliceConfig, Credentials credentials) throws CodedException {
        this.context = context;
        this.engineConfig = asrConfig;
        this.netConfig = netConfig;
        this.sliceConfig = sliceConfig;
        this.credentials = credentials;

        try {
            this.httpClient = createHttpClient();
        } catch (RecognitionException e) {
            e.printStackTrace();
            throw new CodedException(e.code, e.message);
        }

        // sliceConfig.first must be positive, since newFixedThreadPool throws
        // IllegalArgumentException otherwise.
        this.executor = Executors.newFixedThreadPool(this.sliceConfig.first);
        // Callers that iterate the list, such as removeTask going through findListener,
        // synchronize on the list itself.
        this.listeners = Collections.synchronizedList(new LinkedList<>());
    }

    /**
     * Builds only while the static field is null, so later calls return the first client even if
     * this instance's configs differ. Redirects are not followed and failed connections are
     * retried. Timeouts are fixed at 3 s to connect and 5 s to read and to write.
     */
    public final OkHttpClient createHttpClient() throws RecognitionException {
        if (null == httpClient) {
            log.info("configggg : getMaxSliceConcurrentNumber = {}",this.sliceConfig.first* this.sliceConfig.second);
            OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
            httpBuilder.followRedirects(false);
            httpBuilder.followSslRedirects(false);
            httpBuilder.retryOnConnectionFailure(true);

            // Checks the peer certificate against the requested host; a host given as an IP address is checked against the ASR host
            HostnameVerifier hostnameVerifier = new HostnameVerifier() {
                @Override
                public boolean verify(String s, SSLSession sslSession) {
                    HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
                    if (defaultVerifier.verify(s, sslSession)) {
                        return true;
                    }
                    // The fallback applies only when isIpLiteral accepts the host, so a host name
                    // that fails the default check is rejected.
                    if (isIpLiteral(s) && defaultVerifier.verify("asr.cloud.tencent.com", sslSession)) {
                        return true;
                    }
                    return false;
                }
            };
            httpBuilder.hostnameVerifier(hostnameVerifier);

            Dispatcher dispatcher = new Dispatcher();
            try {
                // The limit is first times second. For example, 4 threads with 3 slices each
                // allows 12 concurrent requests, and a product below 1 makes setMaxRequests throw,
                // reported as -401.
                dispatcher.setMaxRequests(this.sliceConfig.first * this.sliceConfig.second);
            } catch (IllegalArgumentException unused2) {
                throw new RecognitionException(-401, "okHttpClient init failed");
            }
            Objects.requireNonNull(this.sliceConfig);
            Objects.requireNonNull(this.netConfig);
            httpBuilder.connectTimeout((long) 3000, TimeUnit.MILLISECONDS);
            Objects.requireNonNull(this.netConfig);
            httpBuilder.readTimeout((long) 5000, TimeUnit.MILLISECONDS);
            Objects.requireNonNull(this.netConfig);
            httpBuilder.writeTimeout((long) 5000, TimeUnit.MILLISECONDS);

            httpBuilder.dispatcher(dispatcher);
            httpClient= httpBuilder.build();
        }
        return httpClient;
    }

    private static boolean isIpLiteral(String host) {
        if (host == null || host.isEmpty()) {
            return false;
        }
        if (host.indexOf(':') >= 0) {
            return true;
        }
        for (int i = 0; i < host.length(); i++) {
            char c = host.charAt(i);
            if ((c < '0' || c > '9') && c != '.') {
                return false;
            }
        }
        return true;
    }

    /**
     * A linear scan that returns the first task whose id matches, or null when none does.
     */
    public final VoiceUploader findListener(int taskId) {
        for (VoiceUploader listener : this.listeners) {
            if (listener.id == taskId) {
                return listener;
            }
        }
        return null;
    }

    public final VoiceUploader findTask(int taskId) {
        return findListener(taskId);
    }

    public NamedValue getSigner() {
        return engineConfig;
    }

    public PairHolder getSettings() {
        return sliceConfig;
    }

    /**
     * This and getWorkers both return the live list itself, not a copy, so changes made through
     * either are seen by the client.
     */
    public List<VoiceUploader> getMVoiceUploaders() {
        return listeners;
    }

    public List<VoiceUploader> getWorkers() {
        return listeners;
    }

    public SpeechRecognizer getSpeechRecognizer() {
        return session;
    }

    public void setSpeechRecognizer(SpeechRecognizer recognizer) {
        this.session = recognizer;
    }
}
