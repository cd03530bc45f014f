/*
 * Shop share screen that shows the SHOP_NAME extra through data binding and observes the
 * ShopShareViewModel's poster info and scene image LiveData. It then loads data with getData,
 * using the KEY_SCENE extra on the IO dispatcher. Both observers are registered before the load
 * starts and use this activity as lifecycle owner, so they receive results only while it is
 * started. The address and phone texts get their own click handlers.
 */
package com.melroto.mro.app.share

import app.click2.ObserverDispatcher
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ui.action.ClickRouter
import app.ui.action.MultiActionClickListener
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import app.detail.getData
import app.detail.ShopShareViewModel
import app.databinding.ActivityShopShareBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dispatch.ObserverDispatcher as LiveDataObserver

class ShopShareActivity : BaseActivity() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    private val bindingLazy: Lazy<ActivityShopShareBinding> = lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_shop_share)
    }
    val binding: ActivityShopShareBinding
        get() = bindingLazy.value

    /**
     * Obtained through ViewModelProvider on this activity, so one instance survives configuration
     * changes and backs both viewModel and shareViewModel.
     */
    private val viewModelLazy: Lazy<ShopShareViewModel> = lazy {
        ViewModelProvider(this).get(ShopShareViewModel::class.java)
    }
    private val viewModel: ShopShareViewModel
        get() = viewModelLazy.value
    /** [viewModel] under the name the Java click listeners read. */
    val shareViewModel: ShopShareViewModel get() = viewModel

    /**
     * The extra is read on first use; if it is absent the value is null, and onCreate passes that
     * to the binding unchanged.
     */
    val shopNameLazy: Lazy<String?> = lazy { intent.getStringExtra("SHOP_NAME") }

    private val sceneKeyLazy: Lazy<String?> = lazy { intent.getStringExtra("KEY_SCENE") }

    override fun getScreenName() = "店铺分享页"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.shopName = shopNameLazy.value
        viewModel.posterInfoLiveData.observe(this, ObserverDispatcher(this, 20))
        // LiveDataObserver is the import alias for app.dispatch.ObserverDispatcher, a different
        // class from the ObserverDispatcher used on the line above.
        viewModel.sceneImageLiveData.observe(this, LiveDataObserver(this, 21))
        val shopViewModel = viewModel
        // A missing KEY_SCENE extra becomes an empty string before it reaches getData.
        val scene = sceneKeyLazy.value ?: ""
        // viewModelScope ties the load to the ViewModel, so it continues across rotation and is
        // cancelled only when the ViewModel is cleared.
        shopViewModel.viewModelScope.launch(Dispatchers.IO) { shopViewModel.getData(scene) }

        binding.addressText.setOnClickListener(MultiActionClickListener(this, 6))
        binding.phoneText.setOnClickListener(ClickRouter(this, 10))
    }
}
