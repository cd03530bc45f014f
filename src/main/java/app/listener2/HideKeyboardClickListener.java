/*
 * Click handler that calls q() on the view's A field and hides the soft keyboard for the view's
 * window. It then calls m() with the f and e values of the view's y widget and two false flags.
 */
package app.listener2;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.ak;

/**
 * 点击监听器：收起软键盘并显示控件提供的提示
 * Click listener hiding the keyboard and showing the widget's notice
 */
public final class HideKeyboardClickListener implements View.OnClickListener {

    public HideKeyboardClickListener(ak quickPayView) {
        this.quickPayView = quickPayView;
    }

    public final ak quickPayView;

    @SensorsDataInstrumented
    @Override
    public final void onClick(View view) {
        quickPayView.A.q();
        // The input method service is looked up through the view's d context; the flags value 0 in
        // the next call asks for no extra hide options.
        InputMethodManager imm = (InputMethodManager) quickPayView.d.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(quickPayView.getWindowToken(), 0);
        String label = quickPayView.u;
        quickPayView.m(quickPayView.y.f, quickPayView.y.e, false, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
