/*
 * Turns one click on the debug screen into one of six actions, chosen by the mode fixed at
 * construction: opening TestActivity, requesting mini program type 0, erasing the app's data, or
 * asking AppDebugActivity to show its switch confirmation dialog with code 3, 2 or 1. Every branch
 * checks that the stored activity is not null, which throws otherwise. It reports the click to
 * Sensors analytics only after its action returns, so an action that throws leaves the click
 * untracked.
 */
package app.debug;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.TestActivity;
import com.melroto.mro.app.shake.AppDebugActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DebugMenuClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values other than 0 to 4, negatives included, all fall to the
     * default branch.
     */
    public final int mode;
    public final AppDebugActivity activity;
    public DebugMenuClickListener(AppDebugActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                Activity activity = this.activity;
                int i = AppDebugActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, TestActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 1:
                AppDebugActivity this$0 = activity;
                int i2 = AppDebugActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Mini program types are split across the debug listeners: 0 here, 1 in
                // DebugSchemeClickListener and 2 in DebugToolClickListener.
                this$0.dealMiniProgramType(0);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 2:
                Activity activity3 = activity;
                int i3 = AppDebugActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                // If the "activity" system service is missing or of another type, the cast yields
                // null and the click is only tracked, with no data cleared.
                Object systemService = activity3.getSystemService("activity");
                ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
                if (activityManager != null) {
                    // clearApplicationUserData erases the application's own stored data, not just
                    // a cache, so this branch cannot be undone.
                    activityManager.clearApplicationUserData();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            // Mode and dialog code do not match one to one: mode 3 passes 3, mode 4 passes 2, and
            // any other mode passes 1, so a listener built with mode 7 asks for code 1.
            case 3:
                AppDebugActivity this$02 = activity;
                int i4 = AppDebugActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                this$02.showSwitchConfirmDialog(3, view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 4:
                AppDebugActivity this$03 = activity;
                int i5 = AppDebugActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                this$03.showSwitchConfirmDialog(2, view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                AppDebugActivity this$04 = activity;
                int i6 = AppDebugActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                this$04.showSwitchConfirmDialog(1, view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }

}
