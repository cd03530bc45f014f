/*
 * Answers a click in a payment screen dialog, with kind choosing the action. Kind 0 opens the
 * order list with type 1 and an empty order number and then closes the payment screen; any other
 * value only closes it. Both paths report the dialog click to Sensors Analytics after acting.
 */
package app.pay.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.home.mine.orders.OrderListActivity;
import com.melroto.mro.app.pay.online.PayOrderActivity;

public final class PayOrderDialogListener implements DialogInterface.OnClickListener {
    public final PayOrderActivity activity;
    public final int kind;

    public PayOrderDialogListener(PayOrderActivity payOrderActivity, int i) {
        this.kind = i;
        this.activity = payOrderActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                PayOrderActivity payOrderActivity = this.activity;
                Intent intent = new Intent(payOrderActivity, (Class<?>) OrderListActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("orderNo", "");
                // The order list is started before finish, so it opens as the payment screen
                // closes.
                payOrderActivity.startActivity(intent);
                payOrderActivity.finish();
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                break;
            default:
                Activity activity = this.activity;
                activity.finish();
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                break;
        }
    }
}
