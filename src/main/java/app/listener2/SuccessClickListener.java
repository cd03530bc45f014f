/*
 * Click handler that sets the view's pay result status to "success", then calls C() and reports
 * the click to analytics; unlike CancelClickListener, it does not call B() first.
 */
package app.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.ai;
import com.unionpay.mobile.android.nocard.views.b_2;

/**
 * 完成按钮点击监听器
 * Define success button click listener
 */
public final class SuccessClickListener implements View.OnClickListener {

    public SuccessClickListener(ai dialogView) {
        this.dialogView = dialogView;
    }

    public final ai dialogView;

    @SensorsDataInstrumented
    @Override
    public final void onClick(View view) {
        b_2 super_instance = dialogView;
        int y = ai.y;
        // The status is written before C() is called.
        super_instance.a.payResult.status = "success";
        super_instance.C();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
