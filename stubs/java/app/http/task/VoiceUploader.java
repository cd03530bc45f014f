// Stand-in for the Tencent Cloud speech SDK's audio recognize task (the SDK is not served):
// reads PCM frames from the session's audio source (r5.AudioSource, the microphone stand-in),
// reports record state and volume, sends each frame over the recognizer's socket once it is
// open, and sends the end message when stopped, so the service answers with the result.
package app.http.task;

import android.content.Context;

import app.callback.EventListener;
import app.callback.LifecycleListener;
import app.callback.StateListener;
import app.model.NamedValue;
import app.model.PairHolder;
import app.speech.TaskRemovalListener;
import auth.Credentials;
import config.RecognitionConfig;
import listener.TaskCallback;
import okhttp3.WebSocket;
import okio.ByteString;
import r5.AudioSource;
import voice.VoiceSession;

public class VoiceUploader implements Runnable {
    public final VoiceSession session;
    public final RecognitionConfig config;
    public final TaskCallback taskCallback;
    public final int id;
    public final int requestId;

    public EventListener listener;
    public StateListener resultListener;
    public LifecycleListener stateListener;
    public volatile WebSocket webSocket;
    public volatile int stopFlag;
    /** 7 once the task is canceled. */
    public volatile int state;

    public VoiceUploader(VoiceSession session, RecognitionConfig config, Context context, TaskCallback taskCallback,
                         WebSocket.Factory client, Credentials credentials, Object extra,
                         NamedValue engineConfig, PairHolder sliceConfig) {
        this.session = session;
        this.config = config;
        this.taskCallback = taskCallback;
        this.id = session.taskId;
        this.requestId = session.requestId;
    }

    public void stop() {
        stopFlag = 1;
    }

    public void cancel() {
        state = 7;
        stopFlag = 1;
    }

    @Override
    public void run() {
        AudioSource source = session.dataSource;
        int frameTime = config.frameTime > 0 ? config.frameTime : 200;
        short[] frame = new short[config.sampleRate * frameTime / 1000];
        source.start();
        if (taskCallback instanceof TaskRemovalListener) {
            ((TaskRemovalListener) taskCallback).recognitionClient.recorder = source;
        }
        if (resultListener != null) {
            resultListener.onStartRecord(session);
        }
        try {
            while (stopFlag == 0) {
                int count = source.read(frame);
                if (count < 0) {
                    break;
                }
                int peak = 0;
                byte[] bytes = new byte[count * 2];
                for (int i = 0; i < count; i++) {
                    peak = Math.max(peak, Math.abs((int) frame[i]));
                    bytes[2 * i] = (byte) frame[i];
                    bytes[2 * i + 1] = (byte) (frame[i] >> 8);
                }
                if (resultListener != null) {
                    resultListener.onNextAudioData(frame, count);
                    resultListener.onVoiceVolumeUpdate(session, peak * 100 / 32768);
                }
                WebSocket socket = webSocket;
                if (socket != null) {
                    socket.send(ByteString.of(bytes));
                }
                Thread.sleep(frameTime);
            }
            source.stop();
            if (resultListener != null) {
                resultListener.onStopRecord(session);
            }
            // a socket still connecting gets up to 3 s before the end message is sent
            for (int i = 0; i < 300 && webSocket == null && state != 7; i++) {
                Thread.sleep(10);
            }
            WebSocket socket = webSocket;
            if (socket != null && state != 7) {
                socket.send("{\"type\":\"end\"}");
            }
            taskCallback.onTaskComplete(session);
        } catch (InterruptedException e) {
            source.stop();
            taskCallback.onTaskFailed(session);
        }
    }
}
