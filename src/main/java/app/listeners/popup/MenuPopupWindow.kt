/*
 * Shows a full-screen, dimmed popup of five icons: each icon opens MainActivity at a page index,
 * and tapping the grid itself closes the popup. The init block sets up the window once, and
 * openMainPage is the one route from an icon to navigation.
 */
package app.listeners.popup

import account2.AccountUtil
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.melroto.mro.app.home.MainActivity
import app.databinding.IconGridBinding

class MenuPopupWindow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : PopupWindow(context, null, defStyleAttr) {
    val binding by lazy {
        IconGridBinding.inflate(LayoutInflater.from(context))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    init {

        this.isFocusable = true
        this.isTouchable = true

        // 点击外部关闭菜单
        this.isOutsideTouchable = true

        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.MATCH_PARENT

        this.isClippingEnabled = false
        this.setBackgroundDrawable(ColorDrawable(0xcc000000.toInt()))
        // Reading binding here inflates it on first access, so contentView and every listener
        // below share one view tree.
        this.contentView = binding.root

        binding.iconOne.setOnClickListener { openMainPage(0) }
        binding.gridLayout.setOnClickListener { dismiss() }
        binding.iconTwo.setOnClickListener { openMainPage(0) }
        binding.iconThree.setOnClickListener { openMainPage(1) }
        binding.iconFour.setOnClickListener { openMainPage(1) }
        binding.iconFive.setOnClickListener { openMainPage(0) }
    }

    /**
     * Returns without navigating when index is 4 or 5 and AccountUtil.checkAuthenticated returns
     * false; otherwise it launches MainActivity with the index.
     */
    fun openMainPage(index: Int) {
        // 页面 4 和 5 需要先登录
        if ((index == 4 || index == 5) && !AccountUtil.checkAuthenticated(binding.root.context, true))
            return

        MainActivity.Navigator.launch(binding.root.context, index)
    }
}
