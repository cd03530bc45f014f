/*
 * Bridges a Retrofit Callback to a suspended coroutine. A successful response with a body resumes
 * it with that body, while transport failures and non-2xx responses resume it with an exception.
 * AwaitCancelHandler supplies the matching hook that cancels the Call.
 */
package ad

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response

class AwaitCallback(val continuation: CancellableContinuation<Any?>) : Callback<Any?> {
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.isSuccessful) {
            val body = response.body()
            if (body == null) {
                // A successful response with no body breaks the declared non-null return type. The
                // Invocation tag names the interface method so that the error message can state
                // Class.method.
                val invocation: Invocation? = call.request().tag(Invocation::class.java)
                if (invocation != null) {
                    val method = invocation.method()
                    val message = ("Response from "
                            + method.declaringClass.name
                            + '.'
                            + method.name
                            + " was null but response body type was declared as non-null")
                    continuation.resumeWithException(KotlinNullPointerException(message))
                } else {
                    throw KotlinNullPointerException()
                }
            } else {
                continuation.resume(body)
            }
        } else {
            // On a non-2xx status, HttpException carries the whole Response, so callers can still
            // read the code and the error body.
            continuation.resumeWithException(
                HttpException(
                    response
                )
            )
        }
    }
}
