package app.home.main

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemMainSubTabBinding

/**
 * Holds the ItemMainSubTabBinding so that bind code reaches its views directly.
 */
class GenericBindingViewHolder(@JvmField val binding: ItemMainSubTabBinding) : RecyclerView.ViewHolder(binding.getRoot())
