/*
 * Calls a() on the bd_2 instance given at construction, then records the click with the analytics
 * tracker.
 */
package app.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.bd_2;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final bd_2 dialog;


    public DialogDismissClickListener(bd_2 dialog) {
        this.dialog = dialog;
    }


    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        bd_2 obj = this.dialog;
        int i = bd_2.z;
        // a() runs before tracking, so a throw from it skips the analytics record for that click.
        obj.a();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
