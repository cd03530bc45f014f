/*
 * Calls the o_2 instance's m() with PayStrings.instance.linkTitle, the a.s value and two false
 * flags, then records the click.
 */
package app.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.o_2;

import app.text.PayStrings;

public final class SettingsClickListener implements View.OnClickListener {
    public final o_2 panel;


    public SettingsClickListener(o_2 panel) {
        this.panel = panel;
    }


    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // PayStrings.instance must be set before any click, or reading linkTitle throws
        // NullPointerException.
        this.panel.m(PayStrings.instance.linkTitle, this.panel.a.s, false, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
