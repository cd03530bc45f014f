/*
 * Click handler that calls B() on the held view and then reports the click to analytics, the same
 * steps ReturnClickListener takes for another view type.
 */
package app.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.ak;

/**
 * 点击监听器：调用所属视图的 B()
 * Click listener calling B() on the owning view
 */
public final class RefreshClickListener implements View.OnClickListener {

    public RefreshClickListener(ak quickPayView) {
        this.quickPayView = quickPayView;
    }

    public final ak quickPayView;

    @SensorsDataInstrumented
    @Override
    public final void onClick(View view) {
        // If B() throws, the analytics report is skipped.
        quickPayView.B();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
