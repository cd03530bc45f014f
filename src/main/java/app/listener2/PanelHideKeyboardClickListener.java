/*
 * Calls q() on the panel's J, hides the soft keyboard for the panel's window token, then calls the
 * panel's m() with C's f and e and two false flags.
 */
package app.listener2;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.at;

public final class PanelHideKeyboardClickListener implements View.OnClickListener {
    public final at panel;


    public PanelHideKeyboardClickListener(at panel) {
        this.panel = panel;
    }


    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        this.panel.J.q();

        ((InputMethodManager) this.panel.d.getSystemService("input_method")).hideSoftInputFromWindow(this.panel.getWindowToken(), 0);

        String appType = this.panel.u;
        // C is read with no null check, so a null C throws NullPointerException after the keyboard
        // has already been hidden.
        this.panel.m(this.panel.C.f, this.panel.C.e, false, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
