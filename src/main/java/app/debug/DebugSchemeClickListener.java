/*
 * Dispatches a click on the debug screen to one of five actions by the mode given at construction:
 * requesting mini program type 1, opening SchemeTestActivity, or showing AppDebugActivity's switch
 * confirmation dialog with code 5, 7 or 8. Each branch checks that the stored activity is not null
 * before using it and reports the click to Sensors analytics after its action.
 */
package app.debug;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.shake.AppDebugActivity;
import com.melroto.mro.app.shake.SchemeTestActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DebugSchemeClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; 0 to 3 select their own cases and any other value, negatives
     * included, shows the dialog with code 8.
     */
    public final int mode;
    public final AppDebugActivity activity;
    public DebugSchemeClickListener(AppDebugActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                AppDebugActivity this$0 = activity;
                int i2 = AppDebugActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dealMiniProgramType(1);
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            case 1:
                Context context = activity;
                int i3 = AppDebugActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // An explicit intent for a class in this app; startActivity throws if
                // SchemeTestActivity is not declared, and the click then goes untracked.
                context.startActivity(new Intent(context, SchemeTestActivity.class));
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            case 2:
                AppDebugActivity this$02 = activity;
                int i4 = AppDebugActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The codes are literal constants, not computed from the mode: mode 2 passes 5 and
                // mode 3 passes 7, so changing a branch means checking what AppDebugActivity does
                // with that code.
                this$02.showSwitchConfirmDialog(5, view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            case 3:
                AppDebugActivity this$03 = activity;
                int i5 = AppDebugActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                this$03.showSwitchConfirmDialog(7, view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            default:
                AppDebugActivity this$04 = activity;
                int i6 = AppDebugActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                this$04.showSwitchConfirmDialog(8, view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
        }
    }

}
