/*
 * Hosts the shopping cart tab. It inflates the layout, builds a CartAdapter tied to an
 * activity-scoped ShoppingCartViewModel, and subscribes to the view model's LiveData so that cart
 * items, recommendations and load states reach the adapter and the views. When the fragment
 * becomes visible and AccountUtil.requireLogin() returns true, it reloads the cart and reapplies
 * the stored delivery address. This happens in onResume when the fragment is not hidden, and in
 * onHiddenChanged when it is shown again. The static pageStamp lets other classes read the current
 * page id.
 */
package app.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.melroto.mro.R
import com.melroto.mro.data.AddressDetailInfo
import account2.AccountUtil
import address.AddressManager
import account.ClickDispatcher
import app.ads.TouchInterceptBinder
import app.base.BaseFragment
import app.base.BaseViewModel
import app.click.ViewClickRouter
import app.databinding.FragmentMainTabShoppingCartBinding
import app.detail.DetailViewModel
import app.home.main.AnalyticsTracker
import app.home.main.ConfirmTaskCallback
import app.observer.ChangeObserver
import app.observer.ViewTextHelper
import app.ui.StatusBarHelper

class CartFragment : BaseFragment() {

    @JvmField
    internal var viewModel: ShoppingCartViewModel? = null
    @JvmField
    var binding: FragmentMainTabShoppingCartBinding? = null
    var location = IntArray(2)

    /**
     * pendingIds holds string ids in a mutable list that other code can read and change.
     */
    val pendingIds = ArrayList<String>()

    companion object {
        const val TAG = "CartFragment"
        @JvmField
        var pageStamp = ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Static field, so each new view overwrites it and it holds the id of the most recently
        // created cart view.
        pageStamp = pageId
        binding = FragmentMainTabShoppingCartBinding.inflate(inflater)
        return binding?.also {
            StatusBarHelper.applyStatusBarPadding(it.emptyLayout)
            // Only an explicit false for showTitleBar hides and disables the cart icon. A missing
            // key reads as null and shows it. Null arguments leave the layout's default.
            arguments?.also { args ->
                if (args.get("showTitleBar") == false) {
                    binding?.cartIcon?.visibility = View.INVISIBLE
                    binding?.cartIcon?.isEnabled = false
                } else {
                    binding?.cartIcon?.visibility = View.VISIBLE
                    binding?.cartIcon?.isEnabled = true
                }
            }
            it.cartIcon.setOnClickListener(ClickDispatcher(this,7))
            it.checkoutText.setOnClickListener(ViewClickRouter(this,24))
            AnalyticsTracker.instance.trackClientView("购物车", "购物车", pageStamp)
        }?.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // onHiddenChanged covers show/hide transitions where onResume does not run again.
        if (!hidden && AccountUtil.requireLogin()) {
            refreshAddress(addressInfo = AddressManager.instance.address, clear = false)
            viewModel?.getShoppingCartData()
        }
        super.onHiddenChanged(hidden)
    }

    override fun getViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun onResume() {
        super.onResume()
        if (AccountUtil.requireLogin() && !isHidden) {
            refreshAddress(addressInfo = AddressManager.instance.address, clear = false)
            viewModel?.getShoppingCartData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so other fragments of the same activity get this same view model
        // instance.
        viewModel = ViewModelProvider(requireActivity()).get(ShoppingCartViewModel::class.java)
        binding?.refreshLayout?.also {
            // Pull-to-refresh starts disabled, though a listener is still attached.
            it.isEnabled = false
            it.setOnRefreshListener(ConfirmTaskCallback(this,3))
        }
        val adapter = CartAdapter().also { adapter ->
            adapter.loadListener = LoginGuardCallback(this)
            // refreshListener is assigned again after the list is set up, so only that later
            // callback stays.
            adapter.refreshListener = MainEntryCallback(this)
            adapter.viewModel = viewModel
            adapter.pageStamp = pageStamp
        }
        binding?.recyclerView?.isFocusableInTouchMode = false
        binding?.setListState(adapter)
        binding?.setItemState(viewModel)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerView?.addItemDecoration(ProductItemDecoration())
        binding?.recyclerView?.addOnScrollListener(ScrollStateListener(this))
        adapter.refreshListener = HomeEntryCallback(this)
        TouchInterceptBinder(binding?.interceptLayout).bind(CartEditCallback(this))
        // Cart items and recommendations both feed the same adapter through CartListObserver, each
        // with its own int argument.
        viewModel?.cartItems?.observe(viewLifecycleOwner, CartListObserver(adapter,this,0))
        viewModel?.loadState?.observe(viewLifecycleOwner, CartRefreshObserver(this,0))
        // These observers use the view lifecycle as owner, so they stay active only while this
        // view exists.
        viewModel?.forbiddenEvent?.observe(viewLifecycleOwner, FragmentEventObserver(this,0))
        viewModel?.recommendList?.observe(viewLifecycleOwner,CartListObserver(adapter,this,1))
        viewModel?.pageState?.observe(viewLifecycleOwner, CartRefreshObserver(this,1))
        // loadState has two observers, so both react to each change.
        viewModel?.loadState?.observe(viewLifecycleOwner, FragmentEventObserver(this,1))
        // Static LiveData from other classes. Observing them with the view lifecycle drops these
        // subscriptions when the view is destroyed.
        DetailViewModel.addCartSuccess.observe(viewLifecycleOwner, ChangeObserver(this,26))
        BaseViewModel.loginToken.observe(viewLifecycleOwner, CartRefreshObserver(this,2))
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getPageName(): String = "购物车"
    /**
     * Leaves things unchanged when the current address has a null or empty id and clear is false.
     * For example, a stored address with id "" blocks updates from AddressManager until clear is
     * true. A null current address never blocks.
     */
    fun refreshAddress(addressInfo: AddressDetailInfo, clear: Boolean) {
        val currentAddress = viewModel?.address
        if (currentAddress != null && currentAddress.id.isNullOrEmpty() && !clear) {
            return
        }

        viewModel?.address = addressInfo
        val addressId = addressInfo.id
        val checkoutText = binding?.checkoutText
        // Addresses without an id show city plus district. Those with an id show the full receiver
        // address, both in the same deliver-to format.
        if (addressId.isNullOrEmpty()) {
            checkoutText?.also {
                val format = getString(R.string.deliver_to_address)
                ViewTextHelper.setFormattedText(arrayOf(addressInfo.receiverCity + addressInfo.receiverDistrict),1,format, "format(format, *args)",it)
            }
        } else {
            checkoutText?.also {
                val format = getString(R.string.deliver_to_address)
                ViewTextHelper.setFormattedText(arrayOf("${addressInfo.receiverAddress}"),1,format, "format(format, *args)",it)
            }
        }
    }

}
