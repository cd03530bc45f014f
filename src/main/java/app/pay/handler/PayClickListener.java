/*
 * On click, runs a fixed chain of checks against `host`. At the first failing check it passes that
 * check's message field to `host.n` with `false` and returns. Only when every check passes does it
 * send `PayStage.STAGE_READY.code` to `host.b` and call `y_2.J` with the chosen card. Each exit
 * path ends with `trackViewOnClick`.
 */
package app.pay.handler;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.pro.views.y_2;
import com.unionpay.mobile.android.upviews.a_2;

import app.pay.stage.PayStage;

public final class PayClickListener implements View.OnClickListener {
    public final y_2 host;

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // When `host.F()` returns true, the click is only tracked and no check runs.
        if (host.F()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // `q()` on `host.J` runs before `a()` is read. A result whose `a()` is false sends its `b`
        // field to `host.n`.
        host.J.q();
        a_2.a_3 result = host.J.a();
        if (!result.a()) {
            host.n(result.b, false);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // `C` and `B` are optional. A null one is skipped, and one whose `c()` returns false stops
        // the chain with its `i` field.
        if (host.C != null && !host.C.c()) {
            host.n(host.C.i, false);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        if (host.B != null && !host.B.c()) {
            host.n(host.B.i, false);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        host.b.c(PayStage.STAGE_READY.code);
        // The card is `externalCard` when `hasExternalCard` is set, otherwise
        // `cards.get(cardIndex)`; for example, `cardIndex` 1 picks the second entry. `host.J.a()`
        // is called a second time here for its `b` value.
        y_2.J(host, host.a.hasExternalCard ? host.a.externalCard : host.a.cards.get(host.a.cardIndex), host.J.a().b, y_2.M(host));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public PayClickListener(y_2 host1) {
        host = host1;
    }
}
