package app.buy

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSettlementTotalBinding

/**
 * Keeps the ItemSettlementTotalBinding so binding code reaches its views directly.
 */
class SkuBindingHolder(val binding: ItemSettlementTotalBinding) :
    RecyclerView.ViewHolder(binding.root)
