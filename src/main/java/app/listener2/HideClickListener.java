/*
 * Calls B() on the at instance it was built with, then records the click with the analytics
 * tracker.
 */
package app.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.at;

public final class HideClickListener implements View.OnClickListener {
    public final at panel;


    public HideClickListener(at panel) {
        this.panel = panel;
    }


    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // The panel field is final and set once, so every click acts on the same instance.
        this.panel.B();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
