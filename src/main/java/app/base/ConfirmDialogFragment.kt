/*
 * Shows a plain message dialog. show() puts the content and title into the fragment's arguments
 * and adds it under a fixed tag, and onCreateDialog reads them back, so both are still there when
 * the framework rebuilds the fragment.
 */
package app.base

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** A notice with an optional title and one "确定" button that closes it. */
class ConfirmDialogFragment : DialogFragment() {

    companion object {
        private const val KEY_CONTENT = "content"
        private const val KEY_TITLE = "title"

        /**
         * Each call adds a new fragment without looking for an existing tag, so two calls show two
         * dialogs.
         */
        fun show(activity: FragmentActivity, content: String?, title: String? = null) {
            val fragment = ConfirmDialogFragment()
            fragment.arguments = Bundle().apply {
                putString(KEY_CONTENT, content)
                putString(KEY_TITLE, title)
            }
            fragment.show(activity.supportFragmentManager, "ConfirmDialogFragment")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val title = arguments?.getString(KEY_TITLE)
        val builder = AlertDialog.Builder(requireContext())
            .setMessage(arguments?.getString(KEY_CONTENT) ?: "")
            .setPositiveButton("确定") { _, _ -> dismissAllowingStateLoss() }
        // With a null or empty title, the dialog has no title area.
        if (!title.isNullOrEmpty()) builder.setTitle(title)
        return builder.create()
    }
}
