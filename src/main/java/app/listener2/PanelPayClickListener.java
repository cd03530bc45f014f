/*
 * Runs a chain of checks on the at panel and submits only when all pass. The first failure passes
 * its message to the panel's n() and ends the click. The checks run in order: F() returning true,
 * I's l() result, J's l() result, then C and B whose c() is false. On success, J's result b, with
 * I's result b appended when b_2.s() accepts it, becomes the title. That title goes to L(), or to
 * e.d() together with a.D after y is set to 2.
 */
package app.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.at;

import app.text.PayStrings;
import app.text.StringHelper;

public final class PanelPayClickListener implements View.OnClickListener {
    public final at panel;


    public PanelPayClickListener(at panel) {
        this.panel = panel;
    }


    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {

        // A true F() ends the click at once, before any entry is touched.
        if (this.panel.F()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

            return;
        }

        com.unionpay.mobile.android.upviews.a_2 edit = this.panel.I;
        String title1 = "";
        if (edit != null) {
            // q() is called before l() here and on J below, so l() reads whatever state q()
            // leaves.
            edit.q();
            com.unionpay.mobile.android.upviews.a_2.a_3 result = this.panel.I.l();
            if (!result.a()) {
                this.panel.n(result.b, false);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

                return;
            }

            title1 = result.b;
        }

        this.panel.J.q();

        com.unionpay.mobile.android.upviews.a_2.a_3 bindCardRes = this.panel.J.l();
        if (!bindCardRes.a()) {
            this.panel.n(bindCardRes.b, false);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

            return;
        }

        // C and B are each skipped when null; a non-null one with c() false passes its i to n().
        if ((this.panel.C != null) && (!this.panel.C.c())) {
            this.panel.n(this.panel.C.i, false);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

            return;
        }

        if ((this.panel.B != null) && (!this.panel.B.c())) {
            this.panel.n(this.panel.B.i, false);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

            return;
        }

        String title = bindCardRes.b;
        if (com.unionpay.mobile.android.nocard.views.b_2.s(title1)) {
            title = StringHelper.concat(title, ",", title1);
        }

        this.panel.b.c(PayStrings.instance.loadingMessage);

        String
                appType =
                this.panel.u,
                channelId = this.panel.a.D;
        // A null or empty a.D sends the title straight to L() without changing j or y.
        if ((channelId == null) || (channelId.length() <= 0)) {
            this.panel.L(title);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

            return;
        }

        // j is cleared on both branches below; y is set to 2 only when K is false, before e.d()
        // receives a.D as its first argument.
        boolean flag = this.panel.K;
        this.panel.j = false;
        if (!flag) {
            this.panel.y = 2;

            this.panel.e.d(this.panel.a.D, title, 0);
        } else {
            this.panel.L(title);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
