/*
 * Click listener for the payment screen. Kind 0 opens the cancel dialog with the minutes still
 * left on the countdown view, and any other kind switches the view to pay mode 3. Both paths then
 * report the click to Sensors Analytics.
 */
package app.pay.listeners;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.pay.online.PayOrderActivity;

public final class PayOrderTimerClickListener implements View.OnClickListener {
    public final PayOrderActivity activity;
    public final int kind;

    public PayOrderTimerClickListener(PayOrderActivity payOrderActivity, int i) {
        this.kind = i;
        this.activity = payOrderActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PayOrderActivity payOrderActivity = this.activity;
                payOrderActivity.showCancelDialog(payOrderActivity.getBinding().countDownView.getSurplusMinutesTime());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            default:
                PayOrderActivity payOrderActivity2 = this.activity;
                payOrderActivity2.updatePayModeView(3);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
        }
    }
}
