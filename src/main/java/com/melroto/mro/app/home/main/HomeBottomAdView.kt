/*
 * Shows an ad bar at the bottom of the home screen, fed by a HomeViewModel taken from the hosting
 * context. Attaching to a window fetches that model, registers observers on its banners and title,
 * wires the close button and then calls loadAds. loadAds starts BottomAdCoroutine in the model's
 * scope when the user is authenticated and the bar has not been dismissed. Detaching removes both
 * observers. The dismissed flag sits in the companion, so it is shared by every instance.
 */
package com.melroto.mro.app.home.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.viewmodel.BottomAdCoroutine
import account2.AccountUtil
import app.viewmodel.HomeViewModel
import com.melroto.mro.R
import com.melroto.mro.data.AdInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeBottomAdView : FrameLayout {

    companion object {
        // Set once the ad is closed; keeps it hidden afterwards.
        @JvmField
        var dismissed: Boolean = false
    }

    var viewModel: HomeViewModel? = null

    private var tagList: ArrayList<String> = ArrayList()

    /** adsContentCode of each ad whose exposure this bar has reported. */
    val reportedCodes: HashSet<String> = HashSet()

    /**
     * Replaces tagList with the appRedirectValue of each ad in the new list; an empty list hides
     * the whole bar instead.
     */
    val observer: Observer<ArrayList<AdInfo>> = Observer {

        if (it.size == 0) {
            visibility = GONE
            return@Observer
        }

        tagList.clear()
        it.forEach { info -> tagList.add(info.appRedirectValue) }
    }

    /**
     * Puts the view model's title text into the ad_container TextView.
     */
    var tipObserver: Observer<String> = Observer {
        findViewById<TextView>(R.id.ad_container).text = it
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0)

    init {
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.layout_home_bottom_ad_view, this, true
        )
    }

    /**
     * Returns without loading when viewModel is still null; the coroutine runs in viewModelScope,
     * so it is tied to the view model, not to this view.
     */
    fun loadAds() {
        if (!AccountUtil.checkAuthenticated() || dismissed) {
            visibility = GONE
            return
        }

        viewModel?.let { model ->
            model.viewModelScope.launch { BottomAdCoroutine(model).run() }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        context.let {

            // The model comes from the context's ViewModelStore, so other users of the same owner
            // get this same instance.
            if (it is ViewModelStoreOwner)
                viewModel = ViewModelProvider(it).get(HomeViewModel::class.java)

            if (it is LifecycleOwner) {
                viewModel?.banners?.observe(it, observer)
                viewModel?.title?.observe(it, tipObserver)
            }
        }

        findViewById<View>(R.id.close).setOnClickListener {
            dismissed = true
            visibility = GONE
        }

        // Runs after the observers are registered, so results the coroutine publishes to banners
        // or title reach this view.
        loadAds()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Removing the observers here is needed because they are bound to the owner's lifecycle,
        // which can outlast this view.
        viewModel?.banners?.removeObserver(observer)
        viewModel?.title?.removeObserver(tipObserver)
    }

}
