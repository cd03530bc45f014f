// Stand-in for the Tencent Cloud speech SDK's recognition request (the SDK is not served):
// holds one recognition's audio source and the query settings StartRecordCoroutine sends.
package voice;

import a6.ModelConfig;
import r5.AudioSource;

import java.util.concurrent.atomic.AtomicInteger;

public class VoiceSession {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    public final Object template;
    public final ModelConfig model;
    public final AudioSource dataSource;
    public final int filterDirty;
    public final int filterModal;
    public final int filterPunc;
    public final int needVad;
    public final String hotwordId;
    public final int convertNumMode;
    public final int vadSilenceTime;
    /** Seconds since the epoch when the request was made; signs the socket query. */
    public final long timestamp = System.currentTimeMillis() / 1000;
    public final int requestId = NEXT_ID.getAndIncrement();
    public final int taskId = requestId;

    public VoiceSession(Object template, ModelConfig model, AudioSource dataSource, int filterDirty,
                        int filterModal, int filterPunc, int needVad, String hotwordId,
                        int convertNumMode, int vadSilenceTime) {
        this.template = template;
        this.model = model;
        this.dataSource = dataSource;
        this.filterDirty = filterDirty;
        this.filterModal = filterModal;
        this.filterPunc = filterPunc;
        this.needVad = needVad;
        this.hotwordId = hotwordId;
        this.convertNumMode = convertNumMode;
        this.vadSilenceTime = vadSilenceTime;
    }

    /** The request id, as the voice dialog reads it. */
    public int getSequence() {
        return requestId;
    }
}
