/*
 * On click, calls q on the panel's J, hides the soft keyboard for the panel's window, then calls
 * the panel's m with the f and e values of its C widget and false for both flags.
 */
package app.pay.handler;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.pro.views.y_2;

public final class HideKeyboardClickListener implements View.OnClickListener {
    public final y_2 panel;

    public HideKeyboardClickListener(y_2 instance) {
        this.panel = instance;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public final void onClick(View view) {
        this.panel.J.q();
        ((InputMethodManager) this.panel.d.getSystemService("input_method")).hideSoftInputFromWindow(this.panel.getWindowToken(), 0);
        y_2 current = this.panel;
        String u = current.u;
        com.unionpay.mobile.android.upwidget.a_2 widget = current.C;
        current.m(widget.f, widget.e, false, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
