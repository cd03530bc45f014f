/*
 * Handles a click on the panel in one straight sequence, with no checks or early exits. It calls
 * B(), passes the shared loading message to b.c(), then hands N()'s value to L(), and reports the
 * click to analytics last.
 */
package app.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.at;

import app.text.PayStrings;

public final class PanelSubmitClickListener implements View.OnClickListener {
    /**
     * The panel every click acts on. It is set once in the constructor.
     */
    public final at panel;


    public PanelSubmitClickListener(at panel) {
        this.panel = panel;
    }


    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // B() runs before the loading message. N() is evaluated before L() receives its result.
        this.panel.B();
        this.panel.b.c(PayStrings.instance.loadingMessage);
        this.panel.L(this.panel.N());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
