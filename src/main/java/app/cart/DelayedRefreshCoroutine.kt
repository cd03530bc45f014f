package app.cart

import kotlinx.coroutines.delay

suspend fun delayedRefreshCoroutine(adapter: ShoppingGoodsAdapter, position: Int)
{
    // Rebinds the row after 300 ms; the position is used as passed.
    delay(300)
    adapter.notifyItemChanged(position)
}
