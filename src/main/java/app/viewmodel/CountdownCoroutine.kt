/*
 * Two suspend loops run the SMS resend countdowns for ChangePhoneViewModel. Each ticks a counter
 * held on LoginViewModel once per second and stamps the time of the tick, so that sendSms can work
 * out how many seconds are left on a later send. While a loop ticks, the label reads "Ns" and the
 * view model's flag is false. At zero the stamp returns to 0 and the label goes back to the
 * get_sms_code string.
 */
package app.viewmodel

import account.LoginViewModel
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseApplication
import kotlinx.coroutines.delay

/**
 * Uses countdownSeconds and lastSendTimeMillis, and shows its ticks in ticket while holding
 * submitEnabled false.
 */
suspend fun countdown(self: ChangePhoneViewModel) {
    while (LoginViewModel.countdownSeconds > 0) {
        self.ticket.set(StringBuilder().run {
            append(LoginViewModel.countdownSeconds)
            append("s")
            this.toString()
        })
        self.submitEnabled.set(false)
        // The decrement comes after the label is set, so a start of 60 shows "60s" first and the
        // loop ends after 60 ticks.
        LoginViewModel.countdownSeconds--
        LoginViewModel.lastSendTimeMillis = System.currentTimeMillis()
        delay(1000)
        LoginViewModel.lastSendTimeMillis = System.currentTimeMillis()
    }
    // A stamp of 0 tells sendSms that no countdown is running, so the next send starts a full 60
    // seconds.
    LoginViewModel.lastSendTimeMillis = 0L
    self.submitEnabled.set(true)
    self.ticket.set(BaseApplication.getInstance().resources.getString(R.string.get_sms_code))
}

/**
 * The second step's countdown: the same ticking on countdownTotal, shown in captcha and keeping
 * loading3 false until it ends.
 */
suspend fun startCountTimeStepFinish(self: ChangePhoneViewModel) {
    while (LoginViewModel.countdownTotal > 0) {
        self.captcha.set("${LoginViewModel.countdownTotal}s")
        self.loading3.set(false)
        LoginViewModel.countdownTotal--
        LoginViewModel.lastCountdownMillis = System.currentTimeMillis()
        delay(1000)
        LoginViewModel.lastCountdownMillis = System.currentTimeMillis()
    }
    // The reset to 0 does the same job for the second countdown that it does for the first.
    LoginViewModel.lastCountdownMillis = 0L
    self.loading3.set(true)
    self.captcha.set(BaseApplication.getInstance().resources.getString(R.string.get_sms_code))
}
