/*
 * Holds a PreOrderBinding so row code reaches its views directly.
 */
package app.buy

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PreOrderBinding

class SkuSecondaryHolder(val binding: PreOrderBinding) :
    RecyclerView.ViewHolder(binding.root)
