package app.ui.label

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextLabelBinding

/**
 * Holds a TextLabelBinding row so its text and delete icon can be set on bind.
 */
class TextLabelViewHolder(val binding: TextLabelBinding) : RecyclerView.ViewHolder(binding.root)
