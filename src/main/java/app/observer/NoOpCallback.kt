/*
 * Zero-argument callback that does nothing; checkAuthenticationStatus passes it for failures.
 */
package app.observer

object NoOpCallback : () -> Unit {
    override fun invoke() {
    }
}
