package app.viewmodel

import account.LoginViewModel
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseApplication
import kotlinx.coroutines.delay

/**
 * Ticks once a second, showing "Ns" and keeping submit disabled until countdownSeconds reaches 0.
 */
suspend fun countdown(self: ChangePhoneViewModel) {
    while (LoginViewModel.countdownSeconds > 0) {
        self.ticket.value = StringBuilder().run {
            append(LoginViewModel.countdownSeconds)
            append("s")
            this.toString()
        }
        self.submitEnabled.value = false
        LoginViewModel.countdownSeconds--
        LoginViewModel.lastSendTimeMillis = System.currentTimeMillis()
        delay(1000)
        LoginViewModel.lastSendTimeMillis = System.currentTimeMillis()
    }
    // Zero marks the countdown as idle, so the next send starts at 60 s.
    LoginViewModel.lastSendTimeMillis = 0L
    self.submitEnabled.value = true
    self.ticket.value = BaseApplication.getInstance().resources.getString(R.string.get_sms_code)
}
