/*
 * Click handler that calls B() on the held view and, only while the global layoutEnabled flag is
 * set, calls L() with the layout title and content from the view's a state.
 */
package app.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.ao;

import sdk.SdkState;

/**
 * 点击监听器：调用 B()，开关打开时再调用 L()
 * Click listener calling B() and, when enabled, L()
 */
public final class LayoutClickListener implements View.OnClickListener {

    public LayoutClickListener(ao bankCardListView) {
        this.bankCardListView = bankCardListView;
    }

    public final ao bankCardListView;

    @SensorsDataInstrumented
    @Override
    public final void onClick(View view) {
        bankCardListView.B();
        // The flag is read on every click, so changing it takes effect without rebuilding the
        // listener.
        if (SdkState.layoutEnabled) {
            bankCardListView.L(bankCardListView.a.layoutTitle, bankCardListView.a.layoutContent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
