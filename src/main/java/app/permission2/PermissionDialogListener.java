/*
 * Click handler for a permission rationale dialog: it dismisses the dialog, then either
 * re-requests the listed permissions through the pending task, or records them on the host, opens
 * the app's system settings page and cancels the task. The click is reported to the analytics
 * helper after either branch.
 */
package app.permission2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import ui.dialog.ContentDialog;

import java.util.List;

public final class PermissionDialogListener implements View.OnClickListener {
    public final ContentDialog dialog;
    public final boolean requestAgain;
    public final PendingTask chainTask;
    public final List permissions;
    public final PermissionHost host;

    public PermissionDialogListener(ContentDialog contentDialog, boolean requestAgain, PendingTask pendingTask, List list, PermissionHost permissionHost) {
        this.dialog = contentDialog;
        this.requestAgain = requestAgain;
        this.chainTask = pendingTask;
        this.permissions = list;
        this.host = permissionHost;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        if (requestAgain) {
            // Hands the same permission list back to the task for another request.
            chainTask.submitSelection(permissions);
        } else {
            // Remember the permissions, then send the user to the app's system settings page
            host.settingsPermissions.clear();
            host.settingsPermissions.addAll(permissions);
            Fragment fragment = host.getFragment();
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", fragment.requireActivity().getPackageName(), null));
            Context context = fragment.getContext();
            // With no attached context the settings page is not opened, yet the task is still
            // cancelled below.
            if (context != null) {
                context.startActivity(intent);
            }
            // Cancels the task right after launching settings rather than waiting for the user to
            // return.
            chainTask.cancel();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
