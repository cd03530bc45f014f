/*
 * Holds the store row binding, including the nested product list that StoreListAdapter fills.
 */
package app.brand.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.StoreListBinding

internal class StoreViewHolder(var binding: StoreListBinding) : RecyclerView.ViewHolder(binding.root)
