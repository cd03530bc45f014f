/*
 * Binds each GoodsAttr in attrs to an inflated GoodsAttrBinding row; the row count follows the
 * list size, and the binding layout decides how an attribute is shown.
 */
package app.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListAdapter
import com.melroto.mro.data.GoodsAttr
import app.databinding.GoodsAttrBinding

class GoodsAttrAdapter : BaseListAdapter() {

    /**
     * Empty by default, giving zero rows until the caller assigns a list and refreshes the
     * adapter.
     */
    var attrs = listOf<GoodsAttr>()

    override fun getItemCount() = attrs.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        if (holder is GoodsAttrViewHolder) {
            val info = attrs[pos]
            holder.binding.goodsAttr = info
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val binding = GoodsAttrBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GoodsAttrViewHolder(binding)
    }

    class GoodsAttrViewHolder(val binding: GoodsAttrBinding) :
        RecyclerView.ViewHolder(binding.root)
}
