package app.update

import storage.SpUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun savePrivacyVersion(version: String) {
    // Writes to slot 31, which showPrivacyDialog reads back. Once a version is saved, later calls
    // with that same version return without a dialog.
    SpUtils.saveValue(31, version)
}

/** The launchable form of [savePrivacyVersion], as its callers start it. */
class SavePrivacyVersionSuspend(private val version: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = savePrivacyVersion(version)
}
