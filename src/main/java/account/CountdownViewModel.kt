/*
 * Drives the resend countdown for a verification-code button, exposing observable text and enabled
 * state for data binding. The timing state sits in the companion object, so every instance shares
 * it and a new view model can resume a countdown started by an earlier one. startCountTime uses
 * the last tick time to subtract seconds that passed while no coroutine ran. Editing either input
 * or phone clears errorText.
 */
package account

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseApplication
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CountdownViewModel : BaseLoginViewModel() {

    companion object {
        /** The seconds the running countdown has left (0 when none runs), which a reopened page resumes. */
        val COUNTDOWN_TIME: Int get() = countdownSeconds
        /**
         * Wall-clock time of the latest tick, or 0 when no countdown is running; a value above 0
         * is what tells startCountTime to resume rather than start fresh.
         */
        private var lastTickMillis: Long = 0L
        private var countdownSeconds: Int = 0
    }

    @JvmField var input = ObservableField("")
    @JvmField var phone = ObservableField("")
    @JvmField var agreed = ObservableBoolean(false)

    @JvmField val countdownText = ObservableField<String>()
    @JvmField val sendEnabled = ObservableField<Boolean>()

    @JvmField var errorText = ObservableField("")
    var hint = ""

    init {
        // Any change to the field clears a previously shown error, so stale messages disappear as
        // soon as the user types.
        input.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                errorText.set("")
            }
        })

        phone.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                errorText.set("")
            }
        })
    }

    /**
     * Zero or less resets and re-enables sending. Otherwise, if a tick time is stored, the whole
     * seconds since that tick are compared with the stored countdownSeconds: more than that ends
     * the countdown, else i minus those seconds is used, e.g. i=42 with a tick 5 s ago gives 37.
     */
    fun startCountTime(i: Int) {
        // 启动倒计时
        if (i <= 0) {
            countdownSeconds = 0
            sendEnabled.set(true)
            countdownText.set(
                BaseApplication.getInstance().resources
                    ?.getString(R.string.send_vertify_code)
            )
        } else {
            val interval = (System.currentTimeMillis() - lastTickMillis) / 1000
            if (lastTickMillis > 0) {
                if ((System.currentTimeMillis() - lastTickMillis) / 1000 > countdownSeconds) {
                    lastTickMillis = 0L
                    startCountTime(0)
                    return
                } else {
                    countdownSeconds = (i - interval).toInt()
                }
            } else {
                countdownSeconds = i
            }

            // Each pass shows the value before decrementing it, so starting at 3 shows 3s, 2s, 1s,
            // then the send label after the third delay; the tick time is refreshed around the
            // delay so a later resume measures from the newest tick.
            viewModelScope.launch {
                while (countdownSeconds > 0) {
                    countdownText.set("${countdownSeconds}s")
                    sendEnabled.set(false)
                    countdownSeconds--
                    lastTickMillis = System.currentTimeMillis()
                    delay(1000)
                    lastTickMillis = System.currentTimeMillis()
                }

                lastTickMillis = 0L
                sendEnabled.set(true)
                countdownText.set(
                    BaseApplication.getInstance().resources
                        ?.getString(R.string.send_vertify_code)
                )
            }
        }
    }
}
