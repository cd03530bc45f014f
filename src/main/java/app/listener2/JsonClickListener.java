/*
 * Click handler that calls B() on the held view, then r() with the primary action from the view's
 * a state and the JSON object captured at construction.
 */
package app.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.b_2;

import org.json.JSONObject;

/**
 * 点击监听器：以主操作和 JSON 参数调用 r()
 * Click listener calling r() with the primary action and JSON data
 */
public final class JsonClickListener implements View.OnClickListener {

    public JsonClickListener(b_2 dialogView, JSONObject jsonObject) {
        this.dialogView = dialogView;
        this.jsonObject = jsonObject;
    }

    public final b_2 dialogView;
    public final JSONObject jsonObject;

    @SensorsDataInstrumented
    @Override
    public final void onClick(View view) {
        dialogView.B();
        b_2 super_instance = dialogView;
        // primaryAction is read at click time, not at construction, so later changes to the view's
        // a state are picked up.
        super_instance.r(super_instance.a.primaryAction, jsonObject);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
