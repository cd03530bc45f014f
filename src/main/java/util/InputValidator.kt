package util

/**
 * The password rule of the forgot-password form: at least 8 characters, the same length the login
 * screen asks of a password before it enables password login.
 */
object InputValidator {
    fun isValid(password: String?): Boolean = password != null && password.length >= 8
}
