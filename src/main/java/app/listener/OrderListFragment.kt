/*
 * Shows one order list page, filtered by an integer type stored as a fragment argument, with
 * paging and navigation to order details. onViewCreated connects OrderViewModel to an
 * OrderListAdapter. Each orderData emission replaces the adapter's list, load-more requests the
 * next page, and onResume reloads from the first page. Tapping an item opens the order detail
 * screen and sends an analytics click event. Each pageState emission puts an OrderEmptyFragment
 * into the emptyView container.
 */
package app.listener

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.FragmentArgumentDelegate
import app.ads.ViewBindingDelegate
import app.base.BaseFragment
import app.base.BaseListAdapter
import app.home.main.AnalyticsTracker
import app.ui.DensityUtil
import com.melroto.mro.R
import com.melroto.mro.app.home.mine.orders.OrderDetailActivity
import com.melroto.mro.app.home.mine.orders.OrderListActivity
import app.databinding.FragmentOrderListBinding
import app.paging.OnLoadMoreListener
import app.observer.SwitchObserver

class OrderListFragment : BaseFragment() {
    /**
     * Maps type 0, 1, 4, 5 and 7 to fixed page names, and any other value to an empty string.
     */
    override fun getPageName(): String
        = when(type){
            0 ->"全部订单"
            1 ->"代付款"
            4 ->"待收货"
            5 ->"已完成"
            7 ->"已取消"
            else -> ""
        }
    override fun onResume() {
        super.onResume()
        // Passing true requests a fresh first page each time the fragment resumes, while
        // onLoadMore passes false to fetch the next page.
        viewModel?.loadOrderData(type, true)
    }

    var viewModel: OrderViewModel? = null
    /**
     * Read and written through FragmentArgumentDelegate; newInstance sets it right after
     * construction.
     */
    var type by FragmentArgumentDelegate<Int>()

    val fragmentBinding by ViewBindingDelegate(FragmentOrderListBinding::inflate, 1)
    // The names SwitchObserver case 26 reads.
    val type2: Int get() = type
    val fragmentBinding2: FragmentOrderListBinding get() = fragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[OrderViewModel::class.java]
        //初始化布局管理器
        fragmentBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Adds 10dp above every item, the same gap that SearchItemDecoration gives.
        fragmentBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration(){
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.top = DensityUtil.dpToPx(10f)
            }
        })
        //初始化适配器
        val adapter = OrderListAdapter().apply {
            state = viewModel
            itemClickListener = object : BaseListAdapter.ItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // position is the adapter position and indexes orders directly. Analytics
                    // receives it shifted by one, so the first row is reported as 1.
                    val record=orders[position]
                    OrderDetailActivity.launch(requireContext(),orders[position].orderNo)
                    AnalyticsTracker.instance.trackClientModuleClick(
                        modelType = "订单列表",
                        moduleName = record.shopName,
                        position = position+1,
                        pageId = OrderListActivity.pageName,
                        skuCode = record.orderNo,
                        contentType = "订单"
                    )
                }
            }
            loadMoreListener = object : OnLoadMoreListener{
                override fun onLoadMore() {
                    viewModel?.loadOrderData(type, false)
                }

            }
        }
        fragmentBinding.apply { setVm(adapter) }

        //监听列表数据的变化
        viewModel?.orderData?.observe(viewLifecycleOwner) { data ->
            adapter.orders = data.list.toMutableList()
            // An empty page turns off further load-more, so paging stops once a request returns no
            // rows.
            adapter.hasMoreData = !data.list.isNullOrEmpty()
            adapter.notifyDataSetChanged()
        }
        //监听多状态页面，当数据为空显示空页面
        viewModel?.loadState?.observe(viewLifecycleOwner, SwitchObserver(this, 26))
        viewModel?.pageState?.observe(viewLifecycleOwner) {
            // A new OrderEmptyFragment replaces the container's content on every pageState
            // emission, whatever value is emitted.
            val emptyView = OrderEmptyFragment()
            childFragmentManager.beginTransaction().replace(R.id.emptyView, emptyView).commit()
        }
    }

    companion object {
        fun newInstance(type: Int): Fragment {
            return OrderListFragment().apply {
                this.type = type
            }
        }
    }
}
