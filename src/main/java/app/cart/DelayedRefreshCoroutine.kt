package app.cart

import kotlinx.coroutines.delay

suspend fun delayedRefreshCoroutine(adapter: ShoppingGoodsAdapter, position: Int)
{
    // Rebinds the row after 300 ms; the position is used as passed.
    delay(300)
    adapter.notifyItemChanged(position)
}

/** The launch form of [delayedRefreshCoroutine] the Java click listeners build; the continuation slot is unused. */
class DelayedRefreshCoroutine(private val adapter: ShoppingGoodsAdapter, private val position: Int) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(adapter: ShoppingGoodsAdapter, position: Int, completion: kotlin.coroutines.Continuation<*>?) : this(adapter, position)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = delayedRefreshCoroutine(adapter, position)
}
