package app.home.main

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.brand.list.StoreListAdapter
import app.databinding.RecyclerBinding
import app.dispatch.DividerDecoration
import app.observer.ChangeObserver
import app.observer.ResultObserver
import app.ui.DensityUtil
import com.melroto.mro.app.detail.DetailStatParams

class PopShopListFragment : BaseFragment() {
    companion object {
        const val ZERO = 0
    }

    /**
     * Scoped to this fragment, so the view model and its page counter outlive view recreation.
     */
    val mViewModel: PopShopListViewModel by lazy {
        ViewModelProvider(this).get(PopShopListViewModel::class.java)
    }
    /**
     * One adapter per fragment instance; a recreated view gets the same adapter back.
     */
    val mAdapter: StoreListAdapter by lazy {
        StoreListAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        val binding = RecyclerBinding.inflate(inflater, container, false)
        val divider = DividerDecoration(
            DensityUtil.dpToPx(10), Color.parseColor("#f6f6f6"), ZERO, true
        )
        binding.recyclerView.addItemDecoration(divider)
        binding.setAdapter(mAdapter)
        mAdapter.clickListener = CouponFragment(this, 0)

        mAdapter.statParams = DetailStatParams(sourceTitle = "精选商家落地页", sourceLocName = "精选商家落地页")
        mAdapter.relativeIndex = false

        // Both observers use the view lifecycle and are attached before the first load is
        // requested.
        mViewModel.loadState.observe(viewLifecycleOwner, ResultObserver(this, binding, 2))

        mViewModel.storeListData.observe(viewLifecycleOwner, ChangeObserver(this, 8))
        mViewModel.loadStoreList()
        mAdapter.isPopShopList = true
        return binding.root

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onCreateView, so the group code is set before loadStoreList reads
        // it.
        mViewModel.shopGroupCode = arguments?.getString("keyCode")?:""
    }
}
