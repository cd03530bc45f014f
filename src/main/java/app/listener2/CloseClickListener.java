/*
 * Click handler that calls B() on the held view and then sets its x field to 100, reporting the
 * click to analytics last.
 */
package app.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.g_2;

/**
 * 点击监听器：调用 B() 并将 x 置为 100
 * Click listener calling B() and setting x to 100
 */
public final class CloseClickListener implements View.OnClickListener {

    public CloseClickListener(g_2 pollView) {
        this.pollView = pollView;
    }

    public final g_2 pollView;

    @SensorsDataInstrumented
    @Override
    public final void onClick(View view) {
        pollView.B();

        // x is assigned only after B() returns, so B() still sees the value x held before the
        // click.
        pollView.x = 100;
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
