// Stand-in for the Tencent Cloud speech SDK's recognition settings (the SDK is not served):
// the timing switches SpeechRecognizer reads and the audio source the upload task reads.
package config;

import r5.AudioSource;

public class RecognitionConfig {
    public final int sliceTime;
    public final int audioFlowTimeout;
    public final int firstVoiceTimeout;
    public final int nextVoiceTimeout;
    public final int volumeCallbackTime;
    public final boolean enableSilentDetect;
    public final boolean enableFirstTimeout;
    public final boolean enableNextTimeout;
    public final boolean compress;
    public final int minSilenceTime;
    public final int sampleRate;
    public final int frameTime;
    public final AudioSource dataSource;

    public RecognitionConfig(int sliceTime, int audioFlowTimeout, int firstVoiceTimeout, int nextVoiceTimeout,
                             int volumeCallbackTime, boolean enableSilentDetect, boolean enableFirstTimeout,
                             boolean enableNextTimeout, boolean compress, int minSilenceTime, int sampleRate,
                             int frameTime, AudioSource dataSource) {
        this.sliceTime = sliceTime;
        this.audioFlowTimeout = audioFlowTimeout;
        this.firstVoiceTimeout = firstVoiceTimeout;
        this.nextVoiceTimeout = nextVoiceTimeout;
        this.volumeCallbackTime = volumeCallbackTime;
        this.enableSilentDetect = enableSilentDetect;
        this.enableFirstTimeout = enableFirstTimeout;
        this.enableNextTimeout = enableNextTimeout;
        this.compress = compress;
        this.minSilenceTime = minSilenceTime;
        this.sampleRate = sampleRate;
        this.frameTime = frameTime;
        this.dataSource = dataSource;
    }

    /** Ends the audio input of this recognition. */
    public void reset() {
        if (dataSource != null) {
            dataSource.stop();
        }
    }
}
