/*
 * Shows one status of coupons in a paged list; newInstance passes that status in through the
 * arguments Bundle. onCreateView reads the status, binds CouponListAdapter, and registers
 * CouponStatusObserver and CouponLoadObserver on CouponListViewModel's LiveData. It also adds grid
 * spacing and fires the first loadCoupons with pageIndex and useStatus. The item and load-more
 * listeners are built with this fragment, and its public pageIndex and useStatus are open to them.
 * The other lifecycle overrides wrap the superclass calls with NBS session tracing and, where
 * annotated, report to FragmentTrackHelper.
 */
package com.melroto.mro.app.home.mine

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import shared.core.module.base.util.DensityHelper
import shared.core.module.databinding.FragmentAllCouponListBinding
import shared.core.module.ui.home.decoration.GridSpacingDecoration
import shared.core.module.ui.home.mine.CouponActionListener
import shared.core.module.ui.home.mine.CouponItemListener
import shared.core.module.ui.home.mine.CouponLoadObserver
import shared.core.module.ui.home.mine.CouponStatusObserver
import shared.core.module.ui.home.mine.coupon.CouponListAdapter
import shared.core.module.viewmodel.CouponListViewModel

@NBSInstrumented
class AllCouponListFragment : Fragment() {

    val couponAdapter: CouponListAdapter by lazy { CouponListAdapter() }
    /**
     * Built directly with its constructor, not through ViewModelProvider, so it belongs to this
     * fragment instance and is not kept when the fragment is recreated.
     */
    val viewModel: CouponListViewModel by lazy { CouponListViewModel() }
    /**
     * Page number sent to loadCoupons, starting at 1.
     */
    var pageIndex: Int = 1
    /**
     * Defaults to 1 and is overwritten in onCreateView from the arguments.
     */
    var useStatus: Int = 1

    companion object {
        /**
         * Bundle key shared by newInstance and onCreateView; both must use the same key for the
         * status to arrive.
         */
        private const val ARG_USE_STATUS = "use_status"
        const val ZERO_INDEX = 0

        // 创建带参数的实例
        @JvmStatic
        fun newInstance(useStatus: Int): AllCouponListFragment {
            // Keeping the status in arguments rather than in a constructor lets the framework
            // restore it when it recreates the fragment with the no-argument constructor.
            val fragment = AllCouponListFragment()
            val args = Bundle()
            args.putInt(ARG_USE_STATUS, useStatus)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // useStatus is read inside this traced span. If arguments exist without ARG_USE_STATUS,
        // getInt returns 0, and the fallback of 1 applies only when arguments is null.
        NBSFragmentSession.fragmentOnCreateViewBegin(
            AllCouponListFragment::class.java.name,
            "com.melroto.mro.app.home.mine.AllCouponListFragment", container
        )

        // 获取传入的参数
        useStatus = arguments?.getInt(ARG_USE_STATUS) ?: 1
        val binding: FragmentAllCouponListBinding = FragmentAllCouponListBinding.inflate(inflater)
        binding.setAdapter(couponAdapter)
        // The binding is a local here, not a field, so the status observer receives it directly to
        // update the view.
        viewModel.couponData.observe(viewLifecycleOwner, CouponStatusObserver(this, binding))
        viewModel.loadStatus.observe(viewLifecycleOwner, CouponLoadObserver(this))

        couponAdapter.itemClickCallback = CouponItemListener(this)

        val spacingPx = DensityHelper.dpToPx(10)
        // Spacing from 10 dp is drawn with a fixed colour, and includeEdge also puts spacing on
        // the outer edges of the grid.
        val decoration = GridSpacingDecoration(spacingPx, Color.parseColor("#f6f6f6"), 0,
            includeEdge = true
        )
        binding.recyclerView.addItemDecoration(decoration)

        // 初始加载数据
        Log.d("CouponListViewModel", "初始加载数据  pageIndex：$pageIndex")
        // The first request runs on every onCreateView, so a recreated view on the same instance
        // loads from the current pageIndex rather than from 1.
        viewModel.loadCoupons(pageIndex, useStatus) // 根据传入的参数加载指定状态的优惠券

        // The load-more listener is installed only after the first request has been issued.
        couponAdapter.loadMoreCallback = CouponActionListener(this)

        val view = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(
            AllCouponListFragment::class.java.name,
            "com.melroto.mro.app.home.mine.AllCouponListFragment"
        )
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(AllCouponListFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(AllCouponListFragment::class.java.name)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hidden changes, resume, view creation and visibility hints are forwarded to
        // FragmentTrackHelper after the superclass call.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        // The pause is reported before super.onPause, with isVisible as it stands at that moment.
        NBSFragmentSession.getInstance().fragmentSessionPause(AllCouponListFragment::class.java.name, isVisible)
        super.onPause()
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            AllCouponListFragment::class.java.name,
            "com.melroto.mro.app.home.mine.AllCouponListFragment"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            AllCouponListFragment::class.java.name,
            "com.melroto.mro.app.home.mine.AllCouponListFragment"
        )
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance()
            .fragmentSessionStarted(
                AllCouponListFragment::class.java.name,
                "com.melroto.mro.app.home.mine.AllCouponListFragment"
            )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            AllCouponListFragment::class.java.name,
            "com.melroto.mro.app.home.mine.AllCouponListFragment"
        )
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, AllCouponListFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
