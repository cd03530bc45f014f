/*
 * Cancellation handler that cancels the wrapped Retrofit call whatever cause it gets.
 */
package ad

import retrofit2.Call

class AwaitCancelHandler(val call: Call<*>) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        call.cancel()
    }
}
