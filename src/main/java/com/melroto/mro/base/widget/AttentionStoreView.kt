/*
 * Shows a follow-store control and asks AttentionViewModel for the follow status of the store in
 * shopCode. The view model is taken from the hosting FragmentActivity, so every view in that
 * activity shares one instance. With any other context there are no requests and no observers. A
 * request goes out whenever shopCode is set, and whenever the window turns visible with a
 * non-empty code. Observers on the view model's processing, collectShopSaved and loading2 data are
 * added on attach and removed on detach.
 */
package com.melroto.mro.base.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.update.ViewClickListener
import com.melroto.mro.R
import app.databinding.PreviewImageBinding
import app.detail.CaseObserver
import app.observer.ResultObserver as ObserverDispatcher
import kotlinx.coroutines.launch
import app.dispatch.ObserverDispatcher as StateObserver
import app.viewmodel.whetherCollectShopTask
import app.scope.AppScope
import app.base.BaseViewModel
import account2.AccountUtil
import app.viewmodel.AttentionViewModel
import java.util.HashMap

class AttentionStoreView(context: Context, attrs: AttributeSet?) : LinearLayout(
    context, attrs
) {
    @JvmField
    var clickEvent = false
    @JvmField
    val binding: PreviewImageBinding
    @JvmField
    var viewModel: AttentionViewModel? = null

    private val processingObserver by lazy { StateObserver(this, 25) }
    /**
     * These are lazy because viewModel!! would fail before the view model exists;
     * onAttachedToWindow reads them only after checking that it is non-null.
     */
    private val collectShopSavedObserver by lazy { ObserverDispatcher(viewModel!!, this, 13) }
    private val loading2Observer by lazy { CaseObserver(viewModel!!, this, 16) }

    /**
     * Asks for the follow status of shopCode only when a token exists. The result comes back
     * through the observers registered while the view is attached. Without a FragmentActivity
     * context, viewModel stays null and nothing is sent.
     */
    fun getAttentionStatus() {
        // Token from the in-memory session, falling back to the stored one
        val tokenData = BaseViewModel.loginToken
        val accessToken = if (tokenData.value != null) {
            tokenData.value ?: ""
        } else {
            AccountUtil.token
        }
        if (TextUtils.isEmpty(accessToken)) return
        val map = HashMap<String, Any>()
        // shopCodes is sent as a one-element list.
        map["shopCodes"] = listOf(shopCode)
        val model = viewModel
        if (model != null) {
            // The coroutine runs on AppScope; the view neither waits for it nor cancels it.
            AppScope.scope().launch { model.whetherCollectShopTask(map) }
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Each return to visibility asks again, so the status refreshes when the screen comes
        // back.
        if (visibility == VISIBLE && shopCode.length > 0) {
            getAttentionStatus()
        }
    }


    class ShopCodeParams(var shopCode: String = "", var count: Int = 0)

    companion object {
        /**
         * Shared by every AttentionStoreView; it holds the shopCode last set on any of them.
         */
        @JvmField
        var defaultParams = ShopCodeParams()
    }


    init {
        // Inflated without attaching and then added, so the layout's root becomes this view's only
        // child.
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_attention_store_view, this, false)
        binding = PreviewImageBinding.bind(inflate)
        if (context is FragmentActivity) {
            viewModel = ViewModelProvider(context).get(AttentionViewModel::class.java)
        }
        addView(binding.root)
        binding.root.setOnClickListener(ViewClickListener(this, 5))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val model = viewModel
        // The observers follow the activity's lifecycle while the view is attached, and are
        // removed when it is detached from its window.
        if (model != null && this.context is FragmentActivity) {
            model.processing.observe(this.context as FragmentActivity, processingObserver)
            model.collectShopSaved.observe(this.context as FragmentActivity, collectShopSavedObserver)
            model.loading2.observe(this.context as FragmentActivity, loading2Observer)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val model = viewModel
        if (model != null) {
            model.processing.removeObserver(processingObserver)
            model.collectShopSaved.removeObserver(collectShopSavedObserver)
            model.loading2.removeObserver(loading2Observer)
        }
    }

    var shopCode: String = ""
        set(shopCode) {
            // The field is set before the request so that getAttentionStatus reads the new code.
            field = shopCode
            getAttentionStatus()
            defaultParams.shopCode = shopCode
        }
}
