package app.buy

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContainerTitleBinding

/**
 * title
 */
class NoticeViewHolder(val binding: ContainerTitleBinding) :
        RecyclerView.ViewHolder(binding.root)
