/*
 * Lays out SearchPage cards, each with its own nested SearchPageContentAdapter. That adapter is
 * created once per holder and refilled from the page's contentList on every bind. A tap on a
 * content row is traced back to its page so the click can be reported through AnalyticsTracker.
 * The tap then either posts a search word on the event bus or opens the content's redirect value.
 * Taps on a card's empty view go to ListClickListener, and taps on its list container go to
 * RowActionClickListener.
 */
package app.brand.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.base.BaseListAdapter.ItemClickListener
import app.category2.ListClickListener
import app.databinding.ItemSearchRecordPageParentBinding
import app.detail.RowActionClickListener
import app.ads.RedirectRouter
import app.ui.DensityUtil
import app.home.main.AnalyticsTracker
import com.melroto.mro.data.SearchPage
import com.melroto.mro.data.SearchWordInfo
import event.EventBus

/**
 * Shows each SearchPage as a card, with a nested SearchPageContentAdapter listing that page's contents.
 */
class SearchPageAdapter: BaseListAdapter() {
    @JvmField
    var query : String ?= null
    /**
     * Passed as the source argument of every content click reported to AnalyticsTracker.
     */
    @JvmField
    var pageSource : String ?= null
    @JvmField
    var pages = mutableListOf<SearchPage>()

    override fun getItemCount(): Int {
        return pages.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pageHolder = holder as SearchPageHolder
        val page = pages[position]
        pageHolder.binding.titleView.text = page.pageTitle
        pageHolder.binding.emptyView.setOnClickListener(ListClickListener(this, position, page, 11))
        pageHolder.binding.listContainer.setOnClickListener(RowActionClickListener(this, position, page, 7))
        // The holder may have shown another page before being recycled, so the nested list is
        // cleared and refilled rather than appended to.
        val adapter = pageHolder.binding.recyclerView.adapter
        if(adapter is SearchPageContentAdapter) {
            adapter.contents.clear()
            adapter.contents.addAll(page.contentList)
            adapter.notifyDataSetChanged()
        }
        val contents = page.contentList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSearchRecordPageParentBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        // The 255 dp width is set only when more than one page exists, and it is decided when the
        // holder is created, not on bind.
        if(pages.size > 1) {
            val params = binding.scrollView.layoutParams
            params.width = DensityUtil.dpToPx(
                255
            )
        }
        val pageHolder = SearchPageHolder(binding)
        val contentAdapter = SearchPageContentAdapter()
        pageHolder.binding.recyclerView.adapter = contentAdapter
        contentAdapter.itemClickListener = object : ItemClickListener {
            override fun onItemClick(v: View, position: Int) {

                // Read at tap time, so the content comes from the page last bound into this
                // holder.
                val content = contentAdapter.contents[position]

                // a single page is always the first one, otherwise look up the page owning the content
                val realPage = if(pages.size != 1) {
                    // Example: pages with codes A and B and a content of code B give realPage 1,
                    // so the module name ends in 2.
                    pages.indexOfFirst { it.pageCode == content.pageCode }
                }else 0
                AnalyticsTracker.trackClientModuleClick(
                    "商品搜索榜单" + (realPage + 1),
                    content.showWord,
                    content.appRedirectValue,
                    position + 1,
                    pageSource,
                    pageTitle = pages[realPage].pageTitle,
                    moduleCode = pages[realPage].listCode,
                )
                if(content.jumpType == 1) {
                    EventBus.getEvent<SearchWordInfo>("rankClickSearch").post(SearchWordInfo(content.searchWord, content.showWord))
                }else {
                    RedirectRouter.processSchemeUrl(v.context,content.appRedirectValue)
                }
            }
        }
        contentAdapter.notifyDataSetChanged()
        return pageHolder
    }
}
