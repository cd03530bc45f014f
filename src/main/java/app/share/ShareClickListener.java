/*
 * Click listener for the share dialog whose mode picks the action: mode 0 opens the shop share
 * screen with the dialog's description and title, then dismisses the dialog; any other mode only
 * dismisses it.
 */
package app.share;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.share.ShopShareActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ShareClickListener implements View.OnClickListener {
    public final int mode;
    public final ShareDialogFragment host;

    public ShareClickListener(ShareDialogFragment shareDialogFragment, int i) {
        this.mode = i;
        this.host = shareDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        ShareDialogFragment shareDialogFragment = this.host;
        switch (i) {
            case 0:
                int i2 = ShareDialogFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(shareDialogFragment, "this$0");
                Context context = view.getContext();
                String str = shareDialogFragment.description;
                // A missing description is sent as an empty scene string rather than null.
                if (str == null) {
                    str = "";
                }
                String str2 = shareDialogFragment.title;
                // Throws if the dialog has no title, before any activity is started.
                Intrinsics.checkNotNullParameter(str2, "shopName");
                Intent intent = new Intent(context, ShopShareActivity.class);
                intent.putExtra("KEY_SCENE", str);
                intent.putExtra("SHOP_NAME", str2);
                // A null context only skips starting the activity; the dialog is still dismissed.
                if (context != null) {
                    context.startActivity(intent);
                }
                // This dismiss variant does not throw if the host's state was already saved.
                shareDialogFragment.dismissAllowingStateLoss();
                break;
            default:
                int i3 = ShareDialogFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(shareDialogFragment, "this$0");
                shareDialogFragment.dismiss();
                break;
        }
        // Runs for both modes, after the dialog action.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
