/*
 * Shows an order's logistics entries as a list and opens a detail screen for the tapped entry. The
 * launch function packs the list, shop name, order number, shop code and customer mobile into
 * intent extras. onCreate binds a ListCallback view model and a LogisticsListAdapter to the layout
 * and observes logisticsList to fill the list. A list passed in is shown directly; otherwise
 * loadLogisticsList runs on the IO dispatcher. The shop fields and mobile are stored on the view
 * model at the end of onCreate, and the click handler later reads them when it builds the detail
 * screen's extras.
 */
package com.melroto.mro.app.logistics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ProductListBinding
import app.detail.ViewDataObserver
import app.dispatch.DividerDecoration
import app.home.main.AnalyticsTracker
import app.logistics.detail.ListCallback
import app.logistics.detail.LogisticsListAdapter
import app.ui.DensityUtil
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.data.LogisticsInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LogisticsListActivity : BaseActivity() {
    /**
     * Set at the start of onCreate, before super.onCreate, and null until then, which is why it is
     * read with safe calls.
     */
    var viewModel: ListCallback? = null

    override fun getScreenName() = "物流列表"

    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this).get(ListCallback::class.java)
        super.onCreate(savedInstanceState)

        AnalyticsTracker.instance.trackClientView("查看物流页", pageId = pageId)

        val binding = DataBindingUtil.setContentView<ProductListBinding>(this, R.layout.activity_logistics_list)
        binding.setProductFilter(viewModel)
        val adapter = LogisticsListAdapter()
        adapter.viewPool = viewModel
        binding.setProductCategory(adapter)
        binding.productList.layoutManager = LinearLayoutManager(this)
        // The divider height is 10 dp converted to pixels and drawn in the status bar color.
        binding.productList.addItemDecoration(
            DividerDecoration(
                DensityUtil.dpToPx(10),
                resources.getColor(R.color.statusBarColor),
                0
            )
        )
        adapter.itemClickListener2 = object : LogisticsListAdapter.LogisticsItemClickListener {
            override fun onClick(view: View, info: LogisticsInfo, i: Int) {
                // The analytics position is 1-based, so the first row (i = 0) is reported as
                // position 1.
                AnalyticsTracker.instance.trackClientModuleClick("订单物流信息列表",position = i+1,pageId = pageId)

                viewModel?.apply {
                    // The mobile from the intent is written onto the tapped entry, so it travels
                    // inside the serialized LogisticsInfo extra.
                    info.customerMobile=customerMobile
                    // Only a company code exactly equal to "OTHER" opens
                    // OtherLogisticsDetailActivity. Every other code, null included, goes to
                    // LogisticsDetailActivity.start with false.
                    if (info.logisticsCompanyCode=="OTHER"){
                        view.context.startActivity(Intent(view.context, OtherLogisticsDetailActivity::class.java)
                            .putExtra("logisticsInfo", info)
                            .putExtra("shopName",shopName)
                            .putExtra("shopCode",shopCode))
                }else
                        LogisticsDetailActivity.start(view.context, info, shopName, shopCode, false)
                }
            }
        }
        // The observer is tied to this activity's lifecycle and forwards list updates to the
        // adapter and binding.
        viewModel?.logisticsList?.observe(this, ViewDataObserver(adapter, binding, 2))
        viewModel?.apply {
            // This is a safe cast, so a missing extra or one of another type yields null, which
            // selects the load path below.
            val list = intent.getSerializableExtra("logisticsList") as? ArrayList<LogisticsInfo>?
            val shopName = intent.getStringExtra("shopName")
            val orderNo = intent.getStringExtra("orderNo")
            val shopCode = intent.getStringExtra("shopCode")
            val customerMobile = intent.getStringExtra("customerMobile")

            // Any non-null list, even an empty one, is shown as is and nothing is loaded; only a
            // null list starts loadLogisticsList.
            list?.apply {
                logisticsList.value = this
            } ?: run {
                // no list was passed in, so load the order's logistics
                viewModelScope.launch(Dispatchers.IO) { loadLogisticsList(orderNo.orEmpty()) }
            }
            // Null extras are stored as empty strings.
            this.shopName = shopName.orEmpty()
            this.shopCode = shopCode.orEmpty()
            this.customerMobile = customerMobile.orEmpty()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * Every argument may be null. A null list makes the screen load by orderNo, and a null
         * orderNo is then loaded as an empty string.
         */
        fun launch(context: Context, logisticsList: ArrayList<LogisticsInfo>?, shopName: String?, orderNo: String?,shopCode:String?,customerMobile:String?) {
            context.startActivity(
                Intent(context, LogisticsListActivity::class.java)
                    .putExtra("logisticsList", logisticsList)
                    .putExtra("shopName", shopName)
                    .putExtra("orderNo", orderNo)
                    .putExtra("shopCode", shopCode)
                    .putExtra("customerMobile", customerMobile)
            )
        }
    }
}
