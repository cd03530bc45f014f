package app.widget

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melroto.mro.base.widget.ScrollIndicatorView

/**
 * Moves the slider of [indicator] along its track in step with the horizontal scroll of the list
 * it is added to: at the start the slider sits at the left end, fully scrolled at the right end.
 */
class ScrollIndicatorListener(private val indicator: ScrollIndicatorView) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val track = indicator.getChildAt(0) as? ViewGroup ?: return
        val slider = track.getChildAt(0) ?: return
        val range = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent()
        val fraction = if (range > 0) recyclerView.computeHorizontalScrollOffset().toFloat() / range else 0f
        slider.translationX = (track.width - slider.width) * fraction.coerceIn(0f, 1f)
    }
}
