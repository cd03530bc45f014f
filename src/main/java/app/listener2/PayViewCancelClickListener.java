/*
 * Calls the owner's B(), stores "cancel" in a.H.d, then calls C() and records the click.
 */
package app.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.o_2;

public final class PayViewCancelClickListener implements View.OnClickListener {
    public final o_2 owner;


    public PayViewCancelClickListener(o_2 owner) {
        this.owner = owner;
    }


    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        this.owner.B();
        // d is written between the two calls, so C() sees "cancel" while B() still sees the
        // earlier value.
        this.owner.a.H.d = "cancel";
        this.owner.C();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
