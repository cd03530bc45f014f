/*
 * Receives activity results for a PermissionScope and, instead of acting at once, posts a
 * follow-up task to the scope's handler, wrapped in PostedAction kind 0, which just invokes it.
 * Kind 0 expects a String-to-Boolean map and hands it to AllDeniedTask; kind 1 posts ReportTask
 * and any other kind posts RetryTask, and both of those ignore the ActivityResult.
 */
package app.permission2;

import java.util.Map;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class MapResultCallback implements ActivityResultCallback {
    public final int kind;
    public final PermissionScope host;

    public MapResultCallback(PermissionScope scope, int kind) {
        this.kind = kind;
        this.host = scope;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int kind = this.kind;
        PermissionScope permissionScope = this.host;
        switch (kind) {
            case 0:
                Map<String, Boolean> map = (Map) obj;
                int requestCode = PermissionScope.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionScope, "this$0");
                // Posting queues the task behind messages already on the handler's looper instead
                // of running it during result delivery.
                permissionScope.handler.post(new PostedAction(new AllDeniedTask(permissionScope, map), 0));
                return;
            case 1:
                ActivityResult result = (ActivityResult) obj;
                int requestCode2 = PermissionScope.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionScope, "this$0");
                permissionScope.handler.post(new PostedAction(new ReportTask(permissionScope), 0));
                return;
            default:
                ActivityResult result2 = (ActivityResult) obj;
                int requestCode3 = PermissionScope.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionScope, "this$0");
                permissionScope.handler.post(new PostedAction(new RetryTask(permissionScope), 0));
                return;
        }
    }
}
