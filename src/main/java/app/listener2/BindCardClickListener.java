/*
 * Checks the owner's x through l() on click. A failed result's b goes to n(). A passing result
 * clears j, sets w to 5, hands the loading text to b.c() and calls e.d() with the key
 * "bindcardrules", the result's b and 0.
 */
package app.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.o_2;

import app.text.PayStrings;

public final class BindCardClickListener implements View.OnClickListener {
    public final o_2 owner;


    public BindCardClickListener(o_2 owner) {
        this.owner = owner;
    }


    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        com.unionpay.mobile.android.upviews.a_2 bindCard = this.owner.x;
        // A null x skips all work; only the tracking call still runs.
        if (bindCard != null) {
            com.unionpay.mobile.android.upviews.a_2.a_3 object = bindCard.l();
            // When a() is false, b carries the text passed to n(); when true, b is the value sent
            // to e.d().
            if (!object.a()) {
                this.owner.n(object.b, false);
            } else {
                // j and w are set before e.d() is called, so code reached from that call already
                // sees j false and w equal to 5.
                this.owner.j = false;
                this.owner.w = 5;
                this.owner.b.c(PayStrings.instance.loadingMessage);
                this.owner.e.d("bindcardrules", object.b, 0);
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
