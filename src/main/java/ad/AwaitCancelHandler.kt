package ad

import retrofit2.Call

/**
 * Whatever the Throwable is, invoking this always cancels the wrapped call.
 */
class AwaitCancelHandler(val b: Call<*>) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        b.cancel()
    }
}
