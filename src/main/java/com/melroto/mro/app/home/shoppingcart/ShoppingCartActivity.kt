/*
 * Hosts the shopping cart in a CartFragment that shows its own title bar. The activity's layout is
 * bound to a ShoppingCartViewModel scoped to this activity. The view model's errorMessage is set
 * right after binding, and start launches the activity through ActivityStarter.
 */
package com.melroto.mro.app.home.shoppingcart

import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import app.databinding.SimpleFrameBinding
import app.cart.CartFragment
import app.cart.ShoppingCartViewModel
import app.observer.ActivityStarter

class ShoppingCartActivity : BaseActivity() {
    override fun getScreenName() = "购物车ac"

    /**
     * This stays null until onCreate assigns it, so any access before that must handle null.
     */
    var viewModel: ShoppingCartViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the view model is scoped to this activity, the layout receives the same instance
        // after a configuration change.
        viewModel = ViewModelProvider(this)[ShoppingCartViewModel::class.java]
        val binding = DataBindingUtil.setContentView<SimpleFrameBinding>(this, R.layout.activity_shopping_cart)
        binding.setItemState(viewModel)

        viewModel?.apply {
            this.errorMessage = "再次购买"
        }

        val fragment = CartFragment()
        val bundle = Bundle()
        bundle.putBoolean("showTitleBar", true)
        fragment.arguments = bundle

        // The fragment is added only on a fresh start; a restored one is kept by the manager.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fragment_container, fragment, null)
                .commit()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            ActivityStarter.launchActivity(context, "context", context, ShoppingCartActivity::class.java)
        }
    }
}
