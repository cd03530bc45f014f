/*
 * Click handler that sets z to 1 and validates with l() on the view's y field. On success it
 * clears j, shows the loading message and passes the result data to e.r(); on failure n() shows
 * the result's b text.
 */
package app.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.af;
import com.unionpay.mobile.android.upviews.a_2.a_3;

import app.text.PayStrings;

/**
 * 提交按钮点击监听器：校验通过则提交，否则提示错误
 * Submit button click listener
 */
public final class PayClickListener implements View.OnClickListener {

    public PayClickListener(af visaView) {
        this.visaView = visaView;
    }

    public final af visaView;

    @SensorsDataInstrumented
    @Override
    public final void onClick(View view) {
        // z is set before validation, so it is 1 even when validation fails.
        visaView.z = 1;
        a_3 result = visaView.y.l();
        if (result.a()) {
            visaView.j = false;
            visaView.b.c(PayStrings.instance.loadingMessage);
            visaView.e.r(result.b);
        } else {
            visaView.n(result.b, false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
