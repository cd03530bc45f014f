/*
 * When the privacy dialog is dismissed, logs this locally, sends a debug log event with a single
 * logMessage property, and clears UpdateState.privacyShown so the dialog counts as no longer
 * shown.
 */
package app.update;

import android.content.DialogInterface;
import android.util.Log;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 隐私弹窗关闭时上报日志并重置显示状态
 */
public final class AppUpdateDismissListener implements DialogInterface.OnDismissListener {
    /**
     * The listener holds no state, so one shared instance can serve every dialog.
     */
    public static final AppUpdateDismissListener INSTANCE = new AppUpdateDismissListener();
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Log.d("AppUpdateManager", "PrivacyDialog dismiss");
        HashMap<String, Object> map = new HashMap<>(1);
        map.put("logMessage", "AppUpdateManager : PrivacyDialog dismiss");
        try {
            JSONObject object = new JSONObject();
            // The map's entries are copied into the JSON object that becomes the event's
            // properties.
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                object.put(entry.getKey(), entry.getValue());
            }
            SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This line sits after the try block, so the flag is reset even when building the JSON
        // throws.
        UpdateState.privacyShown = false;
    }
}
