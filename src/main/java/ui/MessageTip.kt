package ui

import androidx.fragment.app.FragmentActivity
import app.ui.MessageDialogBuilder
import com.melroto.mro.R

/**
 * A message dialog with a single confirm button; the title is shown only when one is given.
 */
object MessageTip {
    @JvmStatic
    @JvmOverloads
    fun show(activity: FragmentActivity, message: String, title: String? = null) {
        val builder = MessageDialogBuilder(activity)
        builder.setTitle(title)
        builder.setMessageWithLinks(message)
            .setPositiveButton(R.string.confirm, null)
            .show()
    }
}
