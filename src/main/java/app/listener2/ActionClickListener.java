/*
 * Click handler that passes a fixed title and the text given at construction to m() on the held
 * view, then reports the click to the analytics auto-tracker.
 */
package app.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.af;

import java.util.Objects;

import app.text.PayStrings;

/**
 * “了解账号支付”点击监听器
 * Click listener showing the account payment notice
 */
public final class ActionClickListener implements View.OnClickListener {

    public ActionClickListener(af visaView, String text) {
        this.visaView = visaView;
        this.text = text;
    }

    public final af visaView;
    public final String text;

    @SensorsDataInstrumented
    @Override
    public final void onClick(View view) {
        // Throws NullPointerException if the shared strings instance is unset, before the view is
        // touched.
        Objects.requireNonNull(PayStrings.instance);
        visaView.m("\u4e86\u89e3\u8d26\u53f7\u652f\u4ed8", text, false, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
