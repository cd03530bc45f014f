/*
 * Takes a String tag from the clicked view, stores it in the panel's M, sets A to 5 and calls K()
 * with the tag and an empty string.
 */
package app.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.at;

public final class TagClickListener implements View.OnClickListener {
    public final at panel;


    public TagClickListener(at panel) {
        this.panel = panel;
    }


    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // The view tag must be a String or null; a null tag is stored and passed on unchanged.
        String tag = (String) view.getTag();
        this.panel.M = tag;
        // M and A are set before K() runs, so K() can read both.
        this.panel.A = 5;
        this.panel.K(tag, "");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
