/*
 * Shows a paged list of orders for one integer order type passed in the fragment arguments, and
 * opens an order's detail screen when a row is tapped. newInstance stores the type under "type",
 * and onViewCreated reads it back before building a fragment-scoped view model and a list config.
 * The config carries a click callback and a load-more callback, and observers on the view model's
 * list and load state update the screen. onResume requests the list with true, and load-more
 * requests further pages with false.
 */
package com.melroto.mro.app.home.mine.orders

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.melroto.mro.base.common.BaseFragment
import module.main.app.common.base.ItemClickBinder
import module.main.app.common.widget.loadmore.LoadMoreCallback
import module.main.app.databinding.FragmentAllOrderBinding
import module.main.app.feature.home.mine.orders.OrderListConfig
import module.main.app.feature.home.mine.orders.OrderListObserver
import module.main.app.feature.home.mine.orders.OrderStateObserver
import module.main.app.viewmodel.AllOrderViewModel

@NBSInstrumented
class AllOrderFragment : BaseFragment() {

    /**
     * Stays 0 until onViewCreated reads it from the arguments.
     */
    var orderType = 0
    var binding: FragmentAllOrderBinding? = null
    var allOrderViewModel : AllOrderViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAllOrderBinding.inflate(inflater)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the foreground, including the first one after onViewCreated, so
        // the list is requested again with true every time.
        allOrderViewModel?.loadOrders(orderType,true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to 0 through the elvis, and a missing "type" key gives 0
        // from getInt.
        orderType = arguments?.getInt("type") ?: 0
        // Scoped to this fragment, so each instance, such as one per order type, gets its own view
        // model.
        allOrderViewModel = ViewModelProvider(this)[AllOrderViewModel::class.java]
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerView?.addItemDecoration(TopSpaceDecoration())

        val config = OrderListConfig().apply {
            viewModel = allOrderViewModel
            itemClickCallback = object : ItemClickBinder.ItemClickCallback {
                override fun onItemClick(view: View, position: Int) {
                    val context = requireContext()
                    // The adapter position indexes the config's items directly, so it must match
                    // the list those items hold.
                    val orderNo = this@apply.items[position].orderNo
                    context.startActivity(
                        Intent(context, OrderDetailActivity::class.java)
                            .putExtra("orderNo", orderNo)
                    )
                }
            }

            loadMoreCallback = object : LoadMoreCallback {
                override fun onLoadMore() {
                    // Only page further once a first page has been shown
                    if (this@apply.items.isNotEmpty()) {
                        // Later pages pass false, while the reload in onResume passes true.
                        allOrderViewModel?.loadOrders(orderType, false)
                    }
                }
            }
        }
        binding?.setConfig(config)
        // Both observers are bound to the view's lifecycle, so they are removed when the view is
        // destroyed.
        allOrderViewModel?.orderList?.observe(viewLifecycleOwner, OrderListObserver(this))
        allOrderViewModel?.loadState?.observe(viewLifecycleOwner, OrderStateObserver(this))
    }

    companion object {
        @JvmStatic
        fun newInstance(orderType: Int): Fragment {
            val fragment = AllOrderFragment()
            val bundle = Bundle()
            bundle.putInt("type", orderType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
