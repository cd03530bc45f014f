/*
 * Routes a click on the debug screen to one of seven actions by the mode fixed at construction:
 * switch confirmation dialogs with codes 4, 6, 9 and 0, requesting mini program type 2, opening a
 * web page, or a confirmation dialog whose approval goes to DialogActionListener. Together with
 * DebugMenuClickListener (codes 3, 2, 1) and DebugSchemeClickListener (5, 7, 8), the shown
 * listeners pass each dialog code from 0 to 9 exactly once. Every branch tracks the click with
 * Sensors analytics after its action.
 */
package app.debug;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.home.main.DialogActionListener;
import app.ui.MessageDialogBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.R;
import com.melroto.mro.app.shake.AppDebugActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DebugToolClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 5 have their own cases and every other value shares the
     * default.
     */
    public final int mode;
    public final AppDebugActivity activity;
    public DebugToolClickListener(AppDebugActivity activity, int mode) {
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
                Intrinsics.checkNotNullExpressionValue(view, "it");
                this$0.showSwitchConfirmDialog(4, view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            case 1:
                AppDebugActivity this$02 = activity;
                int i3 = AppDebugActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.dealMiniProgramType(2);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            case 2: {
                Activity activity = this.activity;
                int i4 = AppDebugActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // An implicit VIEW intent hands the address to whatever app can open it; with no
                // such app, startActivity throws and the click goes untracked.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.pgyer.com/s3PL")));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 3:
                Object obj = this.activity;
                int i5 = AppDebugActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(obj, "this$0");
                // The dialog is built from the clicked view's context; the activity itself only
                // reaches the confirm button's listener.
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                MessageDialogBuilder messageDialogBuilder = new MessageDialogBuilder(context);
                messageDialogBuilder.setTitle("提示");
                messageDialogBuilder.setMessageWithLinks("这个操作，会在手机SD卡的根目录，写入一个文件标记");
                // Only pressing confirm runs DialogActionListener with mode 6; show returns at
                // once, so the tracking below records the tap that opened the dialog, not the
                // confirmation.
                messageDialogBuilder.setPositiveButton(R.string.text_confirm, new DialogActionListener(obj, 6));
                messageDialogBuilder.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            case 4:
                AppDebugActivity this$03 = activity;
                int i6 = AppDebugActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");

                this$03.showSwitchConfirmDialog(6, view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            case 5:
                AppDebugActivity this$04 = activity;
                int i7 = AppDebugActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                this$04.showSwitchConfirmDialog(9, view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            // Modes above 5 and negative modes all land here and ask for dialog code 0.
            default:
                AppDebugActivity this$05 = activity;
                int i8 = AppDebugActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                this$05.showSwitchConfirmDialog(0, view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
        }
    }

}
