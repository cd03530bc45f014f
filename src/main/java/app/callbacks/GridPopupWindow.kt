/*
 * Full-width popup that shows a CouponAdapter in a three-column grid and reports the chosen item
 * through listener. A tap on an item goes to OnItemSelectListener, which passes the item's
 * pageType to listener and closes the popup. listener may be left null, in which case a tap only
 * closes the popup.
 */
package app.callbacks

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.brand.list.CouponAdapter
import app.click.ActionClickListener
import app.databinding.RecyclerBinding
import com.melroto.mro.R

class GridPopupWindow(
    var context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    PopupWindow(context, null, defStyleAttr) {
    /**
     * Lazy, but first read in init, so the layout is inflated as soon as the popup is constructed.
     */
    val binding: RecyclerBinding by lazy {
        DataBindingUtil.inflate<RecyclerBinding>(LayoutInflater.from(context), R.layout.pop_window_coupon_center, null, false)
    }

    fun interface OnSelectListener {
        fun onSelect(index: Int)
    }

    var listener: OnSelectListener? = null
    internal val adapter: CouponAdapter by lazy {
        CouponAdapter()
    }

    init {
        // Focusable and outside-touchable, so a tap outside the content or the back key dismisses
        // it.
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(0xCC000000.toInt()))
        contentView = binding.root
        binding.divider.visibility = View.VISIBLE
        binding.divider.setOnClickListener(ActionClickListener(this, 19))
        adapter.checkListener = OnItemSelectListener(this)
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.setVm(adapter)
        adapter.setHasStableIds(true)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
