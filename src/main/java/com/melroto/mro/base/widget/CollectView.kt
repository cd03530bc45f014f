/*
 * Shows a collect control for the item in skuCode and asks LoadingStateViewModel for its collect
 * status through QueryCollectStatusCoroutine. As in AttentionStoreView, the view model comes from
 * a hosting FragmentActivity, and nothing is requested without one. Here, however, the three
 * observers are registered once in init and this view never removes them.
 */
package com.melroto.mro.base.widget

import app.ui.action.MultiActionClickListener
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.melroto.mro.R
import app.databinding.ImageLinearBinding
import kotlinx.coroutines.launch
import app.dispatch.OwnerObserverDispatcher as ResultObserver
import app.dispatch.ObserverDispatcher as StateObserver
import app.click2.ObserverDispatcher as ResultDispatcher
import app.viewmodel.QueryCollectStatusCoroutine
import app.scope.AppScope
import app.base.BaseViewModel
import account2.AccountUtil
import app.viewmodel.LoadingStateViewModel
import java.util.HashMap

class CollectView(context: Context, attrs: AttributeSet?) : LinearLayout(
    context, attrs
) {
    @JvmField
    var clickEvent = false
    @JvmField
    val binding: ImageLinearBinding

    @JvmField
    var viewModel: LoadingStateViewModel? = null

    /**
     * Returns without a request when neither the session nor the stored account has a token, or
     * when there is no view model. skuCode is sent as a single value, not as a list.
     */
    fun getCollectStatus() {
        // Token from the in-memory session, falling back to the stored one
        val tokenData = BaseViewModel.loginToken
        val accessToken = if (tokenData.value != null) {
            tokenData.value ?: ""
        } else {
            AccountUtil.token
        }
        if (TextUtils.isEmpty(accessToken)) return
        val map = HashMap<String, Any>()
        map["skuCode"] = skuCode
        val model = viewModel
        if (model != null) {
            // The map is copied into the HashMap<String, Any?> that QueryCollectStatusCoroutine
            // takes.
            AppScope.scope().launch { QueryCollectStatusCoroutine(model, HashMap<String, Any?>(map)).run() }
        }
    }

    class SkuCodeParams(var skuCode: String = "", var count: Int = 0)

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (visibility == VISIBLE && skuCode.length > 0) {
            getCollectStatus()
        }
    }


    companion object {
        /**
         * Shared by every CollectView; it holds the skuCode last set on any of them.
         */
        @JvmField
        var defaultParams = SkuCodeParams()
    }

    init {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.layout_collect_view, this, false)
        binding = ImageLinearBinding.bind(inflate)
        if (context is FragmentActivity) {
            viewModel = ViewModelProvider(context).get(LoadingStateViewModel::class.java)
        }
        addView(binding.root)
        binding.llDefault.setOnClickListener(MultiActionClickListener(this, 13))
        // The activity is the owner, so these observers last until the activity is destroyed,
        // whatever happens to the view; each new CollectView adds three more.
        if (this.context is FragmentActivity) {
            viewModel?.resultFlag?.observe(this.context as FragmentActivity, ResultObserver(this, 26))
            viewModel?.loadingFlag?.observe(this.context as FragmentActivity, ResultDispatcher(this, 26))
            viewModel?.submittingFlag?.observe(this.context as FragmentActivity, StateObserver(this, 26))
        }
    }

    var skuCode: String = ""
        set(skuCode) {
            // The field is set first so that getCollectStatus sends the new code.
            field = skuCode
            getCollectStatus()
            defaultParams.skuCode = field
        }
}
