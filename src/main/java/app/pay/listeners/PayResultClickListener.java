/*
 * Click listener for the payment result screen. Kind 0 goes to the order list when the payment was
 * cancelled, and otherwise opens MainActivity through its navigator. Any other kind opens the
 * prize list with status "4" and no source activity code. Every click is then reported to Sensors
 * Analytics.
 */
package app.pay.listeners;

import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.home.MainActivity;
import com.melroto.mro.app.home.mine.gift.PrizeListActivity;
import com.melroto.mro.app.pay.online.PayResultActivity;

public final class PayResultClickListener implements View.OnClickListener {
    public final PayResultActivity activity;
    public final int kind;

    public PayResultClickListener(PayResultActivity payResultActivity, int i) {
        this.kind = i;
        this.activity = payResultActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PayResultActivity payResultActivity = this.activity;
        switch (this.kind) {
            case 0:
                if (payResultActivity.isCancelled) {
                    payResultActivity.navigateToOrderList();
                } else {
                    MainActivity.Navigator navigator = MainActivity.Companion;
                    MainActivity.Navigator.start$default(navigator, payResultActivity, 0, null, null, null, 30);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            default:
                // sourceActivityCode is put as an explicit null String extra rather than being
                // left out, and status is the string "4", not a number.
                payResultActivity.startActivity(new Intent(payResultActivity, PrizeListActivity.class)
                        .putExtra("sourceActivityCode", (String) null).putExtra("status", "4"));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
        }
    }
}
