package strings

import androidx.annotation.StringRes
import com.melroto.mro.base.common.BaseApplication

/**
 * Reads string resources through the application context, for code without a Context at hand.
 * The second argument only names the expression the text came from; it is not used.
 */
object AppStrings {
    @JvmStatic
    fun getString(@StringRes resId: Int, label: String? = null): String =
        BaseApplication.getInstance().getString(resId)

    @JvmStatic
    fun get(@StringRes resId: Int, label: String? = null): String = getString(resId, label)
}
