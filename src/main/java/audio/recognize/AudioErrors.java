/*
 * Translates the audio error numbers 1 to 8 into the public code and the English message that
 * AudioRecognizeException reports. Both lookups use the same numbering, so a code and its message
 * always come from the same input.
 */
package audio.recognize;

public final class AudioErrors {

    /**
     * Maps 1 through 8 onto -200 through -207, so the result is the input minus 201. For example,
     * 4 gives -203. Any other value throws a NullPointerException from throw null.
     */
    public static int getErrorCode(int errCode) {
        int code;
        if (errCode == 1) {
            code = -200;
        } else if (errCode == 2) {
            code = -201;
        } else if (errCode == 3) {
            code = -202;
        } else if (errCode == 4) {
            code = -203;
        } else if (errCode == 5) {
            code = -204;
        } else if (errCode == 6) {
            code = -205;
        } else if (errCode == 7) {
            code = -206;
        } else if (errCode == 8) {
            code = -207;
        } else {
            throw null;
        }
        return code;
    }

    /**
     * Uses the same 1 to 8 numbering as getErrorCode, so 7 pairs with code -206. Unknown values
     * also throw a NullPointerException.
     */
    public static String getErrorMessage(int errCode) {
        String msg;
        if (errCode == 1) {
            msg = "AudioRecord init failed";
        } else if (errCode == 2) {
            msg = "AudioRecord start failed";
        } else if (errCode == 3) {
            msg = "AudioRecord multi start";
        } else if (errCode == 4) {
            msg = "Audio detector start failed";
        } else if (errCode == 5) {
            msg = "audio recognize thread start failed";
        } else if (errCode == 6) {
            msg = "audio source data is null";
        } else if (errCode == 7) {
            msg = "audio source file not exist";
        } else if (errCode == 8) {
            msg = "audio flow timeout";
        } else {
            throw null;
        }
        return msg;
    }
}
