/*
 * Holds the TwoLineBinding used for SearchPageContentAdapter's image rows.
 */
package app.brand.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TwoLineBinding

class ImageContentHolder(val binding: TwoLineBinding): RecyclerView.ViewHolder(binding.root) {
}
