/*
 * On the first global layout only, posts the fragment's popup resize on the list view 100 ms
 * later. If the fragment is already initialized, it posts a second identical resize.
 */
package app.search.ui

import android.view.ViewTreeObserver
import app.databinding.ListGroupBinding

class PopupGlobalLayoutListener(
    private val fragment: SearchHistoryFragment,
    private val binding: ListGroupBinding
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (!fragment.globalLayoutHandled) {
            binding.list
                .postDelayed(Runnable {
                    fragment.adjustPopupSize()
                }, 100)
            // Setting the flag here makes every later layout pass skip this block.
            fragment.globalLayoutHandled = true

            if (fragment.isInitialized) {
                binding.list
                    .postDelayed(
                        Runnable { fragment.adjustPopupSize() },
                        100
                    )
            }
        }
    }
}
