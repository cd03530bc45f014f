/*
 * Handles dialog button clicks in variants chosen by kind, with one shared instance per variant
 * kept as a constant. Kinds 0, 1 and 2 dismiss the dialog and then report the click to the
 * autotrack helper. Kinds 3 and 4 return quietly on a null dialog and otherwise dismiss without
 * tracking. Kind 5, and any other value, does nothing.
 */
package app.home.main;

import android.content.DialogInterface;

import app.cart.CartAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.home.mine.ChangePhoneActivity;
import com.melroto.mro.app.home.mine.devicesmanager.DevicesManagerActivity;

public final class DialogDismissListener implements android.content.DialogInterface.OnClickListener {
    /**
     * Each constant holds only kind, so one instance can serve any number of dialogs.
     */
    public static final DialogDismissListener DISMISS_TRACKED = new DialogDismissListener(0);
    public static final DialogDismissListener DISMISS_PHONE = new DialogDismissListener(1);
    public static final DialogDismissListener DISMISS_CANCEL_TRACKED = new DialogDismissListener(2);
    public static final DialogDismissListener DISMISS_DEVICES = new DialogDismissListener(3);
    public static final DialogDismissListener DISMISS_NULL_SAFE = new DialogDismissListener(4);
    public static final DialogDismissListener NO_OP = new DialogDismissListener(5);
    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                return;
            case 1:
                int i10 = ChangePhoneActivity.initialStep;
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                return;
            case 2:
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                return;
            case 3:
                int i11 = DevicesManagerActivity.DEFAULT_FLAG;
                // Only kinds 3 and 4 tolerate a null dialog; the other dismissing kinds call
                // dismiss directly.
                if (dialog == null) {
                    return;
                }
                dialog.dismiss();
                return;
            case 4:
                int i12 = CartAdapter.CartItemViewHolder.FLAG;
                if (dialog == null) {
                    return;
                }
                dialog.dismiss();
                return;
            default:
                // Neither dismisses nor tracks the click.
                int i13 = CartAdapter.CartItemViewHolder.FLAG;
                return;
        }
    }
}
