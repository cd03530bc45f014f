/*
 * Click listener for the payment screen. Kind 0 opens the order list with type 0 and an empty
 * order number and then finishes the screen; any other kind switches the payment view to pay mode
 * 1. Each click is reported to Sensors Analytics after its action.
 */
package app.pay.listeners;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.home.mine.orders.OrderListActivity;
import com.melroto.mro.app.pay.online.PayOrderActivity;

public final class PayOrderListClickListener implements View.OnClickListener {
    public final PayOrderActivity activity;
    public final int kind;

    public PayOrderListClickListener(PayOrderActivity payOrderActivity, int i) {
        this.kind = i;
        this.activity = payOrderActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PayOrderActivity payOrderActivity = this.activity;
        switch (this.kind) {
            case 0:
                Intent intent = new Intent(payOrderActivity, (Class<?>) OrderListActivity.class);
                // Type 0 here differs from the type 1 that the payment dialog listener sends.
                intent.putExtra("type", 0);
                intent.putExtra("orderNo", "");
                payOrderActivity.startActivity(intent);
                payOrderActivity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            default:
                payOrderActivity.updatePayModeView(1);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
        }
    }
}
