package account

import android.text.TextUtils
import android.view.View
import app.api.NetworkProvider
import app.ui.ToastUtils
import com.google.gson.Gson
import com.melroto.mro.base.resp.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Checks the entered invitation code; only a valid code goes on to [RegisteredViewModel.register].
 */
class InvitationCodeCoroutine(
    private val viewModel: RegisteredViewModel,
    private val view: View,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.loading.value = true
            val response = NetworkProvider.getToolApi().verifyInvitationCode(viewModel.invitationCode.get() ?: "")
            viewModel.loading.value = false
            if (response.code() == 200) {
                val body = response.body()
                if (body?.code == 0) {
                    viewModel.register(view)
                } else {
                    ToastUtils.show(body?.msg)
                    viewModel.handleHttpError(body?.code, body?.errCode, body?.msg)
                }
            } else {
                val state = Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java)
                if (!TextUtils.isEmpty(response.message())) {
                    ToastUtils.show(response.message())
                }
                viewModel.handleHttpError(state.code, state.errCode, state.msg)
            }
        } catch (e: Exception) {
            viewModel.loading.value = false
            ToastUtils.showRequestError(e)
        }
    }
}
