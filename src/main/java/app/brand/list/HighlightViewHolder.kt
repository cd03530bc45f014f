/*
 * Holds the suggestion-keyword binding whose tvName HighlightTextAdapter fills.
 */
package app.brand.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSearchSuggestKeyBinding as ImageTextBinding

internal class HighlightViewHolder(var binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.root)
