/*
 * Shows a full-width popup list of strings. A click on a row marks that row selected, reports the
 * string and its index to callback, then closes the popup. The caller must set items to match the
 * rows the adapter shows, because the click handler looks up items by adapter position, so it
 * needs at least as many entries as there are rows.
 */
package app.listeners.popup

import app.mro.adapter.ItemCallback
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.base.BaseListAdapter
import app.databinding.PopWindowGeneralListBinding
import app.dispatch.ItemDividerDecoration

/**
 * 用于从字符串列表中选择一项的弹窗
 */
class StringListPopup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : PopupWindow(context, null, defStyleAttr) {
    val binding by lazy {
        PopWindowGeneralListBinding.inflate(LayoutInflater.from(context))
    }
    val adapter by lazy { ItemCallback() }

    companion object {
        const val DEFAULT_INDEX = 0
    }
    var items: List<String> = emptyList()
    var callback:OnItemSelectedListener? = null

    init {

        this.isFocusable = true
        this.isTouchable = true

        // 点击外部关闭菜单
        this.isOutsideTouchable = true

        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT

        this.setBackgroundDrawable(ColorDrawable(0xcc000000.toInt()))
        this.contentView = binding.root
        binding.recyclerView.addItemDecoration(ItemDividerDecoration(1))
        binding.setItemData(adapter)


        // Tapping emptyView closes the popup without notifying callback.
        binding.emptyView.setOnClickListener {
            dismiss()
        }

        adapter.itemClickListener = object : BaseListAdapter.ItemClickListener {
            override fun onItemClick(itemView: View, index: Int) {
                // The old position is saved before it is overwritten so that both rows can be
                // redrawn: the previous row loses its highlight and the clicked row gains it. For
                // example, moving from row 2 to row 5 notifies only rows 2 and 5.
                val lastSelected = adapter.selectedPosition
                adapter.selectedPosition = index
                //Cancel select
                adapter.notifyItemChanged(lastSelected)
                //Select this 选择这个.
                adapter.notifyItemChanged(index)
                // The callback runs before dismiss, so a listener that reads selectedPosition sees
                // the new index.
                callback?.onItemSelected(items[index], index)
                dismiss()
            }
        }
    }

    interface OnItemSelectedListener {
        /**
         * 选择完成后回调
         */
        fun onItemSelected(item:String, index:Int)
    }
}
