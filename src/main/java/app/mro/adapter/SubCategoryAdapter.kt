/*
 * Vertical list of machine subcategories, each holding its own three-column product grid. Binding
 * gives the section its subcategory and hands spuVOS to the nested ProductGridAdapter. All nested
 * grids share one recycled view pool, so product cells scrolled out of one section can be reused
 * in another.
 */
package app.mro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import app.databinding.MachineSubCategoryBinding
import com.melroto.mro.data.MachineSubCategory

class SubCategoryAdapter : BaseListAdapter() {

    var subCategories = emptyList<MachineSubCategory>()
    /**
     * Attached to every nested grid in onCreateViewHolder. It is shared because all of them
     * inflate the same product cell type.
     */
    val recycledViewPool = RecyclerView.RecycledViewPool()

    override fun getItemCount(): Int {
        return subCategories.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is SubCategoryViewHolder) return
        val bean = subCategories[position]
        holder.binding.machineSubCategory = bean
        // The setter in ProductGridAdapter redraws the nested grid on every rebind.
        holder.productAdapter.products = bean.spuVOS
        holder.binding.drawable.setOnClickListener(app.detail.ViewClickHandler(holder, bean, 9))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MachineSubCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        binding.recyclerView.setRecycledViewPool(recycledViewPool)
        return SubCategoryViewHolder(binding)
    }

    class SubCategoryViewHolder(val binding: MachineSubCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Created once per section holder and reused whenever the holder is rebound to another
         * subcategory.
         */
        val productAdapter = ProductGridAdapter()

        init {
            binding.recyclerView.apply {
                adapter = productAdapter
                // Three columns, matching the one-third cell width set in ProductGridViewHolder.
                layoutManager = GridLayoutManager(binding.root.context, 3, GridLayoutManager.VERTICAL, false)
            }
        }

    }

}
