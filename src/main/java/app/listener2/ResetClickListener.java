/*
 * Click handler that calls B(), shows the shared loading message through the view's b field, then
 * calls c() and reports the click to analytics.
 */
package app.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.g_2;

import app.text.PayStrings;

/**
 * 点击监听器：调用 B()，显示处理提示后调用 c()
 * Click listener calling B(), showing the loading text and calling c()
 */
public final class ResetClickListener implements View.OnClickListener {

    public ResetClickListener(g_2 pollView) {
        this.pollView = pollView;
    }

    public final g_2 pollView;

    @SensorsDataInstrumented
    @Override
    public final void onClick(View view) {
        pollView.B();
        // The message is read from the shared PayStrings instance at click time, so that instance
        // must already be set or this line throws.
        pollView.b.c(PayStrings.instance.loadingMessage);
        pollView.c();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
