/*
 * Calls the panel's B(), sets a.J to true, gives the loading text to b.c(), clears j, sets y to 7
 * and calls e.d() with the key "reopenrules", an empty value and 0.
 */
package app.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.at;

import app.text.PayStrings;

public final class ReopenRulesClickListener implements View.OnClickListener {
    public final at panel;


    public ReopenRulesClickListener(at panel) {
        this.panel = panel;
    }


    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        this.panel.B();
        this.panel.a.J = true;
        this.panel.b.c(PayStrings.instance.loadingMessage);
        this.panel.j = false;
        // Every state change happens before e.d(), so that call already sees a.J true, j false and
        // y equal to 7.
        this.panel.y = 7;
        this.panel.e.d("reopenrules", "", 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
