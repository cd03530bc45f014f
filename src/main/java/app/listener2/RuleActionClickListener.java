/*
 * Reads a JSONObject from the clicked view's tag. A non-empty errMsg goes to the panel's n() and
 * ends the click. Otherwise the action and value entries go to e.d() after y is set to 8 and b.c()
 * gets the loading text.
 */
package app.listener2;

import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.nocard.views.at;

import org.json.JSONObject;

import app.json.JsonHelper;
import app.text.PayStrings;

public final class RuleActionClickListener implements View.OnClickListener {
    public final at owner;


    public RuleActionClickListener(at owner) {
        this.owner = owner;
    }


    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // A tag of any other type throws ClassCastException; a null tag passes the cast and is
        // handed to JsonHelper.getString.
        JSONObject tag = (JSONObject) view.getTag();
        String errMsg = JsonHelper.getString(tag, "errMsg");
        // Null and "" both count as empty here, so either one falls through to the action path.
        if ((errMsg != null) && (!TextUtils.isEmpty(errMsg))) {
            this.owner.n(errMsg, false);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

            return;
        }

        String action = JsonHelper.getString(tag, "action");
        String value = JsonHelper.getString(tag, "value");

        // This path sets y to 8, where the reopen listener uses 7 and the pay listener 2 for the
        // same field.
        this.owner.y = 8;

        this.owner.b.c(PayStrings.instance.loadingMessage);
        this.owner.e.d(action, value, 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
