/*
 * Click handler that calls q() on the view's A field, then m() with the f and e values of the y
 * widget and two false flags; unlike HideKeyboardClickListener, it leaves the soft keyboard alone.
 */
package app.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.g_2;

/**
 * 点击监听器：显示控件提供的提示
 * Click listener showing the widget's notice
 */
public final class ReloadClickListener implements View.OnClickListener {

    public ReloadClickListener(g_2 pollView) {
        this.pollView = pollView;
    }

    public final g_2 pollView;

    @SensorsDataInstrumented
    @Override
    public final void onClick(View view) {
        pollView.A.q();
        String label = pollView.u;
        pollView.m(pollView.y.f, pollView.y.e, false, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
