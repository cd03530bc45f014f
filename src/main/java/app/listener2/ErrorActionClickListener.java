/*
 * Acts on a JSONObject stored as the clicked view's tag. A non-empty errMsg entry goes to the
 * owner's n() and ends the click. Otherwise the action and value entries go to e.d() after w is
 * set to 8 and b.c() receives the loading text.
 */
package app.listener2;

import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.o_2;

import org.json.JSONObject;

import app.json.JsonHelper;
import app.text.PayStrings;

public final class ErrorActionClickListener implements View.OnClickListener {
    public final o_2 owner;


    public ErrorActionClickListener(o_2 owner) {
        this.owner = owner;
    }


    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // The tag must be a JSONObject or null; any other tag type throws ClassCastException here.
        JSONObject tag = (JSONObject) view.getTag();
        String errMsg = JsonHelper.getString(tag, "errMsg");
        // TextUtils.isEmpty also treats null as empty, so both a null and a "" errMsg fall through
        // to the action path.
        if ((errMsg != null) && (!TextUtils.isEmpty(errMsg))) {
            this.owner.n(errMsg, false);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

            return;
        }

        // action and value are read without checks, so whatever JsonHelper.getString returns for a
        // missing key is forwarded unchanged.
        String action = JsonHelper.getString(tag, "action");
        String value = JsonHelper.getString(tag, "value");

        this.owner.w = 8;

        this.owner.b.c(PayStrings.instance.loadingMessage);
        this.owner.e.d(action, value, 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
