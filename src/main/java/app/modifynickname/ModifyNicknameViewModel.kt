/*
 * Holds the nickname edit form and submits it. Each change to nickname recomputes canSubmit.
 * commit sends the nickname to the server, posts it on the refreshNickname event, writes it into
 * the stored account info and finishes the hosting activity. An HTTP or business error shows a
 * toast and hands its codes to handleHttpError. Any exception ends the coroutine silently.
 */
package app.modifynickname

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import account2.AccountUtil
import app.api.NetworkProvider
import app.base.BaseViewModel
import app.ui.ToastUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.melroto.mro.base.resp.BaseResponse
import com.melroto.mro.data.UserAccountInfo
import event.EventBus
import com.google.gson.Gson

class ModifyNicknameViewModel : BaseViewModel() {
    
    @JvmField val nickname = ObservableField<String>("")
    @JvmField val canSubmit = ObservableBoolean(false)
    
    /**
     * Only fires on later changes, so canSubmit starts false for the initial empty text;
     * whitespace-only text still counts as non-empty and enables submit.
     */
    init {
        nickname.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                canSubmit.set(!nickname.get().isNullOrEmpty())
            }
        })
    }
    
    /**
     * view's context must be an Activity, because it is cast to finish the screen; a failed cast
     * falls into the catch below.
     */
    fun commit(view: View) {
        viewModelScope.launch {
            try {
                val params = HashMap<String, String?>()
                params["nickname"] = nickname.get()
                val response = NetworkProvider.toolApi.updateNickname(params)
                // HTTP 状态码异常时解析错误体
                if (response.raw().code != 200) {
                    // Gson returns null for a null body string, and the non-null cast then throws
                    // into the catch block.
                    val errorResponse = Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java) as BaseResponse<*>
                    if (!TextUtils.isEmpty(response.raw().message)) {
                        ToastUtils.show(response.raw().message)
                    }
                    errorResponse.msg
                    errorResponse.code
                    handleHttpError(errorResponse.code, errorResponse.errCode, errorResponse.msg)
                }
                val body = response.body()
                // 业务码不为 0 视为失败
                if (!(body != null && body.code == 0)) {
                    // Reached when the body is missing or its code is anything other than 0.
                    ToastUtils.show(response.body()?.msg)
                    response.body()?.msg
                    response.body()?.code
                    handleHttpError(response.body()?.code, response.body()?.errCode, response.body()?.msg)
                }
                if (response.body()?.data == null) {
                    Any::class.java.newInstance()
                }
                // An empty string is sent if the nickname is null.
                EventBus.getEvent<String>("refreshNickname").post(nickname.get() ?: "")
                // Prefers the user held in userInfo and falls back to AccountUtil.userAccountInfo;
                // if both are null, saveAccountInfoOnly receives null.
                val user: UserAccountInfo? = if (userInfo.value != null) {
                    userInfo.value!!
                } else {
                    AccountUtil.userAccountInfo
                }
                user?.nickname = nickname.get() ?: ""
                AccountUtil.saveAccountInfoOnly(user)
                (view.context as Activity).finish()
            } catch (e: Exception) {
            }
        }
    }
}
