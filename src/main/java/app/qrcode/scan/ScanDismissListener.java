/*
 * Calls the activity's resumeScan whenever the dialog this listener is attached to is dismissed,
 * whatever caused the dismissal.
 */
package app.qrcode.scan;

import android.content.DialogInterface;

import com.melroto.mro.app.qrcode.ScanActivity;

public final class ScanDismissListener implements DialogInterface.OnDismissListener {
   public final ScanActivity activity;

   public ScanDismissListener(ScanActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      ScanActivity activity = this.activity;
      activity.resumeScan();
   }
}
