/*
 * Handles the result of a phone-number check. A registered number puts a message string into the
 * host view model's confirmPassword field. Otherwise a captcha dialog coroutine is launched on the
 * main scope, with a RegisterPhoneCaptchaCallback that carries the same host and anchor view.
 */
package account

import android.view.View
import androidx.fragment.app.FragmentActivity
import account2.ShowCaptchaDialogCoroutine
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseApplication
import com.melroto.mro.data.CheckPhoneInfo
import kotlin.jvm.internal.Lambda

internal class PhoneRegisterCheck(
    private val host: RegisteredViewModel,
    private val anchorView: View
) : Lambda<Unit>(1),
    (CheckPhoneInfo) -> Unit {

    override fun invoke(checkPhoneInfo: CheckPhoneInfo) {
        if (checkPhoneInfo.isRegistered) {
            host.confirmPassword.set(
                BaseApplication.getInstance().getString(R.string.email_registered)
            )
        } else {
            // The anchor view's context must be a FragmentActivity, because the cast below throws
            // for any other context.
            anchorView.context.let { context ->
                MainScope().launch(
                    block = ShowCaptchaDialogCoroutine(
                        context as FragmentActivity,
                        RegisterPhoneCaptchaCallback(host, anchorView),
                        null
                    )
                )
            }
        }
    }
}
