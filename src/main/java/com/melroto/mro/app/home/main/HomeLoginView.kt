/*
 * Shows a login prompt on the home screen only while the user is not authenticated. The host calls
 * onVisible through BaseFragment.VisibleListener, which rechecks the account state each time.
 */
package com.melroto.mro.app.home.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import account2.AccountUtil
import app.base.BaseFragment
import com.melroto.mro.R

class HomeLoginView : FrameLayout, BaseFragment.VisibleListener {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0)

    init {
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.layout_home_login_view, this, true
        )
    }

    override fun onVisible() {
        visibility = if (AccountUtil.checkAuthenticated())
            GONE
        else
            VISIBLE
    }
}
