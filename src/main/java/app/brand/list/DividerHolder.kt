/*
 * Holds an EditTextPairBinding so code can reach the row's views.
 */
package app.brand.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.EditTextPairBinding

class DividerHolder(val binding: EditTextPairBinding): RecyclerView.ViewHolder(binding.root) {
}
