/*
 * Handles observed values for the scan screen, choosing a branch by the type fixed at
 * construction. Type 0 takes a QRResultInfo and does one of four things: returns it to the caller,
 * shows a result dialog, follows an app jump link, or resumes scanning when the value is null.
 * Every other type takes a String. When that string is non-empty, it asks the view model to load
 * share info from the static ScanActivity.qrCodeInfo.
 */
package app.qrcode.scan;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.melroto.mro.app.qrcode.ScanActivity;
import com.melroto.mro.data.QRCodeInfo;
import com.melroto.mro.data.QRResultInfo;

import app.ads.RedirectRouter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScanResultObserver implements Observer {
   public final int type;
   public final ScanActivity activity;

   public ScanResultObserver(ScanActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      switch(this.type) {
      case 0: {
         ScanActivity activity = this.activity;
         QRResultInfo info = (QRResultInfo)value;
         if (info != null) {
            switch(info.getCode()) {
            // Only code "0" ends the screen. Codes "1" to "4" each show a dialog under their own
            // fixed identifier, and a null message is passed as an empty string.
            case "0":
               Intent data = new Intent();
               data.putExtra("result_data", info);
               String logMessage = "setResult->result:" + info;
               Log.d("scan_qrcode", logMessage);
               HashMap<String, String> map = new HashMap<>(1);
               map.put("logMessage", "scan_qrcode : " + logMessage);

               try {
                  JSONObject properties = new JSONObject();
                  for (Map.Entry<String, String> entry : map.entrySet()) {
                     properties.put(entry.getKey(), entry.getValue());
                  }
                  SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", properties);
               } catch (JSONException e) {
                  e.printStackTrace();
               }

               // The caller gets the QRResultInfo under the "result_data" extra
               // before this screen closes.
               activity.setResult(Activity.RESULT_OK, data);
               activity.finish();
               return;
            case "1":
               String message = info.getMessage();
               activity.showResultDialog("1005429-4", message != null ? message : "");
               return;
            case "2":
               message = info.getMessage();
               activity.showResultDialog("1005429-2", message != null ? message : "");
               return;
            case "3":
               message = info.getMessage();
               activity.showResultDialog("1005429-3", message != null ? message : "");
               return;
            case "4":
               message = info.getMessage();
               activity.showResultDialog("1005429-5", message != null ? message : "");
               return;
            }

            // Any other code reaches this point. A non-empty app jump link is routed through
            // RedirectRouter with the activity as context; otherwise a dialog with an empty
            // identifier shows the message.
            if (!TextUtils.isEmpty(info.getAppJumpLink())) {
               RedirectRouter.processSchemeUrl$default(RedirectRouter.INSTANCE, activity, info.getAppJumpLink(), 0, (String)null, (String)null, 28);
            } else {
               String message = info.getMessage();
               activity.showResultDialog("", message != null ? message : "");
            }
         } else {
            // A null result shows nothing and goes straight back to scanning.
            activity.resumeScan();
         }

         return;
      }
      default: {
         ScanActivity activity = this.activity;
         String result = (String)value;
         // Null or empty strings are ignored. The static qrCodeInfo supplies the type and share
         // id, and when it is null the load is skipped as well.
         if (!TextUtils.isEmpty(result)) {
            QRCodeInfo info = ScanActivity.qrCodeInfo;
            if (info != null) {
               activity.getViewModel().loadShareInfo(info.getType(), info.getShareId());
            }
         }
         return;
      }
      }
   }
}
