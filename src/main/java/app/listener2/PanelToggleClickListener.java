/*
 * Compares the pay method resolved from the panel's d and a with PayModes.alternateMode. On a
 * match it calls E() twice; otherwise it switches a.D0 to that mode and calls l(2, false, false).
 */
package app.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.at;

import app.pay.PayModes;
import app.util.CommonUtils;

public final class PanelToggleClickListener implements View.OnClickListener {
    public final at panel;


    public PanelToggleClickListener(at panel) {
        this.panel = panel;
    }


    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // resolvePayMethod yields an int, so alternateMode is unboxed here and a null
        // alternateMode would throw NullPointerException.
        if (CommonUtils.resolvePayMethod(this.panel.d, this.panel.a) == PayModes.alternateMode.intValue()) {
            this.panel.E();
            this.panel.E();
        } else {
            this.panel.E();
            // When a.I is set, E() runs a second time and the flag is cleared, so a later click
            // through this branch calls E() only once.
            if (this.panel.a.I) {
                this.panel.E();
                this.panel.a.I = false;
            }

            this.panel.a.D0 = PayModes.alternateMode;

            this.panel.l(2, false, false);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
