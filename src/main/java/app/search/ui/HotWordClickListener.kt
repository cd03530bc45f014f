/*
 * Handles a tap on a hot-search word. A word with an app link is routed through that link and
 * nothing else happens. Otherwise the word, its position and fixed source labels go into the view
 * model, and the word is pushed into the bound group data for its observers.
 */
package app.search.ui

import android.view.View
import app.ads.RedirectRouter
import app.base.BaseListAdapter
import app.databinding.ListGroupBinding
import app.brand.list.SearchWordAdapter
import com.melroto.mro.data.SearchWordInfo

class HotWordClickListener(
    private val adapter: SearchWordAdapter,
    private val fragment: SearchHistoryFragment,
    private val binding: ListGroupBinding
) : BaseListAdapter.ItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        // Positions past the end of the word list are ignored, so a tap on a stale row does
        // nothing.
        if (position < adapter.words.size) {
            val selectedItem: SearchWordInfo = adapter.words.get(position)
            if (!selectedItem.appLink.isNullOrEmpty() ) {
                RedirectRouter.processSchemeUrl(view.context, selectedItem.appLink)
                return
            }
            fragment.viewModel?.keyword = selectedItem.word
            // Positions are zero-based, so the first word is stored as page index 1.
            fragment.viewModel?.pageIndex = position + 1
            fragment.viewModel?.shopCode = "搜索发现"
            fragment.viewModel?.hintText = "热搜词"
            binding.groupData?.keywordText?.value = selectedItem.word
            binding.groupData?.selectedSearchWord?.value = selectedItem
        }
    }
}
