package app.debug

import android.os.Process
import kotlinx.coroutines.CoroutineScope
import storage.SpUtils
import kotlin.coroutines.Continuation

suspend fun restartApp(hostType: Int) {
    // key 8 holds the selected host type
    SpUtils.saveValue(8, hostType)
    // Ends the process at once; initHost reads the saved host type on the next start.
    Process.killProcess(Process.myPid())
}

/** The launchable form of [restartApp], as DebugResetClickListener starts it. */
class RestartAppCoroutine(private val hostType: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = restartApp(hostType)
}
