package ad

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Resumes with the full Response, success or not; only call failures become exceptions.
 */
class AwaitResponseCallback(val a: CancellableContinuation<Response<Any?>>) : Callback<Any?> {
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        a.resumeWithException(t)
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        a.resume(response)
    }
}
