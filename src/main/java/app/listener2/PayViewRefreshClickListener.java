/*
 * Calls the owner's m() with K's f and e values and two false flags, then records the click.
 */
package app.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.o_2;

public final class PayViewRefreshClickListener implements View.OnClickListener {
    public final o_2 owner;


    public PayViewRefreshClickListener(o_2 owner) {
        this.owner = owner;
    }


    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        String appType = this.owner.u;
        // K is dereferenced without a null check, so this listener must only be attached while K
        // is non-null.
        this.owner.m(this.owner.K.f, this.owner.K.e, false, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
