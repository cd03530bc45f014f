/*
 * Shows a price as a ¥-prefixed, formatted string struck through from end to end, but only while
 * the account is authenticated. setPrice stores the price in cachePrice and applies the price
 * typeface on its first call. That first call also subscribes to the "refreshData" event, so later
 * refreshes redraw the stored price.
 */
package com.melroto.mro.base.widget

import account2.AccountUtil
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import event.EventBus
import app.ads.PriceFormatter

/**
 * 带有删除线的tv
 */
class PriceStrikeThroughTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(
    context, attrs
) {
    @JvmField
    var cachePrice: String? = null
    var setFont = false
    var hasObserve = false
    fun setPrice(price: String?) {
        if (!setFont) {
            setFont = true
            PriceTypeface.apply(this);
        }
        // Stored before the checks, so a later refresh event redraws the latest price even if it
        // is hidden now.
        cachePrice = price
        // The subscription is made once per view, and only when the context is a LifecycleOwner.
        // On "refreshData" it redraws cachePrice only when the account is authenticated.
        if (!hasObserve) {
            hasObserve = true
            context.takeIf { it is androidx.lifecycle.LifecycleOwner }?.let {
                EventBus.getEvent<Boolean>("refreshData").observe(it as LifecycleOwner) {
                    val cached = cachePrice
                    // On a refresh with no stored price or no authentication, the current text is
                    // left as it is.
                    if (!cached.isNullOrEmpty() && AccountUtil.checkAuthenticated()){
                        val formatter = PriceFormatter.format(cached)
                        val spannable = SpannableString("\u00A5${formatter}")
                        // The span covers the whole string, including the ¥ sign.
                        spannable.setSpan(StrikethroughSpan(), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        text = spannable
                    }
                }
            }
        }
        // A null or empty price, or no authenticated account, clears the text.
        if (!price.isNullOrEmpty() && AccountUtil.checkAuthenticated()) {
            val formatter = PriceFormatter.format(price)
            val spannable = SpannableString("\u00A5${formatter}")
            spannable.setSpan(StrikethroughSpan(), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = spannable
        } else {
            text = ""
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
