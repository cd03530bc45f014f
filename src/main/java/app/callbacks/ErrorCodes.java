/*
 * Maps audio-recognition status codes 1 to 10 to negative error numbers and to matching English
 * messages. Both methods use the same keys, so a code's number and its text belong together. A
 * code outside 1 to 10 raises NullPointerException through throw null.
 */
package app.callbacks;

import java.util.HashMap;

public final class ErrorCodes {

    /**
     * Code n maps to -(199 + n). For example, 4 gives -203, and 10 gives -209.
     */
    public static int errorCode(int code) {
        if (code == 1) {
            return -200;
        } else if (code == 2) {
            return -201;
        } else if (code == 3) {
            return -202;
        } else if (code == 4) {
            return -203;
        } else if (code == 5) {
            return -204;
        } else if (code == 6) {
            return -205;
        } else if (code == 7) {
            return -206;
        } else if (code == 8) {
            return -207;
        } else if (code == 9) {
            return -208;
        } else if (code == 10) {
            return -209;
        } else {
            // throw null raises NullPointerException, so callers must pass only codes 1 to 10.
            // Code 0 also ends here.
            throw null;
        }
    }

    public static String errorMessage(int code) {
        if (code == 1) {
            return "audio record multiple start";
        } else if (code == 2) {
            return "audio record start failed";
        } else if (code == 3) {
            return "audio record init failed";
        } else if (code == 4) {
            return "request para error";
        } else if (code == 5) {
            return "audio detector start failed";
        } else if (code == 6) {
            return "audio recognize thread start failed";
        } else if (code == 7) {
            return "audio silence timeout";
        } else if (code == 8) {
            return "PcmAudioDataSource is null";
        } else if (code == 9) {
            return "AudioRecognizeResultListener is null";
        } else if (code == 10) {
            return "AudioRecognizeRequest is null";
        } else {
            throw null;
        }
    }

    /**
     * The three parts are joined in order, so a null part appears as "null". Any value already
     * stored under key is replaced.
     */
    public static void putJoined(String prefix, String middle, String suffix, HashMap map, String key) {
        map.put(key, prefix + middle + suffix);
    }

}
