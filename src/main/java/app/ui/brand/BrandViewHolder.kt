/*
 * Holds the inflated brand row binding so the adapter can reach its label and check box.
 */
package app.ui.brand

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemSearchPopWindowChildAdapterBinding

class BrandViewHolder(val binding: ItemSearchPopWindowChildAdapterBinding) : RecyclerView.ViewHolder(binding.root)
