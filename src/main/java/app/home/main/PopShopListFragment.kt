/*
 * Shows a paged list of stores for one shop group, taken from the "keyCode" argument. onCreate
 * hands that code to the fragment-scoped view model before onCreateView starts the first page
 * load, so the first request already carries the group. Load state and page data come back from
 * the view model through observers. The adapter's load-more callback asks for further pages, and a
 * store tap opens that store's shop.
 */
package app.home.main

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.brand.list.StoreListAdapter
import app.databinding.FragmentStoreListItemBinding as RecyclerBinding
import app.dispatch.DividerDecoration
import app.observer.ChangeObserver
import app.observer.ResultObserver
import app.ui.DensityUtil
import com.melroto.mro.app.detail.DetailStatParams
import com.melroto.mro.app.detail.ShopActivity
import com.melroto.mro.data.ProductData
import com.melroto.mro.data.StoreListBean

class PopShopListFragment : BaseFragment() {
    companion object {
        const val ZERO = 0
    }

    /**
     * Scoped to this fragment through ViewModelProvider, so the same instance, with its page
     * counter and group code, outlives a configuration change. It is first touched in onCreate.
     */
    val mViewModel: PopShopListViewModel by lazy {
        ViewModelProvider(this).get(PopShopListViewModel::class.java)
    }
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
        mAdapter.loadMoreListener = PageLoadCallback(this, 0)
        binding.setAdapter(mAdapter)
        // Product taps are handled by the adapter itself; a store tap opens that shop.
        mAdapter.storeClickListener = object : StoreListAdapter.StoreClickListener {
            override fun onProductClick(store: StoreListBean, product: ProductData) {}
            override fun onStoreClick(store: StoreListBean) = ShopActivity.start(context, store.shopCode)
        }

        mAdapter.statParams = DetailStatParams(shop_element_content = "精选商家落地页")
        mAdapter.relativeIndex = false

        mViewModel.loadState.observe(viewLifecycleOwner, ResultObserver(this, binding, 2))

        mViewModel.storeListData.observe(viewLifecycleOwner, ChangeObserver(this, 8))
        // Asks for the next page. Page numbering and the guard against overlapping loads live in
        // the view model.
        mViewModel.loadStoreList()
        mAdapter.isPopShopList = true
        return binding.root

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel.shopGroupCode = arguments?.getString("keyCode")?:""
    }
}
