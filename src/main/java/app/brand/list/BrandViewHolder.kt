/*
 * Holds a StringItemBinding so BrandAdapter can set row text and click listeners.
 */
package app.brand.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.StringItemBinding

class BrandViewHolder(
    val binding: StringItemBinding
) : RecyclerView.ViewHolder(binding.root)
