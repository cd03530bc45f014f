package app.account

import account2.AccountUtil
import app.api.NetworkProvider
import app.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The bind flow's next step: the SMS code sent to the main account's phone is checked, then the
 * form moves on to the sub-account row.
 */
class NextStepJob(
    private val viewModel: BindUnbindViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val mobile = (BaseViewModel.userInfo.value ?: AccountUtil.userAccountInfo)?.mobile.orEmpty()
        val params = hashMapOf<String, Any?>("mobile" to mobile, "verifyCode" to viewModel.name.get().orEmpty())
        viewModel.call { NetworkProvider.getToolApi().checkSmsCodeOnceToken(params) } ?: return
        viewModel.rowOneHidden.set(true)
    }
}
