/*
 * A LinearLayout that only has the context-and-attributes constructor used by XML inflation. Its
 * save and restore overrides pass straight to LinearLayout and add no state of their own.
 */
package com.melroto.mro.app.home

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.LinearLayout

class HomeBottomLinearLayout(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

}
