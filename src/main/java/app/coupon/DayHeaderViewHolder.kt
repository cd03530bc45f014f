/*
 * Holds the header-row binding so BrowseHistoryAdapter can set its divider and date label.
 */
package app.coupon

import androidx.recyclerview.widget.RecyclerView
import app.databinding.LabelViewBinding

class DayHeaderViewHolder(binding: LabelViewBinding) : RecyclerView.ViewHolder(binding.root) {

    var binding: LabelViewBinding

    init {
        this.binding = binding
    }
}
