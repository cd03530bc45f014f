/*
 * Holds the binding that PageContentAdapter fills with the rank, image and title.
 */
package app.brand.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextItemBinding

internal class PageViewHolder(val binding: ImageTextItemBinding) : RecyclerView.ViewHolder(binding.root)
