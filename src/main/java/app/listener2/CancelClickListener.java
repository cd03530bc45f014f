/*
 * Click handler for the held view that calls B(), sets the pay result status to "cancel", then
 * calls C() and reports the click to analytics.
 */
package app.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.b_2;
import com.unionpay.mobile.android.nocard.views.bi;

/**
 * 取消按钮点击监听器：记录取消状态后调用 C()
 * Cancel button click listener
 */
public final class CancelClickListener implements View.OnClickListener {

    public CancelClickListener(bi dialogView) {
        this.dialogView = dialogView;
    }

    public final bi dialogView;

    @SensorsDataInstrumented
    @Override
    public final void onClick(View view) {
        dialogView.B();
        // The status is written before C() is called, so anything C() reads already holds
        // "cancel".
        b_2 super_instance = dialogView;
        super_instance.a.payResult.status = "cancel";
        super_instance.C();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
