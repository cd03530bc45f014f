package app.pay.handler;

import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.pro.views.y_2;

import params.PayParamBuilder;

import res.LocaleStrings;


public final class SubmitClickListener implements View.OnClickListener {
    public final y_2 panel;

    public SubmitClickListener(y_2 instance) {
        this.panel = instance;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public final void onClick(View view) {
        this.panel.B();
        this.panel.b.c(LocaleStrings.instance.loadingText);
        y_2 current = this.panel;
        String str = "";
        // J's value is used only when its l() result reports a() true; otherwise str stays empty.
        if (current.J != null) {
            com.unionpay.mobile.android.upviews.a_2.a_3 b2 = current.J.l();
            if (b2.a()) {
                StringBuilder a = new StringBuilder("");
                a.append(b2.b);
                str = a.toString();
            }
        }
        if (current.I != null) {
            com.unionpay.mobile.android.upviews.a_2.a_3 b3 = current.I.l();
            if (b3.a()) {
                String str2 = b3.b;
                if (!TextUtils.isEmpty(str2)) {
                    if (!TextUtils.isEmpty(str)) {
                        str = kotlin.jvm.internal.Intrinsics.stringPlus(str, ",");
                    }
                    // I's non-empty value gets a comma before it only when str already has text.
                    // For example, J "x" and I "y" make "x,y", and with J skipped the result is
                    // just "y".
                    str = kotlin.jvm.internal.Intrinsics.stringPlus(str, str2);
                }
            }
        }
        current.j = false;
        current.y = 3;
        String d = PayParamBuilder.buildAction(current.a.payAction);
        String params = PayParamBuilder.buildParams("2", "1", current.B != null ? current.B.a() : null, str);
        current.e.d(d, params, 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
