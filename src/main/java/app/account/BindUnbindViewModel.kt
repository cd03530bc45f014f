package app.account

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

/**
 * Binding (fromType 1) or unbinding (any other fromType) a sub-account. The form fields are bound
 * by the activity_bind_unbind layout.
 */
class BindUnbindViewModel : BaseViewModel() {

    var fromType = 1

    /** The sub-account being unbound; empty when binding. */
    var subAccountCode = ""

    /** True when the entered phone already belongs to another subject. */
    val resultLiveData = MutableLiveData<Boolean>()

    /** Set to true once the sub-account is unbound. */
    val unbindResult = MutableLiveData<Boolean>()

    /** The SMS code sent to the primary account's phone. */
    val smsCodeInput = MutableLiveData<String>()

    val name = ObservableField("")
    val phone = ObservableField("")
    val address = ObservableField("")
    val agreed = ObservableField(false)
    val labelText = ObservableField("")
    val labelBText = ObservableField("")
    val labelCEnabled = ObservableField(true)
    val labelHEnabled = ObservableField(true)
    val rowOneHidden = ObservableField(false)
    val rowThreeShown = ObservableField(false)
}
