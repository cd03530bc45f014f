/*
 * A no-argument function object that builds a new FlexboxLayoutManagerCustom for the given context
 * on each call.
 */
package app.ui.label

import android.content.Context

import com.melroto.mro.base.widget.FlexboxLayoutManagerCustom

class FlexLayoutManagerFactory(private val context: Context) : () -> FlexboxLayoutManagerCustom {
    override fun invoke(): FlexboxLayoutManagerCustom {
        return FlexboxLayoutManagerCustom(context, 1)
    }
}
