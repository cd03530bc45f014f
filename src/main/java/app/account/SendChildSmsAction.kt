package app.account

import app.api.NetworkProvider

/** Sends the binding SMS code to the sub-account's phone and starts the countdown. */
class SendChildSmsAction(private val viewModel: BindUnbindViewModel) {
    suspend operator fun invoke(mobile: String) {
        viewModel.call { NetworkProvider.getToolApi().onSendBoundSubAccountSmsCode(mobile) } ?: return
        viewModel.startCountdown(60)
    }
}
