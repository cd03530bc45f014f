/*
 * Click handler that stops early when F() is true, then runs q() and the l() validator on the
 * view's A field. It stops with an n() error if validation fails or the y widget's c() is false.
 * Otherwise it shows the loading message, passes the result data to e.p() and sets w to 102.
 */
package app.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.ak;
import com.unionpay.mobile.android.upviews.a_2.a_3;
import com.unionpay.mobile.android.upwidget.a_2;

import app.text.PayStrings;

/**
 * 提交按钮点击监听器
 * Specify button click listener
 */
public final class SubmitClickListener implements View.OnClickListener {

    public SubmitClickListener(ak quickPayView) {
        this.quickPayView = quickPayView;
    }

    public final ak quickPayView;

    @SensorsDataInstrumented
    @Override
    public final void onClick(View view) {
        // Every return path reports the click to analytics before leaving.
        if (quickPayView.F()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        quickPayView.A.q();
        // 调用验证器进行验证
        a_3 result = quickPayView.A.l();
        if (!result.a()) {
            quickPayView.n(result.b, false);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // The shared strings instance is read before the widget check but used only after it
        // passes.
        PayStrings super_instance = PayStrings.instance;
        a_2 widget = quickPayView.y;
        if (widget != null && !widget.c()) {
            quickPayView.n(quickPayView.y.i, false);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // 提交校验结果
        String data = result.b;
        quickPayView.b.c(super_instance.loadingMessage);
        quickPayView.e.p(data);
        quickPayView.w = 102;
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
