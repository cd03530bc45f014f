/*
 * Click handler that calls M() then B() on the held view and reports the click to analytics, the
 * same steps as MenuActionClickListener.
 */
package app.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.l_2;

/**
 * 点击监听器：依次调用 M() 与 B()
 * Click listener calling M() and then B()
 */
public final class MenuClickListener implements View.OnClickListener {

    public MenuClickListener(l_2 orderCheckView) {
        this.orderCheckView = orderCheckView;
    }

    public final l_2 orderCheckView;

    @SensorsDataInstrumented
    @Override
    public final void onClick(View view) {
        // If M() throws, B() and the analytics report are skipped.
        orderCheckView.M();
        orderCheckView.B();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
