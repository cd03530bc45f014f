/*
 * Routes activity results for a PermissionScope: kind 0 posts GrantTask and kind 1 posts DenyTask
 * to the scope's handler through PostedAction kind 0, while any other kind acts at once by
 * submitting the host's current selection to the pending task. The ActivityResult itself is never
 * read.
 */
package app.permission2;

import java.util.ArrayList;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class TaskResultCallback implements ActivityResultCallback {
    public final int kind;
    public final PermissionScope host;

    public TaskResultCallback(PermissionScope scope, int kind) {
        this.kind = kind;
        this.host = scope;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int kind = this.kind;
        PermissionScope permissionScope = this.host;
        switch (kind) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                int requestCode = PermissionScope.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionScope, "this$0");
                permissionScope.handler.post(new PostedAction(new GrantTask(permissionScope), 0));
                return;
            case 1:
                ActivityResult result2 = (ActivityResult) obj;
                int requestCode2 = PermissionScope.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionScope, "this$0");
                permissionScope.handler.post(new PostedAction(new DenyTask(permissionScope), 0));
                return;
            default:
                ActivityResult result3 = (ActivityResult) obj;
                int requestCode3 = PermissionScope.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionScope, "this$0");
                // When the scope is not active, the result is dropped.
                if (permissionScope.isActive()) {
                    PendingTask pendingTask = permissionScope.pendingTask;
                    if (pendingTask == null) {
                        // The pending task and the host are set later than construction; reaching
                        // this point before either is set throws
                        // UninitializedPropertyAccessException naming task or pb.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("task");
                        throw null;
                    }
                    PermissionHost permissionHost = permissionScope.host;
                    if (permissionHost != null) {
                        // A new ArrayList copy is handed over, so later changes to the host's
                        // selection do not alter the list the task received.
                        pendingTask.submitSelection(new ArrayList(permissionHost.selected));
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pb");
                        throw null;
                    }
                }
                return;
        }
    }
}
