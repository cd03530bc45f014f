/*
 * Each time the cart list stops scrolling, launches reportViewEvent on AppScope without the delay,
 * so recommended rows now on screen get reported.
 */
package app.cart

import androidx.recyclerview.widget.RecyclerView
import app.scope.AppScope
import kotlinx.coroutines.launch

class ScrollStateListener(private val fragment: CartFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            AppScope.scope.launch {
                fragment.reportViewEvent(false)
            }
        }
    }
}
