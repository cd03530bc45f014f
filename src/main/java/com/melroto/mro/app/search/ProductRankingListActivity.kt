/*
 * Shows a product search ranking screen. It reads the list code from the intent, records a view
 * event, and fetches that list's pages on the IO dispatcher. The result arrives through the view
 * model's slideShow LiveData at an ObserverDispatcher. PagerAdapter turns each page into a
 * SearchRankFragment that carries its codes, its title and this screen's page stamp.
 */
package com.melroto.mro.app.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melroto.mro.R
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.data.SearchPage
import app.databinding.ActivityProductRankingListBinding
import app.viewmodel.ProductRankingListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.search.ui.SearchRankFragment
import app.dispatch.ObserverDispatcher
import app.home.main.AnalyticsTracker

/**
 * 商品搜索榜单页
 */
class ProductRankingListActivity : BaseActivity() {
    /**
     * Lazy, so setContentView runs on first access, which is the back-button line in onCreate.
     */
    val binding: ActivityProductRankingListBinding by lazy { DataBindingUtil.setContentView(this, R.layout.activity_product_ranking_list) }
    private var viewModel: ProductRankingListViewModel? = null
    /**
     * Public fields that onCreate never assigns; they start as null and as an empty list.
     */
    @JvmField
    var pagerAdapter: PagerAdapter? = null
    @JvmField
    val pageTitles = ArrayList<String>()
    // This page's id, passed to the ranking pages and the view event as their page stamp.
    val pageStamp get() = pageId
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ProductRankingListViewModel::class.java)
        // A missing extra becomes an empty string, which is sent to both the view event and
        // fetchPageList.
        val listCode = intent.getStringExtra("listCode")?:""
        binding.back.setOnClickListener { finish() }
        //处理返回的数据: pages, their tabs and the page named by the pageCode extra
        viewModel?.slideShow?.observe(this, ObserverDispatcher(this, 13))
        AnalyticsTracker.trackClientView("商品搜索榜单页", (intent.getStringExtra("title")?:""), pageStamp, listCode)
        viewModel?.let{
            // The fetch runs on the IO dispatcher; its result reaches the slideShow observer
            // registered above.
            it.viewModelScope.launch(Dispatchers.IO) {
                it.fetchPageList(listCode)
            }
        }
    }
    companion object {
        const val DEFAULT_FLAGS = 0
        /**
         * pageCode names the page to open on (ObserverDispatcher case 13 reads it).
         */
        @JvmStatic
        fun start(context: Context, listCode: String, pageCode: String?, title: String?) {
            val starter = Intent(context, ProductRankingListActivity::class.java)
                .putExtra("listCode", listCode).putExtra("pageCode", pageCode).putExtra("title", title)
            context.startActivity(starter)
        }
    }

    /**
     * The item count follows titleList, but createFragment also indexes pageList at the same
     * position, so pageList needs at least as many entries.
     */
    class PagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle,
                       private val titleList: List<String>, private val pageList: List<SearchPage>, private val pageStamp: String
    ) : FragmentStateAdapter(fragmentManager, lifecycle){
        /**
         * FragmentStateAdapter may call this again after destroying a fragment, so all data goes
         * into the arguments Bundle, which is kept when the fragment is restored.
         */
        override fun createFragment(position: Int): Fragment {
            val fragment = SearchRankFragment()
            val bundle = Bundle()
            val pageCode = pageList[position].pageCode
            val listCode = pageList[position].listCode
            val title: String = titleList[position]
            bundle.putString("pageCode", pageCode)
            bundle.putString("listCode", listCode)
            bundle.putString("title", title)
            bundle.putString("pageStamp", pageStamp)
            fragment.setArguments(bundle)
            return fragment
        }

        override fun getItemCount(): Int {
            return titleList.size
        }
    }
}
