/*
 * Holds the TwoTextBinding for SearchPageContentAdapter rows ranked fourth and later.
 */
package app.brand.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TwoTextBinding

class TextContentHolder(val binding: TwoTextBinding): RecyclerView.ViewHolder(binding.root) {
}
