/*
 * Holds the bound fields of a phone-change form and drives its flow from a local number check to a
 * server lookup, then a captcha, then a captcha-ticket check. The caller starts with checkPhone,
 * which validates the number and launches CheckPhoneJob with a CheckPhoneCallback. That callback
 * either calls back into sendCaptcha or sets verified or errorMessage, depending on type.
 * sendCaptcha shows the captcha dialog and hands its result to CheckTicketCoroutine, which reads
 * loading and handleHttpError from this view model.
 */
package app.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import account2.CaptchaCallback
import account2.ShowCaptchaDialogCoroutine
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseApplication
import com.melroto.mro.data.CaptchaInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.ads.PriceFormatter

class ChangePhoneViewModel : BaseViewModel() {

    val phone = ObservableField<String>()//手机号
    @JvmField
    val verifyCode = ObservableField<String>()//验证码
    @JvmField
    val captcha = ObservableField<String>()//captcha
    @JvmField
    val ticket = ObservableField<String>()
    @JvmField
    val submitEnabled = ObservableField<Boolean>()
    @JvmField
    val hint = ObservableField<String>()
    @JvmField
    val loading3 = ObservableField<Boolean>()
    @JvmField
    val errorMessage = ObservableField("")
    val phoneRegistered = MutableLiveData<Boolean>()
    val codeSent = MutableLiveData<Boolean>()
    /**
     * Set to true by CheckPhoneCallback when type is 6 and the number is already registered, in
     * which case no captcha is shown.
     */
    val verified = MutableLiveData<Boolean>()

    var lastPhone = ""

    fun sendCaptcha(phone: String?, type: Int, context: Context) {
        // sendSms texts the number held in phone: the one this captcha is for.
        this.phone.set(phone)
        // MainScope runs the dialog on the main thread. It is a separate scope from
        // viewModelScope, so clearing the view model does not cancel it.
        MainScope().launch {
            ShowCaptchaDialogCoroutine(context, object : CaptchaCallback {
                override fun onCaptchaInfo(captchaInfo: CaptchaInfo) {
                    // Loading is raised before the ticket check starts; CheckTicketCoroutine
                    // lowers it again on both of its error branches.
                    loading.value = true
                    with(viewModelScope) {
                        this.launch {
                            // The number becomes the captcha target sent to the server, and type
                            // is carried through to the SMS request.
                            CheckTicketCoroutine(captchaInfo, phone, this@ChangePhoneViewModel, type)()
                        }
                    }
                }
            }).invoke(this)
        }
    }


    fun checkPhone(phone: String?, type: Int, context: Context) {
        // Null, empty or non-matching input never reaches the network; for example, an empty
        // string goes straight to the error message.
        if (phone != null && !TextUtils.isEmpty(phone) && PriceFormatter.isPhoneNumber(phone)) {
            val callback = CheckPhoneCallback(type, this, phone, context)
            with(viewModelScope) {
                this.launch {
                    CheckPhoneJob(this@ChangePhoneViewModel, phone, callback).execute()
                }
            }
        } else {
            errorMessage.set(BaseApplication.getInstance().getString(R.string.account_toast_invalid_phone))
        }
    }

}
