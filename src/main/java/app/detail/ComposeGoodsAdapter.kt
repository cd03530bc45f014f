/*
 * Shows a list of combination-goods items, binding each ComposeGoodsInfo to a ComposeGoodsBinding
 * row. Tapping a row reports a module click to analytics and then opens DetailActivity for that
 * item's skuCode.
 */
package app.detail

import com.melroto.mro.app.detail.DetailActivity
import com.melroto.mro.app.detail.ComposeGoodsInfo
import app.home.main.AnalyticsTracker
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.ComposeGoodsBinding

class ComposeGoodsAdapter : BaseListAdapter() {

    /**
     * Replaced as a whole by the caller; assigning it does not notify the adapter, so the caller
     * must refresh the list afterwards.
     */
    var goods = listOf<ComposeGoodsInfo>()

    init {
        // The page title is taken once, when the adapter is created
        val pageName = DetailActivity.pageTitle
        itemClickListener = object : BaseListAdapter.ItemClickListener {
            override fun onItemClick(view: View, pos: Int) {
                val skuCode = goods[pos].skuCode
                // Position is one-based for analytics: the third row, pos 2, is reported as
                // position 3.
                AnalyticsTracker.trackClientModuleClick(
                    modelType = "组合商品推荐",
                    position = pos + 1,
                    skuCode = goods[pos].skuCode,
                    moduleName = goods[pos].skuName,
                    pageName = pageName,
                    contentType = "商品"
                )
                DetailActivity.start(view.context, skuCode)
            }
        }
    }

    override fun getItemCount() = goods.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        if (holder is ComposeGoodsViewHolder) {
            holder.binding.goodsInfo = goods[pos]
            // Only the first row shows the section title, so the items read as one block under a
            // single heading.
            holder.binding.titleText.visibility = if (pos == 0) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val binding = ComposeGoodsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ComposeGoodsViewHolder(binding)
    }

    class ComposeGoodsViewHolder(val binding: ComposeGoodsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
