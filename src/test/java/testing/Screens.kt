package testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.host.Start

/** What the job tests look at and tap on a screen, as a user sees and touches it. */
object Screens {
    /** Opens a screen through the app's own opener, called from an activity of the app's task. */
    fun opened(open: (android.content.Context) -> Unit): Activity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        open(host)
        return Start.follow(host)
    }

    fun intentFor(c: Class<*>) = android.content.Intent(RuntimeEnvironment.getApplication(), c)

    fun <T : ViewDataBinding> bindingOf(screen: Activity): T =
        DataBindingUtil.getBinding<T>(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /** The window on top: the dialog shown over the activity, or the activity's own. */
    fun window(activity: Activity): View {
        val d = ShadowDialog.getLatestDialog()
        return if (d != null && d.isShowing) d.window!!.decorView else activity.window.decorView
    }

    fun texts(activity: Activity): List<String> = Start.texts(activity.window.decorView)

    /** The text last put on the clipboard. */
    fun copied(): String = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager::class.java)
        .primaryClip!!.getItemAt(0).text.toString()

    /** The root of the window added last: a popup window shown over the screen. */
    @Suppress("UNCHECKED_CAST")
    fun topWindow(): View {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        return (views.get(global) as List<View>).last()
    }

    /** The first shown view whose text, or hint while it is empty, is [text] (or contains it when [part]). */
    fun find(root: View, text: String, part: Boolean = false): View? {
        if (root.visibility != View.VISIBLE) return null
        val shown = if (root is TextView) root.text.ifEmpty { root.hint ?: "" } else ""
        if (root is TextView && (if (part) shown.contains(text) else shown.toString() == text)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text, part)?.let { return it }
        return null
    }

    /** Taps the shown text as a finger does: the nearest view, from the text up, that takes taps. */
    fun tap(root: View, text: String, part: Boolean = false) {
        for (i in 0 until 10) if (find(root, text, part) == null) Start.idle()
        var v: View? = find(root, text, part) ?: throw AssertionError("no \"$text\" in " + Start.texts(root))
        // A word laid over an icon passes the finger on to the icon drawn under it in the same parent.
        val word = v!!
        val g = word.parent as? ViewGroup
        if (!word.isClickable && g != null) (g.indexOfChild(word) - 1 downTo 0).map(g::getChildAt).firstOrNull {
            it.isShown && it.hasOnClickListeners() && android.graphics.Rect(it.left, it.top, it.right, it.bottom).contains((word.left + word.right) / 2, (word.top + word.bottom) / 2)
        }?.let { v = it }
        while (v != null && !v.hasOnClickListeners() && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        Start.idle()
    }

    fun <T : View> views(v: View, type: Class<T>): List<T> = (if (type.isInstance(v)) listOf(type.cast(v)) else listOf()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), type) } } ?: listOf())

    fun findRecycler(root: View): RecyclerView? = views(root, RecyclerView::class.java).firstOrNull()
}
