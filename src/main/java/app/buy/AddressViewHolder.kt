package app.buy

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AddressDetailBinding

/**
 * 地址信息
 */
class AddressViewHolder(val binding: AddressDetailBinding) :
        RecyclerView.ViewHolder(binding.root)
