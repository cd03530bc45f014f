package launch

import kotlinx.coroutines.CoroutineScope
import storage.SpUtils
import kotlin.coroutines.Continuation

/**
 * Marks the onboarding guide as seen (key 7), so the next start skips the pages.
 */
class LaunchItemCoroutine(continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SpUtils.saveValue(7, true)
    }
}
