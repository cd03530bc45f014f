/*
 * Holds the IconImageBinding for the footer row of SearchWordAdapter.
 */
package app.brand.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconImageBinding

class MoreHolder(var binding: IconImageBinding): RecyclerView.ViewHolder(binding.root) {
}
