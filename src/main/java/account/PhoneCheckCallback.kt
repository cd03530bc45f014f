/*
 * Decides what to do after the server reports the status of a phone number, running on the main
 * thread in the view model's scope. An unregistered number gets a dialog with cancel and complete
 * buttons. A number already bound to WeChat gets a one-button notice. Any other number gets an SMS
 * code request, and a successful request starts the 60-second countdown.
 */
package account

import android.view.View
import androidx.lifecycle.viewModelScope
import com.melroto.mro.R
import com.melroto.mro.data.CheckPhoneInfo
import app.home.main.DialogDismissListener
import app.home.shell.DialogButtonListener
import app.home.shell.DialogClickListener
import app.ui.MessageDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//检查手机号是否已注册的回调
 class PhoneCheckCallback(
    private val viewModel: CountdownViewModel,
    private val view: View,
    private val phone: String
) : Function1<CheckPhoneInfo, Unit> {
    override fun invoke(response: CheckPhoneInfo) {
        // The dialogs are built from view.context, so this work is moved onto the main dispatcher.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            //检查当前手机号是否已注册
            if (!response.isRegistered){
                //当前手机号未注册，提示用户注册
                val builder = MessageDialogBuilder(view.context)
                builder.setMessageRes(R.string.phone_no_exis)
                builder.setNegativeButton(R.string.button_cancel, DialogDismissListener.DISMISS_TRACKED)
                builder.setPositiveButton(R.string.dialog_complete, DialogClickListener(view, 3))
                builder.show()
            }
            //检查当前手机是否已绑定微信
            else if (response.isBandedWechat){
                val builder = MessageDialogBuilder(view.context)
                builder.setMessageRes(R.string.bind_phone_tip)
                builder.setPositiveButton(R.string.hint_sure, DialogButtonListener.DISMISS)
                builder.show()
            }else{
                // The 7 becomes the "purpose" field of the SMS request. onFailed keeps its empty
                // default.
                viewModel.sendCode(phone, 7, {
                    //直接开启倒计时
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        // The countdown is launched as its own IO coroutine, so the success
                        // callback returns right away.
                        viewModel.startCountTime(60)
                    }
                })

            }
        }
    }
}
