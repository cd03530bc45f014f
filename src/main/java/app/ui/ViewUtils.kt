package app.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/** Small view and context helpers shared by many screens. */
object ViewUtils {
    /** Hides the soft keyboard shown for [view]'s window. */
    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** False when [context] is, or wraps, an activity that is finishing or destroyed; images load only otherwise. */
    @JvmStatic
    fun isContextValid(context: Context?): Boolean {
        var c = context ?: return false
        while (c is ContextWrapper && c !is Activity) c = c.baseContext ?: break
        return !(c is Activity && (c.isFinishing || c.isDestroyed))
    }

    /** Phone number with the middle four digits hidden: "13800000000" gives "138****0000". */
    @JvmStatic
    fun maskPhone(phone: String?): String {
        if (phone == null || phone.length < 11) return phone ?: ""
        return phone.substring(0, 3) + "****" + phone.substring(7)
    }

    /** Lets [holder] span all columns of a staggered grid (the home modules above the product feed). */
    @JvmStatic
    fun setFullSpan(holder: RecyclerView.ViewHolder) {
        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
    }

    /** Turns off the change animation, so refreshed rows do not flash. */
    @JvmStatic
    fun disableChangeAnimation(recyclerView: RecyclerView) {
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }
}
