/*
 * Resets NoticeDialogHolder.noticeDialog to null whenever a dialog that uses this shared listener
 * is dismissed.
 */
package app.home.shell;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    /**
     * The listener holds no state, so this single instance can be shared.
     */
    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        NoticeDialogHolder.noticeDialog = null;
    }
}
