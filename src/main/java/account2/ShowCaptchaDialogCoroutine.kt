package account2

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The launchable form of [AccountUtil.showTencentCaptchaDialog], as its callers start it: shows the
 * Tencent captcha page and hands its result to the callback.
 */
class ShowCaptchaDialogCoroutine(
    private val context: Context,
    private val callback: CaptchaCallback,
    continuation: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AccountUtil.showTencentCaptchaDialog(context, callback)
}
