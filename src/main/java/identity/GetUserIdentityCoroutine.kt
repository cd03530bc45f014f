package identity

import storage.SpUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the stored user identity into [UserIdentityHolder]. */
suspend fun getUserIdentity() {
    // Overwrites any identity already held in the holder with the value read here.
    UserIdentityHolder.identity = SpUtils.readValue(12, "visitor")
}

/** The launchable form of [getUserIdentity], as its callers start it. */
class GetUserIdentityCoroutine(continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = getUserIdentity()
}
