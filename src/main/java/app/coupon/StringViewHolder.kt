/*
 * Holds an item layout binding so adapters can reach its views.
 */
package app.coupon

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemLayoutBinding

class StringViewHolder(var binding: ItemLayoutBinding): RecyclerView.ViewHolder(binding.root)
