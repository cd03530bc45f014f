package app.ui.brand

import androidx.recyclerview.widget.RecyclerView

import app.databinding.CheckBoxItemBinding4

/**
 * Holds the check box row binding so onBindViewHolder can reach its views.
 */
class BrandViewHolder(val binding: CheckBoxItemBinding4) : RecyclerView.ViewHolder(binding.root)
