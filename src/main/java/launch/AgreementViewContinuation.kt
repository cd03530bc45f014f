package launch

import kotlinx.coroutines.CoroutineScope
import storage.SpUtils
import kotlin.coroutines.Continuation

/**
 * Declared suspend but never suspends, so it can only be called from a coroutine.
 */
suspend fun markAgreementViewed() {
    SpUtils.saveValue(9, true)
}

/** The launchable form of [markAgreementViewed], as its callers start it. */
class AgreementViewContinuation(continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = markAgreementViewed()
}
