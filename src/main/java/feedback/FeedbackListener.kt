/*
 * UI handler contract: setPosition takes an Int, and saveFeedback takes the clicked View.
 */
package feedback

import android.view.View

interface FeedbackListener {
    fun setPosition(position: Int)
    fun saveFeedback(view: View)
}
