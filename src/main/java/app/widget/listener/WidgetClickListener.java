/*
 * Forwards each click to the wrapped widget's i() method and then reports the click to
 * SensorsDataAutoTrackHelper, keeping no state beyond the widget given at construction.
 */
package app.widget.listener;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.widgets.u_2;

public final class WidgetClickListener implements View.OnClickListener {
    public final u_2 widget;

    public WidgetClickListener(u_2 widget) {
        this.widget = widget;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        widget.i();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
