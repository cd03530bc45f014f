package devicemanager

import app.api.NetworkProvider
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The response is not inspected and any exception is dropped, so callers get no result.
 */
internal suspend fun closeProtect() {
    try {
        NetworkProvider.getToolApi().disableDeviceProtect()
    } catch (e: Exception) {
    }
}

/** The launchable form of [closeProtect], as its callers start it. */
class CloseProtectContinuation(continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = closeProtect()
}
