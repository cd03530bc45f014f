/*
 * Handles a confirmation in a dialog on the debug screen: it refreshes the environment button
 * highlight, sends the user to MainActivity, then starts RestartAppCoroutine with the stored index
 * on the AppScope scope and finally tracks the dialog click.
 */
package app.debug;

import android.app.Activity;
import android.content.DialogInterface;

import app.scope.AppScope;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.home.MainActivity;
import com.melroto.mro.app.shake.AppDebugActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DebugResetClickListener implements DialogInterface.OnClickListener {
    public final AppDebugActivity activity;
    public final int index;
    public DebugResetClickListener(AppDebugActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        AppDebugActivity this$0 = this.activity;
        // The which-button argument i only reaches the tracking call; the coroutine uses this
        // stored index instead.
        int index = this.index;

        int i2 = AppDebugActivity.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.highlightEnvButtons();
        Activity activity = this$0;
        MainActivity.Navigator.launch(activity, 1, "", "", "");
        // launch only schedules RestartAppCoroutine with the default start mode, so tracking below
        // runs without waiting for it to finish.
        kotlinx.coroutines.BuildersKt.launch(AppScope.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RestartAppCoroutine(index, null));

        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
    }
}
