/*
 * Shows one logistics entry whose carrier code is "OTHER", using only intent extras and no loading
 * of its own. onCreate binds an OtherLogisticsViewModel, the LogisticsInfo and the shop name to
 * the layout. It fills a horizontal strip from imageUrls and a vertical list from
 * orderLogisticsDetailVOS. Tapping a detail row opens the product detail screen for that row's
 * skuCode.
 */
package com.melroto.mro.app.logistics

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseListAdapter
import app.databinding.ActivityOtherLogisticsDetailBinding
import app.dispatch.DividerDecoration
import app.logistics.detail.ImageGridAdapter as ImageAdapter
import app.logistics.detail.LogisticsDetailAdapter
import app.logistics.detail.OtherLogisticsViewModel
import app.ui.DensityUtil
import com.melroto.mro.R
import com.melroto.mro.app.detail.DetailActivity
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.data.LogisticsInfo

class OtherLogisticsDetailActivity : BaseActivity() {
    override fun getScreenName() = "其它物流详情"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityOtherLogisticsDetailBinding>(this, R.layout.activity_other_logistics_detail)
        binding.setOtherLogisticsViewModel(ViewModelProvider(this)[OtherLogisticsViewModel::class.java])
        // If the extra is missing, info is null: the binding receives null and both lists fall
        // back to empty.
        val info = (intent.getSerializableExtra("logisticsInfo") as? LogisticsInfo)
        binding.setLogisticsInfo(info)
        binding.setShopName(intent.getStringExtra("shopName"))
        val adapter = ImageAdapter()
        // The adapter is refreshed explicitly right after its list is assigned.
        adapter.imageUrls = info?.imageUrls ?: emptyList()
        adapter.notifyDataSetChanged()
        binding.imageRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.imageRecycler.addItemDecoration(
            DividerDecoration(
                DensityUtil.dpToPx(10),
                resources.getColor(R.color.statusBarColor),
                1
            )
        )
        binding.setImageAdapter(adapter)

        val detailAdapter = LogisticsDetailAdapter()
        // The listener holds the same adapter whose items are filled on the next line.
        detailAdapter.itemClickListener = SkuClickListener(detailAdapter)
        detailAdapter.items = info?.orderLogisticsDetailVOS ?: emptyList()
        detailAdapter.notifyDataSetChanged()
        binding.detailRecycler.layoutManager = LinearLayoutManager(this)
        binding.setDetailAdapter(detailAdapter)
    }

    /**
     * The skuCode is looked up in the adapter's current items at click time, so position must be a
     * valid index into that list.
     */
    class SkuClickListener(private val adapter: LogisticsDetailAdapter) : BaseListAdapter.ItemClickListener {
        override fun onItemClick(v: View, position: Int) {
            DetailActivity.Navigator.start(v.context, adapter.items[position].skuCode)
        }
    }
}
