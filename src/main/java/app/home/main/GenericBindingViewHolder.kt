package app.home.main

import androidx.recyclerview.widget.RecyclerView
import app.databinding.StringItemBinding2

/**
 * Holds the StringItemBinding2 so that bind code reaches its views directly.
 */
class GenericBindingViewHolder(@JvmField val binding: StringItemBinding2) : RecyclerView.ViewHolder(binding.getRoot())
