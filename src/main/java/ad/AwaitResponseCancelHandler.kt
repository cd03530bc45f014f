/*
 * Cancellation handler that cancels the wrapped Retrofit call and ignores the cause.
 */
package ad

import retrofit2.Call

class AwaitResponseCancelHandler(val call: Call<*>) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        call.cancel()
    }
}
