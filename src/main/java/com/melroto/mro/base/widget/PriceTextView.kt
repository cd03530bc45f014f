/*
 * Shows a price as styled text: a smaller "¥" prefix, the amount and a reduced fractional part, or
 * an account hint in place of the amount. Each updatePrice call picks the text from AccountUtil's
 * state, prefixes "¥" and layers size and color spans over the result.
 */
package com.melroto.mro.base.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.ads.PriceFormatter
import app.base.BindingAdapters
import account2.AccountUtil
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseApplication

class PriceTextView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    var setFont = false
    var hasObserve = false
    // Raw price from the latest updatePrice call, kept before any formatting or hint substitution.
    var cachePrice: String? = null

    /**
     * 调用updatePrice更新金额
     */
    fun updatePrice(price: String?, checkAccount: Boolean, showEmptyHint: Boolean) {
        // The price typeface is applied only on the first update; setFont keeps later updates from repeating
        // it.
        if (!setFont) {
            setFont = true
            PriceTypeface.apply(this)
        }

        cachePrice = price

        var showHint = false
        var sPrice = ""
        // Read from the current text color before the new text is set, and used only to style hint
        // text below.
        val isWhite = textColors.defaultColor == Color.WHITE
        // Without checkAccount the price is formatted directly. Otherwise a not-open account gets
        // the not-open hint before authorization is checked, and only authorized accounts see an
        // amount.
        if (!checkAccount) {
            sPrice = PriceFormatter.format(price)
        } else {
            if (!AccountUtil.isPriceOpen()) {
                sPrice = BaseApplication.getInstance().getString(R.string.price_not_open_hint)
                showHint = true
            } else if (AccountUtil.isPriceAuthorized()) {
                sPrice = if (price.isNullOrEmpty() && showEmptyHint) {
                    "暂无报价"
                } else {
                    PriceFormatter.format(price)
                }
            } else {
                sPrice = BaseApplication.getInstance().getString(R.string.price_not_auth_hint)
                showHint = true
            }
        }

        // Hints get the "¥" prefix too, and the first span shrinks that one character to 60%.
        val priceText = "¥$sPrice"
        val ss = SpannableString(priceText)
        ss.setSpan(RelativeSizeSpan(0.6F), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (showHint) {
            // On white text a hint is shrunk to 70%. On any other color it is shrunk to 90% and
            // recolored with BindingAdapters.priceColor.
            if (isWhite) {
                ss.setSpan(RelativeSizeSpan(0.7F), 0, priceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                ss.setSpan(RelativeSizeSpan(0.9F), 0, priceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ss.setSpan(ForegroundColorSpan(BindingAdapters.priceColor), 0, priceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // 下标按不带"¥"的金额计算，+1后在完整文本中正好指向小数点
        val index = sPrice.indexOf(".")
        // For "12.50" the full text is "¥12.50" and index is 2, so the span runs from 3 to 6 and
        // covers ".50".
        if (index >= 0) {
            ss.setSpan(RelativeSizeSpan(0.6F), index + 1, priceText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        text = ss
    }

}
