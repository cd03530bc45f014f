package com.melroto.mro.app.account

import app.account.BindUnbindViewModel
import app.account.SendChildSmsAction
import app.api.NetworkProvider
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Asks whether the phone may become a sub-account. If so the code is sent; if not,
 * resultLiveData turns true and the screen says the phone belongs to another subject.
 */
class SendSmsCoroutine(
    private val viewModel: BindUnbindViewModel,
    private val mobile: String,
    private val action: SendChildSmsAction,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val allowed = viewModel.call { NetworkProvider.getToolApi().onCheckAccountBinding(mobile) } ?: return
        if (allowed.data == false) viewModel.resultLiveData.postValue(true) else action(mobile)
    }
}
