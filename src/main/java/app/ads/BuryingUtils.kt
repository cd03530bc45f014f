package app.ads

import com.melroto.mro.app.detail.DetailStatParams

/** Tracking fields for add-to-cart events. */
object BuryingUtils {
    /** Adds the page's statistics fields (keyword, position, element, …) to the event properties. */
    @JvmStatic
    fun buryShoppingCart(statParams: DetailStatParams?, data: MutableMap<String, Any?>) {
        statParams?.putStatParams(data)
    }
}
