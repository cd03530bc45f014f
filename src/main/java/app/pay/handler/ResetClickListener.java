/*
 * On click, calls the panel's B and then sets its y to 0, sending no request. SubmitClickListener
 * sets y to 3 and ActionClickListener sets it to 7 after their own calls.
 */
package app.pay.handler;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.pro.views.y_2;

public final class ResetClickListener implements View.OnClickListener {
    public final y_2 panel;

    public ResetClickListener(y_2 instance) {
        this.panel = instance;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public final void onClick(View view) {
        com.unionpay.mobile.android.nocard.views.b_2 baseView = this.panel;
        int i = y_2.S;
        baseView.B();
        this.panel.y = 0;
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
