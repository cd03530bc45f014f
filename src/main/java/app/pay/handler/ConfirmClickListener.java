/*
 * Handles the confirm tap by comparing the pay method resolved from the panel's d and a fields
 * with PayMethods.alternateMethod. When they already match, it calls the panel's E twice and
 * stops. Otherwise it calls E once, makes one more E call if needsExtraBack is set, stores
 * alternateMethod as the pay method and calls l(2, false, false).
 */
package app.pay.handler;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.pro.views.y_2;

import paymode.PayMethods;

import app.util.CommonUtils;

public final class ConfirmClickListener implements View.OnClickListener {
    public final y_2 panel;

    public ConfirmClickListener(y_2 instance) {
        this.panel = instance;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public final void onClick(View view) {
        com.unionpay.mobile.android.nocard.views.b_2 baseView = this.panel;
        int i = y_2.S;
        int payMethod = CommonUtils.resolvePayMethod(baseView.d, baseView.a);
        Integer method = PayMethods.alternateMethod;
        // Unboxing throws NullPointerException if PayMethods.alternateMethod is null.
        if (payMethod == method.intValue()) {
            this.panel.E();
            this.panel.E();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        this.panel.E();
        com.unionpay.mobile.android.nocard.views.b_2 baseView2 = this.panel;
        if (baseView2.a.needsExtraBack) {
            baseView2.E();
            // Clearing the flag here makes the extra E call happen once for each time
            // needsExtraBack is set.
            this.panel.a.needsExtraBack = false;
        }
        this.panel.a.payMethod = method;
        this.panel.l(2, false, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
