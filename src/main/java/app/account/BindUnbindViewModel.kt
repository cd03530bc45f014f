package app.account

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.ui.ToastUtils
import com.melroto.mro.base.resp.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Binding (fromType 1) or unbinding (any other fromType) a sub-account. The form fields are bound
 * by the activity_bind_unbind layout.
 */
class BindUnbindViewModel : BaseViewModel() {

    var fromType = 1
        set(value) { field = value; actionType = value }

    /** What the confirm button does: 1 the bind flow's next step, 2 unbind. */
    @JvmField var actionType = 1

    /** The sub-account being unbound; empty when binding. */
    var subAccountCode = ""

    /** True when the entered phone already belongs to another subject. */
    val resultLiveData = MutableLiveData<Boolean>()

    /** Set to true once the sub-account is unbound. */
    val unbindResult = MutableLiveData<Boolean>()

    /** The SMS code sent to the primary account's phone. */
    val smsCodeInput = MutableLiveData<String>()

    @JvmField val name = ObservableField("")
    @JvmField val phone = ObservableField("")
    @JvmField val address = ObservableField("")
    @JvmField val agreed = ObservableField(true)
    @JvmField val labelText = ObservableField("获取验证码")
    @JvmField val labelBText = ObservableField("")
    @JvmField val labelCEnabled = ObservableField(true)
    @JvmField val labelHEnabled = ObservableField(true)
    @JvmField val rowOneHidden = ObservableField(false)
    @JvmField val rowThreeShown = ObservableField(false)

    // the inputs of the form: name holds the main account's SMS code, phone the sub-account's
    // number and address the SMS code sent to it; labelB shows the input error
    @JvmField val phoneField: ObservableField<String> = phone
    @JvmField val errorField: ObservableField<String> = labelBText

    /** Disables both send-code buttons and counts down on them from [seconds]. */
    fun startCountdown(seconds: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            agreed.set(false)
            for (left in seconds downTo 1) {
                labelText.set("${left}s")
                delay(1000)
            }
            labelText.set("获取验证码")
            agreed.set(true)
        }
    }

    /** Hides the form rows and shows the success row. */
    fun showSuccess() {
        rowOneHidden.set(true)
        rowThreeShown.set(true)
    }

    /**
     * Runs one request: the body when its code is 0, else null after the message is shown and
     * handled like every other request. loading is cleared either way.
     */
    suspend fun <T> call(request: suspend () -> Response<BaseResponse<T>>): BaseResponse<T>? {
        var error: Exception? = null
        val body = try {
            val response = request()
            response.body() ?: com.google.gson.Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java) as BaseResponse<T>?
        } catch (e: Exception) {
            e.printStackTrace()
            error = e
            null
        }
        return withContext(Dispatchers.Main) {
            loading.value = false
            if (body?.code == 0) body
            else {
                ToastUtils.show(body?.msg ?: error?.message)
                handleHttpError(body?.code, body?.errCode, body?.msg ?: error?.message)
                null
            }
        }
    }
}
