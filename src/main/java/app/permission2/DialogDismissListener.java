/*
 * Clears the host's dialog reference when the dialog is dismissed, so the host stops holding a
 * closed dialog.
 */
package app.permission2;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final PermissionHost owner;

    public DialogDismissListener(PermissionHost permissionHost) {
        this.owner = permissionHost;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        PermissionHost host = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
        // Only the reference is cleared; the dialog interface passed in is not used.
        host.dialog = null;
    }
}
