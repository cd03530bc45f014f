/*
 * Exception that carries a numeric code and a message, either looked up in AudioErrors from an
 * error number or supplied directly.
 */
package audio.recognize;

public class AudioRecognizeException extends Exception {
    public final int code;
    public final String message;

    /**
     * The code and the message come from the same number, so new AudioRecognizeException(8) holds
     * -207 and the flow-timeout text. Numbers outside 1 to 8 make this constructor throw a
     * NullPointerException.
     */
    public AudioRecognizeException(int code) {
        this.code = AudioErrors.getErrorCode(code);
        this.message = AudioErrors.getErrorMessage(code);
    }

    public AudioRecognizeException(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override // java.lang.Throwable
    public String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        return String.format("AudioRecognizeException : code = %d, message = %s", Integer.valueOf(this.code), this.message);
    }
}
