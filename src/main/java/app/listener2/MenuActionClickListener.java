/*
 * Click handler that calls M() and then B() on the held view before reporting the click to
 * analytics, the same steps as MenuClickListener.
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
public final class MenuActionClickListener implements View.OnClickListener {

    public MenuActionClickListener(l_2 orderCheckView) {
        this.orderCheckView = orderCheckView;
    }

    public final l_2 orderCheckView;

    @SensorsDataInstrumented
    @Override
    public final void onClick(View view) {
        // The order is M() then B(), as in MenuClickListener.
        orderCheckView.M();
        orderCheckView.B();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
