package devicemanager

import app.api.NetworkProvider
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The response is not inspected and any exception is dropped, so callers get no result.
 */
internal suspend fun enableProtect() {
    try {
        NetworkProvider.getToolApi().enableDeviceProtect()
    } catch (e: Exception) {
    }
}

/** The launchable form of [enableProtect], as its callers start it. */
class EnableProtectContinuation(continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = enableProtect()
}
