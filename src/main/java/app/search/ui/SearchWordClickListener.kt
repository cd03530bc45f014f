/*
 * Handles taps in the search-word group list. A tap on a word fills the search with it. A tap at
 * or past the word count toggles the list between the first two flex lines and the full list. Word
 * taps write the text into the view model's fields and into the binding's group data, both as
 * keyword text and as a selected SearchWordInfo. The toggle rebuilds the adapter's words from the
 * hot or the silence word list, chosen by searchType.
 */
package app.search.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.base.BaseListAdapter
import app.databinding.ListGroupBinding
import com.melroto.mro.data.SearchWordInfo

class SearchWordClickListener(
    val fragment: SearchHistoryFragment,
    val binding: ListGroupBinding,
) : BaseListAdapter.ItemClickListener {

    override fun onItemClick(view: View, position: Int) {
        // Any position at or beyond the word count takes the expand/collapse branch below.
        if (position < fragment.historyAdapter.words.size) {
            // This expects the item root to be a LinearLayout whose first child is a TextView; any
            // other layout throws ClassCastException.
            val view2 = (view as LinearLayout).getChildAt(0) as TextView
            val text = (view2).text.toString()

            fragment.viewModel?.keyword = text
            // The 1-based slot of the tapped word; for example, position 2 sets 3.
            fragment.viewModel?.pageIndex = position + 1
            fragment.viewModel?.shopCode = "最近搜索"
            fragment.viewModel?.hintText = "历史搜索"

            binding.groupData?.let {
                it.keywordText?.value = text
            }
            binding.groupData?.let {
                val word =
                    SearchWordInfo(text, text)
                it.selectedSearchWord.value = word
            }
        } else {
            app.ui.ViewUtils.hideKeyboard(binding.rvFind)
            val list =
                if (fragment.viewModel?.searchType == "商品") {
                    fragment.viewModel?.hotSearchWords?.value
                } else {
                    fragment.viewModel?.silenceSearchWords?.value
                }
            val newList: List<SearchWordInfo>?
            if (list != null) {
                if (!fragment.historyAdapter.footerChecked) {
                    // back to shrink
                    if (fragment.historyAdapter.showFooter) {
                        val lines = fragment.flexLayoutManager.flexLines
                        // The footer stays shown only while more than two flex lines are laid out.
                        fragment.historyAdapter.showFooter = lines.size > 2
                        //notice to update footer
                        fragment.historyAdapter
                            .notifyItemChanged(fragment.historyAdapter.itemCount - 1)

                        val second = lines[1]
                        // Items are kept up to the second flex line. For example, a second line
                        // starting at index 5 with 4 items gives end 8, dropping that line's last
                        // item, while a one-item line keeps its item. This needs at least two
                        // lines, and end must stay within the list size.
                        val end = second.firstIndex + if (second.itemCount > 1) second.itemCount - 1 else second.itemCount
                        newList = list.subList(0, end)
                        fragment.historyAdapter.words.clear()
                        fragment.historyAdapter.words.addAll(newList)
                        fragment.historyAdapter.notifyDataSetChanged()
                    }
                } else {
                    // change to expand
                    newList = list

                    fragment.historyAdapter.words.clear()
                    fragment.historyAdapter.words.addAll(newList)
                    fragment.historyAdapter.notifyDataSetChanged()
                }
                // Flips on every footer tap with a non-null list, including when showFooter was
                // false and nothing was rebuilt.
                fragment.historyAdapter.footerChecked =
                    !fragment.historyAdapter.footerChecked
            }
        }
    }
}
