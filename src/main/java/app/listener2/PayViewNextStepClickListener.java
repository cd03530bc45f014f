/*
 * Checks the owner's entries in order, then calls e.e() with three fixed strings and a combined
 * value. It stops at the first failure and passes that failure's message to n(). The checks are
 * F() true, x's l() result, K's c(), then L's l() result. On success it clears j, sets w to 3 and
 * hands the loading text to b.c() before the call.
 */
package app.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.o_2;

import app.text.PayStrings;
import app.text.StringHelper;

public final class PayViewNextStepClickListener implements View.OnClickListener {
    public final o_2 owner;


    public PayViewNextStepClickListener(o_2 owner) {
        this.owner = owner;
    }


    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        if (this.owner.F()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

            return;
        }

        // x is used without a null check, so a null x throws NullPointerException here, unlike K
        // and L, which are null-checked.
        owner.x.q();
        com.unionpay.mobile.android.upviews.a_2.a_3 result = owner.x.l();
        if (!result.a()) {
            owner.n(result.b, false);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

            return;
        }

        // A null K skips this check; a non-null K with c() false passes its i to n().
        if ((owner.K != null) && (!owner.K.c())) {
            owner.n(owner.K.i, false);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

            return;
        }

        String title = "";
        // L is optional; when it is null, title stays empty and only x's result b is sent.
        if (owner.L != null) {
            com.unionpay.mobile.android.upviews.a_2.a_3 v = owner.L.l();
            if (!v.a()) {
                owner.n(v.b, false);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

                return;
            }

            title = v.b;
        }

        String realName = result.b;
        // L's result b is joined after a comma only when b_2.s() accepts it; with L null the empty
        // title is still passed to s().
        if (com.unionpay.mobile.android.nocard.views.b_2.s(title)) {
            realName = StringHelper.concat(realName, ",", title);
        }

        owner.b.c(PayStrings.instance.loadingMessage);
        String appType = owner.u;
        owner.j = false;
        // j and w are assigned before e.e() runs, so code reached from that call sees j false and
        // w equal to 3.
        owner.w = 3;
        owner.b.c(PayStrings.instance.loadingMessage);
        owner.e.e("1", "2", "yes", realName);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
