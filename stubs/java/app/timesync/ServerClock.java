// Stand-in for the Tencent Cloud speech SDK's client and its server time sync (the SDK and
// its service can't be had here): builds the RecognitionClient with local credentials, puts
// the local recognizer (asr.LocalAsrSocketFactory) where the code keeps its websocket client,
// and keeps a zero time difference, so no outside host is asked for the time or the result.
package app.timesync;

import android.content.Context;

import app.http.task.VoiceUploader;
import app.model.IntTriple;
import app.model.NamedValue;
import app.model.PairHolder;
import app.speech.RecognitionClient;
import app.speech.SpeechRecognizer;
import asr.LocalAsrSocketFactory;
import auth.Credentials;
import config.RecognizerConfig;
import error.CodedException;

public class ServerClock {
    private static ServerClock instance;

    /** Seconds to add to the local clock to get the server's; always 0 here. */
    public long timeDiff = 0L;
    public final RecognitionClient recognizer;

    public ServerClock(Context context, int appId, int projectId, String secretId, String secretKey,
                       RecognizerConfig config) throws CodedException {
        Credentials credentials = new Credentials(String.valueOf(appId), secretId, secretKey, null);
        recognizer = new RecognitionClient(context, new NamedValue(appId, projectId, "asr", null, null),
                new IntTriple(3000, 5000, 5000), new PairHolder(1, 5, 0, 0, 0, 0), credentials);
        RecognitionClient.handler = new LocalAsrSocketFactory();
        if (config != null) {
            config.value = this;
        }
        instance = this;
    }

    public static ServerClock getInstance() {
        return instance;
    }

    public ServerClock getClient() {
        return this;
    }

    public RecognitionClient getEngine() {
        return recognizer;
    }

    /** Cancels the task with this request id and closes the current socket. */
    public boolean cancelRequest(int requestId) {
        VoiceUploader task = recognizer.findTask(requestId);
        if (task == null) {
            return false;
        }
        task.cancel();
        SpeechRecognizer current = recognizer.getSpeechRecognizer();
        if (current != null) {
            current.disconnect();
        }
        return true;
    }
}
