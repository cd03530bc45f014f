/*
 * Sets the search activity's bottom margin from TouchInterceptBinder callbacks. On layout it uses
 * config.counter, and on hide it uses config.counter plus DensityUtil.dup(5).
 */
package app.search.ui

import app.ads.TouchInterceptBinder
import app.ui.DensityUtil
import com.melroto.mro.app.search.SearchActivity

class SearchActivityListener(
    private val activity: SearchActivity,
    private val config: TouchInterceptBinder
) : TouchInterceptBinder.Listener {
    override fun onLayout() {
        activity.setBottomMargin(config.counter)
    }

    override fun onHide() {
        activity.setBottomMargin(config.counter + DensityUtil.dup(5))
    }
}
