/*
 * Shows a system notice dialog with HTML content, or dismisses the stored dialog when there is no
 * content.
 */
package app.home.shell

import android.app.Activity
import android.net.Uri
import android.text.Html
import com.melroto.mro.R
import app.ui.MessageDialogBuilder

fun showOrDismissSystemNotice(noticeContent: String?, activity: Activity) {
    // The literal text "null" also counts as no notice.
    if (noticeContent.isNullOrEmpty() || noticeContent == "null") {
        NoticeDialogHolder.noticeDialog?.dismiss()
        return
    }
    val decoded = Uri.decode(noticeContent)
    // A dialog that is already showing stays as it is, so a newer notice neither stacks a second
    // dialog nor replaces the shown text.
    NoticeDialogHolder.noticeDialog?.let { dialog ->
        if (dialog.isShowing) return
    }
    val builder = MessageDialogBuilder(activity)
    builder.setTitle(R.string.system_notice)
    builder.setMessageWithLinks(Html.fromHtml(decoded))
    builder.setCancelable(false)
    builder.setPositiveButton(R.string.view_details, DialogClickListener(activity, 0))
    builder.setNegativeButton(R.string.cancel, DialogButtonListener.DISMISS_IF_PRESENT)
    val html = builder.show()
    NoticeDialogHolder.noticeDialog = html
    html.setOnDismissListener(DialogDismissListener.INSTANCE)
}
