/*
 * Click handler that stops early when F() is true on the held view; otherwise it runs q() and the
 * l() validator on the view's A field. A failed result, or a y widget whose c() is false, shows an
 * error through n() and stops. On success it shows the loading message, then either sends the
 * request's action parameter and the result data through e.d() or calls c(), and records 102 or
 * 104 in x.
 */
package app.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.g_2;
import com.unionpay.mobile.android.upviews.a_2.a_3;
import com.unionpay.mobile.android.upwidget.a_2;

import app.text.PayStrings;
import util.JsonUtils;

/**
 * 提交按钮点击监听器：校验后提交，或调用 c()
 * Submit button click listener
 */
public final class NextStepClickListener implements View.OnClickListener {

    public NextStepClickListener(g_2 pollView) {
        this.pollView = pollView;
    }

    public final g_2 pollView;

    @SensorsDataInstrumented
    @Override
    public final void onClick(View view) {
        // Each early return still reports the click to analytics first, since returning would
        // otherwise skip that call.
        if (pollView.F()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        pollView.A.q();
        // 调用验证器进行验证
        a_3 result = pollView.A.l();
        if (!result.a()) {
            pollView.n(result.b, false);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        a_2 widget = pollView.y;
        if (widget != null && !widget.c()) {
            pollView.n(pollView.y.i, false);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        PayStrings super_instance = PayStrings.instance;
        int action;
        pollView.b.c(super_instance.loadingMessage);

        String label = pollView.u;
        if (!pollView.B) {
            String version = JsonUtils.getString(pollView.a.requestParams, "action");
            pollView.e.d(version, result.b, 0);
            action = 102;
        } else {
            pollView.c();
            action = 104;
        }
        pollView.x = action;
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
