/*
 * Handles a tap on a view whose tag holds a JSON entry. An entry with a non-empty errMsg goes to
 * the panel's n method. Otherwise the entry's action and value are sent through the panel's e.d
 * call, with a carrier_tp suffix added to the value. Both branches end with the analytics click
 * tracking.
 */
package app.pay.handler;

import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.unionpay.mobile.android.pro.views.y_2;

import jsonutil.JsonHelper;

import org.json.JSONObject;

import res.LocaleStrings;

import strutil.StringConcat;

public final class ActionClickListener implements View.OnClickListener {
    public final y_2 panel;

    public ActionClickListener(y_2 instance) {
        this.panel = instance;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // The view's tag must be a JSONObject, or this cast throws ClassCastException.
        JSONObject entry = (JSONObject) view.getTag();
        String errMsg = JsonHelper.getString(entry, "errMsg");
        if (errMsg == null || TextUtils.isEmpty(errMsg)) {
            String next = JsonHelper.getString(entry, "action");
            String newParam = JsonHelper.getString(entry, "value");
            y_2 current = this.panel;
            int i = y_2.S;
            // The carrier type is appended to the raw value unquoted. For example, value "k":1
            // with alternateCarrier false becomes "k":1,"carrier_tp":2, and with alternateCarrier
            // set the number is 10.
            String params = StringConcat.concat(newParam, ",\"carrier_tp\":", current.a.alternateCarrier ? "10" : "2");
            current.y = 7;
            current.b.c(LocaleStrings.instance.loadingText);
            current.e.d(next, params, 0);
        } else {
            com.unionpay.mobile.android.nocard.views.b_2 baseView = this.panel;
            int i = y_2.S;
            baseView.n(errMsg, false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
