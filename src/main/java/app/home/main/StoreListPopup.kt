/*
 * A full-width, focusable popup that shows store groups in a three-column grid and receives
 * touches outside its window. Its layout is inflated lazily, and the StoreListAdapter held in
 * viewModel reports checks through StoreGroupCheckListener.
 */
package app.home.main

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import app.click.ViewClickRouter
import app.databinding.PopWindowShopListBinding
import com.melroto.mro.data.StoreListGroup

class StoreListPopup : PopupWindow {
    var context: Context
    var storeGroups: List<StoreListGroup>? = null
    val viewModel by lazy { StoreListAdapter() }
    /**
     * Inflation uses context, so the constructor must assign context before the first read of
     * binding at contentView.
     */
    val binding by lazy { PopWindowShopListBinding.inflate(LayoutInflater.from(context)) }
    var adapter: OnSelectListener? = null

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) : super(
        context,
        null,
        defStyle
    ) {
        this.context = context
        // Focusable lets the popup take key events; with outside touches on, touches outside its
        // window reach it as well.
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(-0x34000000))

        contentView = binding.root
        binding.divider.setOnClickListener(ViewClickRouter(this, 8))
        viewModel.listener =
            StoreGroupCheckListener(this)
        var layoutManager = GridLayoutManager(context, 3)
        // Three columns per row.
        binding.recyclerView.layoutManager = layoutManager
        binding.setViewModel(viewModel)
    }

    /**
     * A fun interface, so callers can pass a lambda that gets the chosen position.
     */
    fun interface OnSelectListener {
        fun onSelect(position: Int)
    }

    companion object {
        const val DEFAULT_STYLE: Int = 0
    }
}
