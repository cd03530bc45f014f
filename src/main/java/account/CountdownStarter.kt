/*
 * Callback that starts the view model's countdown at 60.
 */
package account

internal class CountdownStarter(private val viewModel: ForgotPasswordViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.startCountdown(60)
    }
}
