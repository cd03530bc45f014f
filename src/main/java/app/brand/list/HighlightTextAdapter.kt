/*
 * Lists suggestion keywords and colors every occurrence of highlightText inside each keyword with
 * one fixed color. highlightText is shared by all rows, so after changing it the caller must
 * rebind the rows to refresh the highlighting.
 */
package app.brand.list

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.ItemSearchSuggestKeyBinding as ImageTextBinding
import java.util.regex.Pattern

class HighlightTextAdapter : BaseListAdapter() {
    @JvmField
    var keywords = mutableListOf<String>()
    @JvmField
    var highlightText: String = ""

    override fun getItemCount(): Int = keywords.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = keywords[position]
        val textView = (holder as HighlightViewHolder).binding.tvName
        textView.text = applyHighlight(item, highlightText, Color.parseColor("#fe5f23"))
    }

    /**
     * The search text is quoted, so regex metacharacters match literally: "a+b" matches only that
     * exact text. Matching is case-sensitive and non-overlapping, so highlighting "aa" in "aaa"
     * colors only the first two characters.
     */
    private fun applyHighlight(text: String, lightValue: String, color: Int): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder(text)
        val pattern = Pattern.compile(Pattern.quote(lightValue))
        val matcher = pattern.matcher(text)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            spannableString.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ImageTextBinding.inflate(inflater, parent, false)
        return HighlightViewHolder(binding)
    }
}
