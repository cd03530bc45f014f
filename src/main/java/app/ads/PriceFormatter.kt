package app.ads

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.ui.ToastUtils
import com.melroto.mro.base.common.BaseApplication
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.MessageDigest
import java.text.DecimalFormat

/** Price and number text helpers: two-decimal prices, lenient number parsing, phone checks, copy. */
object PriceFormatter {
    @JvmField val instance: PriceFormatter = this
    @JvmField val formatter: PriceFormatter = this
    @JvmField val Formatter: PriceFormatter = this

    /** The one other app whose pages the application context may start (WeChat). */
    const val excludedPackage = "com.tencent.mm"

    @JvmField val decimalFormat = DecimalFormat("0.00").apply { roundingMode = RoundingMode.HALF_UP }

    private val phoneRegex = Regex("^1\\d{10}$")

    /** Two-decimal price text ("12.5" gives "12.50"); null or blank gives "0.00", non-numbers stay as they are. */
    @JvmStatic
    fun format(price: Any?): String {
        val text = price?.toString()?.trim()
        if (text.isNullOrEmpty()) return "0.00"
        val value = text.toBigDecimalOrNull() ?: return text
        return decimalFormat.format(value.setScale(2, RoundingMode.HALF_UP))
    }

    @JvmStatic fun formatPrice(price: Any?): String = format(price)
    @JvmStatic fun formatAmount(price: Any?): String = format(price)
    @JvmStatic fun formatTrxAmount(price: Any?): String = format(price)

    /** Parses a number, 0 when the text is null or no number. */
    @JvmStatic
    fun parseNumber(text: CharSequence?): Double =
        text?.toString()?.trim()?.toBigDecimalOrNull()?.toDouble() ?: 0.0

    @JvmStatic fun parsePrice(text: String?): Float = parseNumber(text).toFloat()
    @JvmStatic fun parseAmount(text: String?): Float = parseNumber(text).toFloat()
    @JvmStatic fun parseFloat(text: CharSequence?): Float = parseNumber(text).toFloat()
    @JvmStatic fun parse(text: String?): Float = parseNumber(text).toFloat()
    @JvmStatic fun toFloat(text: String?): Float = parseNumber(text).toFloat()

    @JvmStatic fun parseInt(text: String?): Int = parseNumber(text).toInt()
    @JvmStatic fun toIntOrZero(text: String?): Int = parseNumber(text).toInt()
    @JvmStatic fun parseQuantity(text: String?): Int = parseNumber(text).toInt()
    @JvmStatic fun minQty(text: String?): Int = parseNumber(text).toInt()

    /** Mainland mobile number: 11 digits starting with 1. */
    @JvmStatic fun isPhoneNumber(phone: String?): Boolean = phone != null && phoneRegex.matches(phone)
    @JvmStatic fun isValid(phone: String?): Boolean = isPhoneNumber(phone)
    @JvmStatic fun isValidMobile(phone: String?): Boolean = isPhoneNumber(phone)
    @JvmStatic fun isValidPhone(phone: String?): Boolean = isPhoneNumber(phone)

    @JvmStatic fun isStringNumeric(text: String?): Boolean = text?.trim()?.toBigDecimalOrNull() != null
    /** More than three characters, too wide for the large size. */
    @JvmStatic fun isLongValue(text: String?): Boolean = (text?.length ?: 0) > 3

    /** MD5 hex digest, the form in which a password leaves the app. */
    @JvmStatic
    fun encrypt(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** Copies text to the clipboard and toasts the given string resource, or "复制成功" for 0. */
    @JvmStatic
    fun copy(text: String?, toastRes: Int) {
        val context = BaseApplication.getInstance()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text ?: ""))
        if (toastRes != 0) ToastUtils.show(toastRes) else ToastUtils.show("复制成功")
    }

    @JvmStatic fun copyToClipboard(text: String?, toastRes: Int) = copy(text, toastRes)
    @JvmStatic fun copyText(text: String?, toastRes: Int) = copy(text, toastRes)
    @JvmStatic fun show(text: String?, toastRes: Int) = copy(text, toastRes)
    @JvmStatic fun format(text: String?, toastRes: Int) = copy(text, toastRes)

    @JvmStatic fun hide(view: View) { view.visibility = View.GONE }
    @JvmStatic fun exposeView(view: View) { view.visibility = View.VISIBLE }
}
