/*
 * Callback that opens ForgotPwPasswordActivity, passing the phone under the "phone" extra.
 */
package account

import android.content.Context
import android.content.Intent
import android.view.View
import com.melroto.mro.app.home.mine.account.ForgotPwPasswordActivity

internal class StartResetPasswordAction(
    private val view: View,
    private val phone: String
) : () -> Unit {
    override fun invoke() {
        // The view's own context launches the activity, so no separate Context is held.
        val context: Context = view.context
        context.startActivity(
            Intent(context, ForgotPwPasswordActivity::class.java)
                .putExtra("phone", phone)
        )
    }
}
