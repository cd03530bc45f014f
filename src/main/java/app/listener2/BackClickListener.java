/*
 * Forwards each click on its view to the owner's B(), then reports the click to the analytics
 * auto-tracker.
 */
package app.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.o_2;

public final class BackClickListener implements View.OnClickListener {
    public final o_2 owner;


    public BackClickListener(o_2 owner) {
        this.owner = owner;
    }


    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // B() runs before tracking, so an exception thrown from it means the click is never
        // recorded.
        this.owner.B();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
