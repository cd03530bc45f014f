/*
 * Shows the products of one category in a SearchResultFragment, taking the category and an
 * optional title from the extras that start puts in the intent. The header uses the given title,
 * or else the category's front-end item name, or else an empty string. The static currentPageTitle
 * holds this page's pageId from each resume and is cleared on destroy. A client-view event reports
 * category fields that differ between back-end and front-end categories.
 */
package com.melroto.mro.app.home.sort

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.melroto.mro.R
import com.melroto.mro.app.detail.DetailStatParams
import com.melroto.mro.base.common.BaseActivity
import com.melroto.mro.data.CategoryBeanSecondOrThree
import app.databinding.TextFrameBinding
import app.search.ui.SearchResultFragment
import app.home.main.AnalyticsTracker

class SortProductActivity : BaseActivity() {
    override fun getScreenName(): String = "分类商品页"

    companion object {
        @JvmField
        var currentPageTitle = ""

        fun start(
            context: Context,
            category: CategoryBeanSecondOrThree,
            title: String?
        ) {
            val intent = Intent()
            intent.putExtra("category", category)
            intent.putExtra("title", title)
            intent.setClass(context, SortProductActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * The extras are read lazily on first use, and categoryBean delegates to this value.
     */
    private val categoryBeanLazy = lazy { intent.getParcelableExtra<CategoryBeanSecondOrThree>("category") }
    private val titleLazy = lazy { intent.getStringExtra("title") }
    val binding: TextFrameBinding by lazy { DataBindingUtil.setContentView<TextFrameBinding>(this, R.layout.activity_sort_product) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.text =
            if (titleLazy.value.isNullOrEmpty()) (categoryBean?.categoryFrontendItemName
                ?: "") else titleLazy.value
        // Without a category extra, no result fragment is added; a restored activity keeps the
        // one the manager restored.
        if (savedInstanceState == null) categoryBean?.let {
            val statParams =
                DetailStatParams(element_content = "分类结果页")
            val fragment = SearchResultFragment()
            val bundle = Bundle()
            bundle.putParcelable("categoryBean", it)
            bundle.putParcelable("statParams", statParams)
            bundle.putInt("count_num", 2)
            fragment.arguments = bundle
            supportFragmentManager.beginTransaction().add(binding.container.id, fragment)
                .commit()
        }

        AnalyticsTracker.instance.trackClientView(
            "三级分类页",
            cate1 = if (categoryBean?.isBackCategoryId == true) categoryBean?.categoryBackendIdsParent?.getOrNull(
                0
            ) ?: "" else categoryBean?.currentCode ?: "",
            cate2 = if (categoryBean?.isBackCategoryId == true) "分类" else "前端分类",
            cate3 = categoryBean?.currentName ?: "",
            pageId = pageId
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        currentPageTitle = ""
    }

    override fun onResume() {
        super.onResume()
        currentPageTitle = pageId
    }

    private val categoryBean: CategoryBeanSecondOrThree? by categoryBeanLazy
}
