package app.listener;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;


/**
 * Confirm button handler that closes the dialog and runs the confirm work for the given tag in the
 * owner's scope.
 */
public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final String tag;
    public final OrderCommonViewModel owner;
    public final kotlin.jvm.functions.Function0 succeedCallback;

    public ConfirmDialogListener(OrderCommonViewModel owner, String tag, kotlin.jvm.functions.Function0 callback) {
        this.owner = owner;
        this.tag = tag;
        this.succeedCallback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the coroutine starts, so it closes without waiting for
        // the confirm work: hiding the order (deleteOrder sets LiveData values, so it runs on Main).
        dialog.dismiss();
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this.owner), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ConfirmCoroutine(this.owner, this.tag, this.succeedCallback, null));
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
