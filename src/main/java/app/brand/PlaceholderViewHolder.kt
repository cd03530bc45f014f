/*
 * Wraps the spacer row's root view; the binding itself is not kept.
 */
package app.brand

import androidx.recyclerview.widget.RecyclerView
import app.databinding.EmptyStateBinding

class PlaceholderViewHolder(binding: EmptyStateBinding) : RecyclerView.ViewHolder(binding.root)
