/*
 * Click handler that calls B() on the held view, then reports the click to the analytics
 * auto-tracker.
 */
package app.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.bi;

/**
 * 点击监听器：调用所属视图的 B()
 * Click listener calling B() on the owning view
 */
public final class ReturnClickListener implements View.OnClickListener {

    public ReturnClickListener(bi dialogView) {
        this.dialogView = dialogView;
    }

    public final bi dialogView;


    @SensorsDataInstrumented
    @Override
    public final void onClick(View view) {
        // Unlike CancelClickListener, this leaves the pay result status unchanged and does not
        // call C().
        dialogView.B();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
