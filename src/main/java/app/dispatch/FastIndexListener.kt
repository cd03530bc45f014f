/*
 * Handles a letter picked on the fast index bar. It shows the letter in a floating hint at the
 * given vertical offset, then scrolls the brand list so the first brand with that first letter
 * sits at the top, if such a brand exists. It walks positions after the headers, so position i
 * maps to brands[i - headerCount].
 */
package app.dispatch

import android.view.View
import app.databinding.FastIndexBinding
import com.melroto.mro.base.widget.FastIndexView

class FastIndexListener(
    private val binding: FastIndexBinding,
    private val fragment: BrandFragment
) : FastIndexView.IndexListener {
    override fun onIndexSelected(s: String, show: Boolean, offsetY: Float) {
        binding.hint.text = s
        binding.hint.visibility = if (show) View.VISIBLE else View.GONE
        binding.hint.translationY = offsetY
        for (i in fragment.adapter.headerCount until fragment.adapter.itemCount) {
            if (fragment.adapter.brands[i - fragment.adapter.headerCount].firstLetter == s) {
                fragment.layoutManager.scrollToPositionWithOffset(i, 0)
                break
            }
        }
    }

}
