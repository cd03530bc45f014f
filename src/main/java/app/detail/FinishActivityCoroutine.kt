package app.detail

import com.melroto.mro.app.detail.DetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class FinishActivityCoroutine(val activity: DetailActivity) : suspend (CoroutineScope) -> Unit {
    // The form DetailStateObserver passes to launch; the continuation slot is unused.
    constructor(activity: DetailActivity, completion: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Finishes one second later. Cancelling the coroutine during the delay means finish is
        // never called.
        delay(1000)
        activity.finish()
    }
}
