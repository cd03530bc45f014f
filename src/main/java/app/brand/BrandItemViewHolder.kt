/*
 * Holds the binding for a brand title row in BrandListAdapter.
 */
package app.brand

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConstraintTitleBinding

class BrandItemViewHolder(val binding: ConstraintTitleBinding) : RecyclerView.ViewHolder(binding.root)
