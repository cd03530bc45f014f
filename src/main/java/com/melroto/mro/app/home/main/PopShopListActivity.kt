/*
 * Shows a TabMainFragment below a search bar and opens SearchActivity when Enter is pressed in the
 * search field. The typed keyword is not put into the intent; it is written to the static
 * SearchActivity.restore_keyword just before the start. The companion's pageTitle holds this
 * screen's pageId from onResume until onDestroy, when it goes back to "".
 */
package com.melroto.mro.app.home.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.click.TargetClickListener
import com.melroto.mro.R
import com.melroto.mro.app.search.SearchActivity
import com.melroto.mro.base.common.BaseActivity
import app.databinding.PopShopListActivityBinding
import app.home.main.AnalyticsTracker
import app.home.main.TabMainFragment
import app.ui.ToastUtils

class PopShopListActivity : BaseActivity() {
    override fun getScreenName(): String = "POP-店铺列表"

    companion object {
        /**
         * Shared by every instance. It is set in onResume and cleared in onDestroy, so another
         * screen reading it sees "" once this activity is destroyed.
         */
        @JvmField
        var pageTitle: String = ""

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PopShopListActivity::class.java))
        }
    }

    /**
     * The first read calls setContentView. That first read is the search-listener setup in
     * onCreate, which is what puts the layout holding container_layout in place.
     */
    val binding by lazy { DataBindingUtil.setContentView<PopShopListActivityBinding>(this, R.layout.pop_shop_list_activity) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, and adding another would stack a duplicate in the
        // container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container_layout, TabMainFragment())
                .commit()
        }
        AnalyticsTracker.clientPageView(
            "精选商家落地页",
            "精选商家落地页",
            pageId
        )
        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // A null event (an IME action sent without a key event) returns false. Only an
                // Enter key-down triggers the search and is consumed; the matching key-up falls
                // through.
                if (event != null) {
                    if (event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                        searchStore()
                        return true
                    }
                }
                return false
            }
        })

        binding.ivBack.setOnClickListener(TargetClickListener(this, 20))
    }

    override fun onDestroy() {
        super.onDestroy()
        pageTitle = ""
    }

    override fun onResume() {
        super.onResume()
        pageTitle = pageId
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the spacer is resized to the status bar height each time the
        // screen becomes visible again.
        updateTopViewStatusBarHeight(binding.spTop)
    }

    fun searchStore() {
        val keyword = binding.etSearch.text.toString()
        // The text is not trimmed, so a keyword made only of spaces passes this check and is
        // searched.
        if (keyword.isNullOrEmpty()) {
            ToastUtils.show("搜索内容不能为空")
        } else {
            app.ui.ViewUtils.hideKeyboard(binding.root)
            val intent = Intent(this, SearchActivity::class.java)
            // The keyword must be stored before startActivity, because SearchActivity gets it only
            // from this static field.
            SearchActivity.restore_keyword = keyword
            startActivity(intent)
        }
    }
}

// The search bar's views under the names this screen reads: input, search action, status-bar spacer.
private val PopShopListActivityBinding.etSearch get() = editText
private val PopShopListActivityBinding.ivBack get() = cancelText
private val PopShopListActivityBinding.spTop get() = spacer
