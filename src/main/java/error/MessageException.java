/*
 * Checked exception holding a fixed code and message; the text lives in its own field, not in
 * Throwable's detail message, so toString shows both.
 */
package error;

public class MessageException extends Exception {
    public final int code;
    public final String message;

    public MessageException(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return new StringBuilder("code=").append(this.code).append(", message=").append(this.message).toString();
    }
}
