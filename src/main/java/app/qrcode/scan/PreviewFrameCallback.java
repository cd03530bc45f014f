/*
 * Decodes one camera preview frame. It logs a debug event to the analytics SDK, crops the frame to
 * the helper's focus rectangle, binarizes it, and runs the activity's reader with its hints.
 * Decoded text goes to the activity's handleResult and is then logged. Any exception thrown inside
 * the decode try block reposts the same fetch task on the activity's handler after 100 ms, so
 * scanning retries frame by frame until a decode succeeds.
 */
package app.qrcode.scan;

import android.graphics.Rect;
import android.hardware.Camera;
import android.util.Log;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.melroto.mro.app.qrcode.ScanActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PreviewFrameCallback implements Camera.PreviewCallback {
   public final ScanActivity.FetchAndDecodeRunnable fetchTask;

   public PreviewFrameCallback(ScanActivity.FetchAndDecodeRunnable fetchTask) {
      this.fetchTask = fetchTask;
   }

   @Override
   public final void onPreviewFrame(byte[] data, Camera camera) {
      ScanActivity.FetchAndDecodeRunnable task = this.fetchTask;
      Log.d("scan_qrcode", "fetchAndDecodeRunnable");
      // The one-entry map becomes the JSONObject properties. A JSONException only prints a stack
      // trace, so a logging failure never stops the decode.
      HashMap<String, String> map = new HashMap<>(1);
      map.put("logMessage", "scan_qrcode : fetchAndDecodeRunnable");

      try {
         JSONObject properties = new JSONObject();
         for (Map.Entry<String, String> entry : map.entrySet()) {
            properties.put(entry.getKey(), entry.getValue());
         }
         SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", properties);
      } catch (JSONException e) {
         e.printStackTrace();
      }

      // previewSize and focusArea are read fresh from the helper on every frame. A null value
      // makes its dimensions or offsets fall back to 0.
      CameraHelper helper = ScanActivity.viewModelLazy(task.activity);
      Camera.Size previewSize = helper.previewSize;
      Rect focusArea = helper.focusArea;
      Rect cropArea = helper.focusArea;
      // The area's top/left and height/width are passed in swapped order.
      PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, previewSize != null ? previewSize.width : 0, previewSize != null ? previewSize.height : 0,
            focusArea != null ? focusArea.top : 0, focusArea != null ? focusArea.left : 0, focusArea != null ? focusArea.height() : 0,
            cropArea != null ? cropArea.width() : 0, false);
      BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));

      try {
         ScanActivity activity = task.activity;
         Result result = activity.reader.decode(bitmap, activity.hints);
         // handleResult runs only after decode returns, and it runs before the result is logged.
         // On this path the task is not reposted, but an exception from handleResult would still
         // reach the retry catch.
         task.activity.handleResult(result.getText());
         String message = "result:" + result.getText();
         Log.d("scan_qrcode", message);
         HashMap<String, String> resultMap = new HashMap<>(1);
         resultMap.put("logMessage", "scan_qrcode : " + message);

         try {
            JSONObject properties = new JSONObject();
            for (Map.Entry<String, String> entry : resultMap.entrySet()) {
               properties.put(entry.getKey(), entry.getValue());
            }
            SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", properties);
         } catch (JSONException e) {
            e.printStackTrace();
         }
      } catch (Exception e) {
         // Nothing decoded from this frame; try again shortly.
         task.activity.handler.postDelayed(task, 100L);
      }

   }

}
