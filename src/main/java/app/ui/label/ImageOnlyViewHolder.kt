package app.ui.label

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageOnlyBinding

/**
 * Holds an image-only row of the label list.
 */
class ImageOnlyViewHolder(val binding: ImageOnlyBinding) : RecyclerView.ViewHolder(binding.root)
