/*
 * Shows the logged-in user's shopping cart. onCreateView inflates the layout and chooses the title
 * bar style from the "showTitleBar" argument. onViewCreated takes a view model scoped to the host
 * activity, binds a config holding the item callback, and attaches the check-all listener and the
 * list, load and account observers. The cart is reloaded only for a logged-in user, either on
 * resume while the fragment is visible or when it is shown again after being hidden.
 */
package com.melroto.mro.app.home.shoppingcart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.melroto.mro.base.common.BaseFragment
import module.main.app.common.helper.CheckAllHelper
import module.main.app.common.user.LoginStateHelper
import module.main.app.common.util.ViewStyler
import module.main.app.databinding.FragmentShoppingCartBinding
import module.main.app.feature.home.cart.CheckAllListener
import module.main.app.feature.home.cart.ShoppingCartAccountObserver
import module.main.app.feature.home.cart.ShoppingCartConfig
import module.main.app.feature.home.cart.ShoppingCartItemCallback
import module.main.app.feature.home.cart.ShoppingCartItemDecoration
import module.main.app.feature.home.cart.ShoppingCartListObserver
import module.main.app.feature.home.cart.ShoppingCartLoadingObserver
import module.main.app.viewmodel.ShoppingCartViewModel

@NBSInstrumented
class FragmentTabShoppingCart : BaseFragment() {

    /**
     * Set in onViewCreated, so getViewModel returns null until then.
     */
    var shoppingCartViewModel: ShoppingCartViewModel? = null
    var binding: FragmentShoppingCartBinding? = null

    override fun getViewModel() = shoppingCartViewModel

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentShoppingCartBinding.inflate(inflater)
        val args = arguments
        if (args != null) {
            // Only an explicit false styles the bar. With arguments {showTitleBar=false} it is
            // styled. With {} the lookup gives null, which is not false, so the bar is hidden.
            // Null arguments style it.
            if (args["showTitleBar"] == false)
                ViewStyler.styleTitleBar(binding?.titleBar)
            else binding?.titleBar?.visibility = View.GONE
        } else ViewStyler.styleTitleBar(binding?.titleBar)
        return binding?.root
    }

    /**
     * Show and hide transactions do not trigger onResume, so becoming visible here needs its own
     * reload.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            if (LoginStateHelper.isLoggedIn()) {
                shoppingCartViewModel?.loadCart()
            }
        }
        super.onHiddenChanged(hidden)
    }

    override fun onResume() {
        super.onResume()
        // The isHidden check keeps a fragment that resumes while hidden from loading.
        if (LoginStateHelper.isLoggedIn() && !isHidden) {
            shoppingCartViewModel?.loadCart()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Activity scope shares this instance with the activity's other fragments and keeps it
        // alive beyond this fragment's view.
        shoppingCartViewModel = ViewModelProvider(requireActivity())[ShoppingCartViewModel::class.java]
        val config = ShoppingCartConfig().apply {
            itemCallback = ShoppingCartItemCallback(this@FragmentTabShoppingCart)
            viewModel = shoppingCartViewModel
        }
        binding?.setConfig(config)
        binding?.setViewModel(shoppingCartViewModel)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerView?.addItemDecoration(ShoppingCartItemDecoration())
        // The check-all view and its listener are connected here, with the listener built from
        // this fragment.
        CheckAllHelper(binding?.checkAllView).setListener(CheckAllListener(this))
        shoppingCartViewModel?.cartList?.observe(viewLifecycleOwner, ShoppingCartListObserver(config))
        shoppingCartViewModel?.loadState?.observe(viewLifecycleOwner, ShoppingCartLoadingObserver(this))
        // Bound to the view, so this observer is removed when the fragment's view is destroyed.
        shoppingCartViewModel?.accountState?.observe(viewLifecycleOwner, ShoppingCartAccountObserver(this))
        super.onViewCreated(view, savedInstanceState)
    }
}
