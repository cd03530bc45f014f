package app.update

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The update check's path when the update dialog was already shown in the current period: no
 * dialog is shown, and the listener is told on the main thread that there is no update to show.
 */
class ShowUpdateDialogCoroutine(
    private val listener: UpdateDialogListener,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) { listener.onNoUpdate() }
}
