/*
 * Keeps the inflated search-record binding so an adapter can reach its views directly.
 */
package app.brand.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPersonSearchRecordBinding as LabelBinding

internal class ItemViewHolder(var binding: LabelBinding) : RecyclerView.ViewHolder(binding.root)
