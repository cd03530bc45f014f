// Stand-in for the microphone recorder of the Tencent Cloud speech SDK (no microphone here):
// gives 16 kHz mono PCM frames at a level tests can set (0 is silence).
package r5;

import java.util.Arrays;

public class AudioSource {
    /** Sample value every frame is filled with; a test sets it to simulate speech. */
    public static volatile short level = 0;

    public final Config config = new Config();
    public volatile boolean released;
    public volatile boolean started;

    public static class Config {
        public volatile int status;
    }

    public void start() {
        started = true;
        config.status = 0;
    }

    /** Fills buffer with the current level; returns -1 once stopped or released. */
    public int read(short[] buffer) {
        if (!started || released) {
            return -1;
        }
        Arrays.fill(buffer, level);
        return buffer.length;
    }

    public void stop() {
        started = false;
        config.status = 1;
    }
}
