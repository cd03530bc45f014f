package app.listener;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import cancellation.CoroutineUtilsKt;

/**
 * Confirm button handler that closes the dialog and runs the confirm work for the given tag in the
 * owner's scope.
 */
public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final String tag;
    public final OrderCommonViewModel owner;
    public final ob.a_2 succeedCallback;

    public ConfirmDialogListener(OrderCommonViewModel owner, String tag, ob.a_2 callback) {
        this.owner = owner;
        this.tag = tag;
        this.succeedCallback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the coroutine starts, so it closes without waiting for
        // the confirm work.
        dialog.dismiss();
        CoroutineUtilsKt.launch$default(androidx.appcompat.widget.h_2.U(this.owner), yb.l0_2.c, 0,
                new ConfirmCoroutine(this.owner, this.tag, this.succeedCallback, null), 2, null);
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
