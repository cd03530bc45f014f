package account

import android.content.DialogInterface
import android.view.View
import app.base.BaseViewModel
import com.melroto.mro.app.home.MainActivity

/**
 * Positive button of the settings page's logout dialog: ends the session (user info and token
 * cleared) and returns to the home tab, as removing the current device does.
 */
class LogoutConfirmListener(private val viewModel: BaseViewModel, private val view: View) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        viewModel.clearSession()
        MainActivity.launch(view.context, 1, "", "", "")
    }
}
