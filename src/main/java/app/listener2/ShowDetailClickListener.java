/*
 * Calls the owner's D(), then records the click with the analytics tracker.
 */
package app.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.o_2;

public final class ShowDetailClickListener implements View.OnClickListener {
    public final o_2 owner;


    public ShowDetailClickListener(o_2 owner) {
        this.owner = owner;
    }


    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // No state is read or written here, so the effect of a click depends entirely on D().
        this.owner.D();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
