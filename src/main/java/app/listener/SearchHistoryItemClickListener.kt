/*
 * Runs a search for a tapped history entry. It hides the tab container, puts the word into the
 * search box and submits it. The position check ignores taps beyond the current item list.
 */
package app.listener

import android.view.View
import app.base.BaseListAdapter
import com.melroto.mro.app.home.mine.orders.OrderSearchActivity

class SearchHistoryItemClickListener(val activity:OrderSearchActivity):BaseListAdapter.ItemClickListener{
    override fun onItemClick(view: View, position: Int) {
        // 点击了历史记录, 将其设置给搜索框
        if (position < activity.adapter.items.size) {
            activity.binding.tabContainer.visibility = View.INVISIBLE
            val historyWord =  activity.adapter.items[position]
            activity.binding.searchView.setInputText(historyWord)
            activity.submitSearch(historyWord)
        }
    }

}
