/*
 * Changes the account's phone number using the new mobile, its captcha and the view model's
 * lastPhone, and sets ChangePhoneViewModel.loading for the duration of the request. HTTP 200 with
 * body code 0 sets codeSent to true. Other responses are toasted and passed to handleHttpError.
 * Any exception clears loading and sets phoneRegistered to false.
 */
package app.viewmodel

import android.text.TextUtils
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse

class UpdateMobileCoroutine(
    private val viewModel: ChangePhoneViewModel,
    private val newMobile: String,
    private val newMobileCaptcha: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java click listener builds, as a launch block (the continuation is unused). */
    constructor(viewModel: ChangePhoneViewModel, newMobile: String, newMobileCaptcha: String, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, newMobile, newMobileCaptcha)
    /**
     * Implementing the suspend CoroutineScope function type lets an instance be passed straight to
     * a coroutine builder such as launch; the scope is ignored and the call delegates to the
     * no-argument invoke.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            viewModel.loading.value = true

            val data = HashMap<String, Any>()
            data["newMobile"] = newMobile
            data["newMobileCaptcha"] = newMobileCaptcha
            data["tenantId"] = 1
            data["purpose"] = 6
            // A null lastPhone is sent as an empty string, so the key is always present in the
            // request.
            data["oldMobileOnceToken"] = viewModel.lastPhone ?: ""

            val value = NetworkProvider.getToolApi().updateMobileByOldMobile(data)

            if (value.raw().code == 200) {
                val bean = value.body()

                if (bean != null && bean.code == 0) {
                    val resultCode = bean.data
                    if (resultCode == null) {
                        Any()
                    }
                    viewModel.codeSent.value = true
                } else {
                    ToastUtils.show(bean?.msg)
                    bean?.msg
                    bean?.code
                    viewModel.handleHttpError(bean?.code, bean?.errCode, bean?.msg)
                }
            } else {
                val parseJson = Gson().fromJson(value.errorBody()?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(value.raw().message)) {
                    ToastUtils.show(value.raw().message)
                }
                parseJson.msg
                parseJson.code
                viewModel.handleHttpError(parseJson.code, parseJson.errCode, parseJson.msg)
            }
            // Reached on both the success and handled-error paths; when an exception skips this
            // line, the catch below resets loading itself.
            viewModel.loading.value = false
        } catch (e: Exception) {
            viewModel.loading.value = false
            viewModel.phoneRegistered.value = false
        }
    }
}
