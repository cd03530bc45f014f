/*
 * Takes a String tag from the clicked view, stores it in the owner's N, sets J to 5 and calls K()
 * with the tag and an empty string.
 */
package app.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.o_2;

public final class TagSelectClickListener implements View.OnClickListener {
    public final o_2 owner;


    public TagSelectClickListener(o_2 owner) {
        this.owner = owner;
    }


    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // The view tag must be a String or null; any other type throws ClassCastException before
        // any field changes.
        String tag = (String) view.getTag();
        this.owner.N = tag;
        // N and J are set before K() runs, so K() can read both.
        this.owner.J = 5;
        this.owner.K(tag, "");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
