/*
 * Shared dialog button handlers: the constructor fixes an integer type code, and onClick switches
 * on it to choose the behavior. Codes 0 to 3 dismiss the dialog and then report the click through
 * SensorsDataAutoTrackHelper.trackDialog. Codes 0 and 3 accept a null dialog, while 1 and 2 call
 * dismiss on it directly. Code 4 (NO_OP) and any unlisted code neither dismiss nor report the
 * click.
 */
package app.home.shell;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.home.mine.accountmanager.BindUnbindAccountActivity;

import app.cart.CartAdapter;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch taken in onClick. Values 0 to 4 match the constants below, and any other
     * value is handled the same way as 4.
     */
    public final int type;
    public static final DialogButtonListener DISMISS_IF_PRESENT = new DialogButtonListener(0);
    public static final DialogButtonListener DISMISS = new DialogButtonListener(1);
    public static final DialogButtonListener BIND_UNBIND_ACCOUNT = new DialogButtonListener(2);
    public static final DialogButtonListener DISMISS_IF_PRESENT_TRACKED = new DialogButtonListener(3);
    public static final DialogButtonListener NO_OP = new DialogButtonListener(4);

    public DialogButtonListener(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        switch (this.type) {

            // The null check lets a missing dialog skip dismissal. trackDialog still runs and
            // receives the null.
            case 0:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                return;

            case 1:
                // This branch needs a non-null dialog, because dismiss is called before anything
                // else.
                dialogInterface.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                return;

            case 2:
                BindUnbindAccountActivity.Launcher bindUnbindCallback = BindUnbindAccountActivity.launcher;
                dialogInterface.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                return;

            case 3:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                return;

            default:
                int i2 = CartAdapter.CartItemViewHolder.FLAG;
                return;
        }
    }
}
