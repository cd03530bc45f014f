package app.home.shell

import android.app.Dialog

// Holds the system notice dialog that was shown last
object NoticeDialogHolder {
    /**
     * Null until the first notice dialog is built; each new notice replaces it.
     */
    @JvmField
    var noticeDialog: Dialog? = null
}
