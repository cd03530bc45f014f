package com.melroto.mro.base.common

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BindingAdapters

/**
 * Swipe-refresh layout whose spinner always uses BindingAdapters.primaryColor, so callers need not
 * set the colour themselves.
 */
class CommonRefreshLayout(context: Context, attributeSet: AttributeSet?) : SwipeRefreshLayout(context, attributeSet){
  init {
    setColorSchemeColors(BindingAdapters.primaryColor)
  }
}
