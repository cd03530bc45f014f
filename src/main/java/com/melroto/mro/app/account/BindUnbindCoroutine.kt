package com.melroto.mro.app.account

import app.account.BindUnbindViewModel
import app.api.NetworkProvider
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Binds the entered phone as a sub-account with the SMS code sent to it. */
class BindUnbindCoroutine(
    private val viewModel: BindUnbindViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val params = hashMapOf<String, Any?>(
            "mobile" to viewModel.phone.get().orEmpty(),
            "mobileSmsCode" to viewModel.address.get().orEmpty()
        )
        viewModel.call { NetworkProvider.getToolApi().onBindingAdd(params) } ?: return
        viewModel.showSuccess()
    }
}
