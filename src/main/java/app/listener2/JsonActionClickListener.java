/*
 * Click handler that calls B() on the held view, then r() with the secondary action from the
 * view's a state and the JSON object given at construction.
 */
package app.listener2;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.b_2;

import org.json.JSONObject;

/**
 * 点击监听器：以次操作和 JSON 参数调用 r()
 * Click listener calling r() with the secondary action and JSON data
 */
public final class JsonActionClickListener implements View.OnClickListener {

    public JsonActionClickListener(b_2 dialogView, JSONObject jsonObject) {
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
        // Uses secondaryAction where JsonClickListener uses primaryAction; the JSON object is
        // passed on as captured, null included.
        super_instance.r(super_instance.a.secondaryAction, jsonObject);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
