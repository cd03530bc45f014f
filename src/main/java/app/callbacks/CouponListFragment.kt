/*
 * Shows the coupons of one use status in a paged list. Several of these fragments share the
 * activity-scoped CouponListViewModel, so each result and each load-state event is checked against
 * this fragment's status before it is used. A page-1 result replaces the items and later pages are
 * appended. Comparing the item count with result.total decides whether the view model posts a
 * "more" or an "end" state keyed by the status string, and the loadState observer hands that back
 * to handleLoadMore for this list.
 */
package app.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.address.checkbox.CouponAdapter
import app.base.BaseFragment
import app.base.BaseListAdapter
import app.base.BindingAdapters
import app.databinding.AllCouponListBinding
import app.home.main.PageLoadCallback
import app.viewmodel.CouponListViewModel
import com.melroto.mro.app.search.SearchCouponProductActivity

/**
 * 优惠券列表: the coupons of one use status, paged from page 1.
 */
class CouponListFragment : BaseFragment() {

    companion object {
        const val defaultIndex = 0
        private const val ARG_STATUS = "status"

        @JvmStatic
        fun newInstance(status: Int) = CouponListFragment().apply {
            arguments = Bundle().apply { putInt(ARG_STATUS, status) }
        }
    }

    val adapter = CouponAdapter()
    @JvmField
    var pageIndex: Int = 1
    @JvmField
    var status: Int = 1
    private var listBinding: AllCouponListBinding? = null

    /**
     * Shared with CouponListActivity; each result carries the status it was asked for.
     */
    private val couponViewModel: CouponListViewModel by lazy {
        // Because this is lazy, requireActivity is only called on first use, when the fragment is
        // attached.
        ViewModelProvider(requireActivity())[CouponListViewModel::class.java]
    }

    override fun getViewModel(): CouponListViewModel? = couponViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        listBinding = AllCouponListBinding.inflate(inflater, container, false)
        return listBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Status falls back to 1 both when there are no arguments and when the key is missing.
        status = arguments?.getInt(ARG_STATUS, 1) ?: 1
        // When the binding is null, no observer is registered and nothing is loaded.
        val recyclerView = listBinding?.recyclerView ?: return
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter.loadMoreListener = PageLoadCallback(this, 2)
        // 去使用: opens the products the coupon applies to.
        adapter.itemClickListener = object : BaseListAdapter.ItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The clicked position indexes adapter.items directly.
                val coupon = adapter.items[position]
                SearchCouponProductActivity.start(requireContext(), coupon.couponCode, coupon.templateName)
            }
        }
        BindingAdapters.setupAdapter(recyclerView, adapter)

        couponViewModel.couponListResult.observe(viewLifecycleOwner) { result ->
            if (result.useStatus != status) return@observe
            // Page 1 replaces the list; later pages are appended.
            if (result.page == 1) {
                adapter.items.clear()
            }
            adapter.items.addAll(result.list)
            adapter.notifyDataSetChanged()
            // For example, with a total of 30 and 15 per page, page 1 gives 15 < 30, so more can
            // load; page 2 brings the list to 30, so the list ends.
            if (adapter.items.size < result.total) {
                couponViewModel.loadMoreComplete(status.toString())
            } else {
                couponViewModel.loadMoreEnd(status.toString())
            }
        }
        couponViewModel.loadState.observe(viewLifecycleOwner) {
            // Events are keyed by the status as a string, so status 2 only accepts pageType "2"
            // and ignores the other tabs.
            if (it.pageType == status.toString()) couponViewModel.handleLoadMore(it, recyclerView)
        }
        couponViewModel.loadCouponsByStatus(pageIndex, status)
    }

    override fun getPageName(): String = ""
}
