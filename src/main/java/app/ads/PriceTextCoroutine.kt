/*
 * Puts a price into a PriceTextView and shows it only to an authenticated user when the price is
 * not empty. For timeoutType 1 it builds a span prefixed with "¥" directly. Any other type goes
 * through priceRichTextWithHide, which calls updatePrice. PriceTextCoroutine wraps the same call
 * as a suspend function of a CoroutineScope.
 */
package app.ads

import account2.AccountUtil
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import app.base.BindingAdapters
import com.melroto.mro.base.widget.PriceTextView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

fun showPriceText(timeoutType: Int, priceTextView: PriceTextView, price: String?) {
    if (timeoutType == 1) {
        priceTextView.applyPriceStyle()
        val formattedPrice = PriceFormatter.formatPrice(price)
        val priceText = "¥$formattedPrice"
        val spannable = SpannableString(priceText)
        // Both spans use scale 1.0, so the text keeps its normal size.
        spannable.setSpan(RelativeSizeSpan(1.0f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val dotIndex = formattedPrice.indexOf(".")
        // The "¥" shifts indices by one, so dotIndex + 1 is the dot in priceText. For example,
        // "12.50" gives "¥12.50", with dotIndex 2 and a span over 3..6, which is ".50".
        if (dotIndex >= 0) {
            spannable.setSpan(
                RelativeSizeSpan(1.0f),
                dotIndex + 1,
                priceText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        priceTextView.text = spannable
    } else {
        BindingAdapters.priceRichTextWithHide(priceTextView, price)
    }
    // Visibility is set after the text. INVISIBLE keeps the view's space in the layout.
    if (AccountUtil.checkAuthenticated(priceTextView.context)) {
        if (price.isNullOrEmpty() == false) {
            priceTextView.visibility = View.VISIBLE
        } else {
            priceTextView.visibility = View.INVISIBLE
        }
    } else {
        priceTextView.visibility = View.INVISIBLE
    }
}

/** The launchable form of [showPriceText], as its callers start it. */
class PriceTextCoroutine(
    private val timeoutType: Int,
    private val priceTextView: PriceTextView,
    private val price: String?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = showPriceText(timeoutType, priceTextView, price)
}

/** The price font, set once per view as [PriceTextView.updatePrice] sets it. */
fun PriceTextView.applyPriceStyle() {
    if (!setFont) {
        setFont = true
        com.melroto.mro.base.widget.PriceTypeface.apply(this)
    }
}

/** The price as [PriceTextView.updatePrice] shows it with the account check: hint text hides it. */
fun BindingAdapters.priceRichTextWithHide(view: PriceTextView, price: String?) {
    view.updatePrice(price, true, false)
}
