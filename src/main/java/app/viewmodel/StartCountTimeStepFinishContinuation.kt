/*
 * Runs the resend-code countdown for ChangePhoneViewModel on LoginViewModel's shared
 * countdownTotal, then re-enables loading3 and restores the resend text.
 */
package app.viewmodel

import account.LoginViewModel
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseApplication
import kotlinx.coroutines.delay

/**
 * Counts down once per second, then re-enables and resets the hint text.
 */
internal class StartCountTimeStepFinishContinuation(
    private val viewModel: ChangePhoneViewModel,
) {
    suspend fun run() {
        // Starting from 3, the hint shows 3s, 2s and 1s one second apart, and the loop exits at 0;
        // a value of 0 or less goes straight to the reset.
        while (LoginViewModel.countdownTotal > 0) {
            val hintStr = LoginViewModel.countdownTotal.toString() + "s"
            viewModel.hint.set(hintStr)
            viewModel.loading3.set(false)
            LoginViewModel.countdownTotal--
            LoginViewModel.lastCountdownMillis = System.currentTimeMillis()
            delay(1000L)
            LoginViewModel.lastCountdownMillis = System.currentTimeMillis()
        }
        LoginViewModel.lastCountdownMillis = 0L
        viewModel.loading3.set(true)
        viewModel.hint.set(BaseApplication.getInstance().resources.getString(R.string.resend_code))
    }

}
