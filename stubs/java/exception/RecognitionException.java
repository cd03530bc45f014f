// Stand-in for the Tencent Cloud speech SDK's client exception (the SDK is not served).
package exception;

public class RecognitionException extends Exception {
    public final int code;
    public final String message;

    public RecognitionException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
