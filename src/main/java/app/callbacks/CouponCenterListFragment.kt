/*
 * Lists the coupons of one coupon-centre page. newInstance packs the page code, activity codes and
 * multiPage into the arguments. onViewCreated reads them back, takes the activity-scoped
 * CouponCenterViewModel, wires the list and its click handling, subscribes to the view model's
 * list, coupon and load-state data, and then asks for page pageNumber. A coupon click either runs
 * ReceiveCouponJob in the view model's scope or opens the coupon's product search, depending on
 * its buttonStatus.
 */
package app.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.base.BaseViewModel
import app.base.BindingAdapters
import app.coupon.CouponListAdapter
import app.databinding.SectionListBinding
import app.detail.CaseObserver
import app.observer.CallbackObserver
import app.observer.SwitchObserver
import app.viewmodel.CouponCenterViewModel
import app.viewmodel.ReceiveCouponJob
import com.melroto.mro.app.search.SearchCouponProductActivity
import com.melroto.mro.data.CouponInfo
import kotlinx.coroutines.launch

/**
 * One page of the coupon centre: the coupons of [pageCode], paged from page 1.
 */
class CouponCenterListFragment : BaseFragment() {

    companion object {
        const val defaultValue = 0
        const val DEFAULT_TYPE = 0
        const val PAGE_SIZE = 15

        @JvmStatic
        fun newInstance(pageCode: String?, activityCode: String?, subActivityCode: String?, multiPage: Int) =
            CouponCenterListFragment().apply {
                // onViewCreated reads these same string keys back, so renaming a key here means
                // renaming it there too.
                arguments = Bundle().apply {
                    putString("pageCode", pageCode)
                    putString("activityCode", activityCode)
                    putString("subActivityCode", subActivityCode)
                    putInt("multiPage", multiPage)
                }
            }
    }

    /**
     * Shared with the coupon centre activity, so each result is matched to its page by pageCode.
     */
    @JvmField
    var viewModel: CouponCenterViewModel? = null
    /**
     * The adapter is created with the fragment, not with its view, so it outlives a destroyed
     * view.
     */
    val adapter = CouponListAdapter()
    /**
     * Set in onCreateView and null before that; onViewCreated stops after reading the arguments
     * when it is null.
     */
    var listBinding: SectionListBinding? = null

    @JvmField
    var pageCode: String = ""
    @JvmField
    var activityCode: String = ""
    @JvmField
    var subActivityCode: String = ""
    @JvmField
    var multiPage: Int = 0
    /**
     * The first request asks for this page, which starts at 1.
     */
    @JvmField
    var pageNumber: Int = 1

    override fun getViewModel(): BaseViewModel? = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        listBinding = SectionListBinding.inflate(inflater, container, false)
        return listBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments become empty strings, and multiPage becomes 0.
        pageCode = arguments?.getString("pageCode") ?: ""
        activityCode = arguments?.getString("activityCode") ?: ""
        subActivityCode = arguments?.getString("subActivityCode") ?: ""
        multiPage = arguments?.getInt("multiPage") ?: 0
        // The view model is scoped to the activity, so every page fragment gets the same instance.
        viewModel = ViewModelProvider(requireActivity())[CouponCenterViewModel::class.java]

        val binding = listBinding ?: return
        binding.sectionList.layoutManager = LinearLayoutManager(requireContext())
        binding.setSectionModel(adapter)
        BindingAdapters.setupAdapter(binding.sectionList, adapter)
        // Later pages are asked for only once the list holds items.
        adapter.loadMoreListener = CallbackRunner(this, 3)
        adapter.listener = object : CouponListAdapter.CouponClickListener {
            override fun onCouponClick(couponInfo: CouponInfo, position: Int) {
                // Any buttonStatus other than "0" or "1" makes the click do nothing.
                when (couponInfo.buttonStatus) {
                    // 立即领取
                    "0" -> viewModel?.let { vm ->
                        vm.viewModelScope.launch {
                            // The job runs in viewModelScope, so it keeps going if this view is
                            // destroyed and is cancelled when the view model is cleared.
                            ReceiveCouponJob(pageCode, activityCode, couponInfo.templateCode, vm, position).run()
                        }
                    }
                    // 去使用
                    "1" -> SearchCouponProductActivity.start(
                        requireContext(),
                        couponInfo.couponCodeList.firstOrNull() ?: couponInfo.couponCode,
                        couponInfo.templateName
                    )
                }
            }
        }

        // All three observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed.
        viewModel?.listLiveData?.observe(viewLifecycleOwner, CallbackObserver(this, 13))
        viewModel?.couponLiveData?.observe(viewLifecycleOwner, SwitchObserver(this, 16))
        viewModel?.loadState?.observe(viewLifecycleOwner, CaseObserver(this, binding, 4))
        // The first page request comes after the observers are registered.
        viewModel?.loadCouponPage(pageNumber, pageCode, subActivityCode, multiPage)
    }

    override fun getPageName(): String = ""
}
