/*
 * Click handler that calls i() on the held view with the constant 2, then reports the click to the
 * analytics auto-tracker.
 */
package app.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.o_2;

/**
 * 点击监听器：以参数 2 调用所属视图的 i()
 * Click listener calling i(2) on the owning view
 */
public final class OptionClickListener implements View.OnClickListener {

    public OptionClickListener(o_2 payView) {
        this.payView = payView;
    }

    public final o_2 payView;

    @SensorsDataInstrumented
    @Override
    public final void onClick(View view) {
        // The argument is 2 on every click; nothing from the clicked view is passed on.
        payView.i(2);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
