/*
 * Checked exception carrying a numeric code and text, either given directly or looked up from an
 * error id through ErrorCodes; toString prints them as code=5, message=text.
 */
package error;

import app.callbacks.ErrorCodes;

public class CodedException extends Exception {
    public int code;
    public String message;

    public CodedException(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return new StringBuilder("code=").append(this.code).append(", message=").append(this.message).toString();
    }

    public CodedException(int errorId) {
        this(ErrorCodes.errorCode(errorId), ErrorCodes.errorMessage(errorId));
    }
}
