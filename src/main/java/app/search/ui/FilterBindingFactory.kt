/*
 * Builds the attribute-filter popup's binding as a () -> CategoryListBinding, inflating its layout
 * with the owner's context.
 */
package app.search.ui

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.melroto.mro.R
import app.databinding.CategoryListBinding
import kotlin.jvm.functions.Function0

internal class FilterBindingFactory(private val owner: FilterPopup) :
    Function0<CategoryListBinding> {
    override fun invoke(): CategoryListBinding {
        val inflater = LayoutInflater.from(owner.context)
        // Inflated with no parent and attachToRoot set to false, so the caller decides where the
        // root view goes.
        return DataBindingUtil.inflate<CategoryListBinding>(
            inflater,
            R.layout.pop_window_search_screen_attribute,
            null,
            false
        )
    }
}
