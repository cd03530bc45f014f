@file:JvmName("KotlinExtensions")

package ad

import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers

// Suspends, then rethrows this exception through the continuation on a dispatcher thread.
suspend fun Exception.suspendAndThrow(): Nothing = suspendCoroutine { continuation ->
    Dispatchers.Main.dispatch(continuation.context, Runnable {
        // Resuming through Dispatchers.Main means the throw reaches the caller only after it has
        // suspended.
        continuation.resumeWithException(this@suspendAndThrow)
    })
}
