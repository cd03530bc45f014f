/*
 * Turns activity results into follow-up work for a PermissionScope by posting a task, wrapped in
 * PostedAction kind 0, to the scope's handler instead of running it inside the callback. Kind 0
 * and the default case expect a Boolean result and pass it to RationaleTask and ShowTask
 * respectively; kind 1 posts SettingsTask. A null scope makes the check throw before anything is
 * posted.
 */
package app.permission2;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final int kind;
    public final PermissionScope host;

    public PermissionResultCallback(PermissionScope scope, int kind) {
        this.kind = kind;
        this.host = scope;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int kind = this.kind;
        PermissionScope permissionScope = this.host;
        switch (kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                int requestCode = PermissionScope.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionScope, "this$0");
                permissionScope.handler.post(new PostedAction(new RationaleTask(permissionScope, bool), 0));
                return;
            case 1:
                ActivityResult result = (ActivityResult) obj;
                int requestCode2 = PermissionScope.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionScope, "this$0");
                // Only the arrival of the result matters here; its contents are not read.
                permissionScope.handler.post(new PostedAction(new SettingsTask(permissionScope), 0));
                return;
            default:
                Boolean bool2 = (Boolean) obj;
                int requestCode3 = PermissionScope.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionScope, "this$0");
                permissionScope.handler.post(new PostedAction(new ShowTask(permissionScope, bool2), 0));
                return;
        }
    }
}
