/*
 * Calls the host's m() with a fixed heading, the title stored at construction and two false flags,
 * then records the click.
 */
package app.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.o_2;

import java.util.Objects;

import app.text.PayStrings;

public final class ForgetAccountClickListener implements View.OnClickListener {
    public final o_2 host;

    public final String title;


    public ForgetAccountClickListener(o_2 host, String title) {
        this.host = host;
        this.title = title;
    }


    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // Throws NullPointerException when PayStrings.instance is unset, so m() is never reached
        // in that case.
        Objects.requireNonNull(PayStrings.instance);

        this.host.m("了解账号支付", this.title, false, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
