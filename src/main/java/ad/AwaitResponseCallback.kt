/*
 * Resumes a coroutine with the raw Response for every HTTP status and leaves success checks to the
 * caller. Only transport failures resume it with an exception.
 */
package ad

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AwaitResponseCallback(val continuation: CancellableContinuation<Response<Any?>>) : Callback<Any?> {
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        continuation.resume(response)
    }
}
