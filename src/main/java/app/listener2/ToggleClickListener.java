/*
 * Click handler that calls B() on the held view and, when closeAfter was true at construction,
 * also calls C(); the flag is final, so each instance keeps one behaviour.
 */
package app.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.b_2;

/**
 * 点击监听器：调用 B()，需要时再调用 C()
 * Click listener calling B() and, if requested, C()
 */
public final class ToggleClickListener implements View.OnClickListener {

    public ToggleClickListener(b_2 dialogView, boolean closeAfter) {
        this.dialogView = dialogView;
        this.closeAfter = closeAfter;
    }

    public final b_2 dialogView;
    public final boolean closeAfter;


    @SensorsDataInstrumented
    @Override
    public final void onClick(View view) {
        dialogView.B();
        // When closeAfter is false, the click runs only B() and the analytics report.
        if (closeAfter) {
            dialogView.C();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
