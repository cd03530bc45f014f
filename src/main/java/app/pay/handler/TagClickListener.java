/*
 * On click, takes the view's tag, which must be a String or the cast throws. It stores the tag in
 * the panel's K field, sets A to 5 and calls the panel's K method with the tag and an empty
 * string.
 */
package app.pay.handler;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.pro.views.y_2;

public final class TagClickListener implements View.OnClickListener {
    public final y_2 panel;

    public TagClickListener(y_2 instance) {
        this.panel = instance;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public final void onClick(View view) {
        String str = (String) view.getTag();
        y_2 current = this.panel;
        current.K = str;
        current.A = 5;
        current.K(str, "");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
