/*
 * Handles a click on the panel by calling its B() and then clearing its y field. The click is
 * reported to the analytics auto-tracker as the last step.
 */
package app.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.at;

public final class PanelResetClickListener implements View.OnClickListener {
    /**
     * The panel whose methods and fields each click acts on. It is set once in the constructor and
     * never replaced.
     */
    public final at panel;


    public PanelResetClickListener(at panel) {
        this.panel = panel;
    }


    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        this.panel.B();
        // y is reset to 0 only after B() returns.
        this.panel.y = 0;
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
