/*
 * Records each click for analytics and does nothing else; the bd_2 argument is accepted but not
 * stored.
 */
package app.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.bd_2;

public final class NoopClickListener implements View.OnClickListener {
    public NoopClickListener(bd_2 dialog) {
    }


    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // Attaching this listener makes the view take clicks without triggering any other action.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
