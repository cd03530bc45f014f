package com.melroto.mro.base.widget

import android.graphics.Typeface
import android.widget.TextView

/**
 * The typeface price labels get before their first price is set (PriceTextView,
 * PriceStrikeThroughTextView and the price binding adapters). The tree carries no price font
 * file, so the bold default face stands in for it.
 */
object PriceTypeface {
    @JvmStatic
    fun apply(view: TextView) {
        view.typeface = Typeface.DEFAULT_BOLD
    }
}
