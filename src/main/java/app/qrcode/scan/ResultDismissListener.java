/*
 * Reports the closing of a result dialog to the activity, passing the campaign id and the
 * LongRef's element.
 */
package app.qrcode.scan;

import android.content.DialogInterface;

import com.melroto.mro.app.qrcode.ScanActivity;

import kotlin.jvm.internal.Ref;

public final class ResultDismissListener implements DialogInterface.OnDismissListener {
   public final ScanActivity activity;
   public final Ref.LongRef startTime;
   public final String campaignId;

   public ResultDismissListener(ScanActivity activity, Ref.LongRef startTime, String campaignId) {
      this.activity = activity;
      this.startTime = startTime;
      this.campaignId = campaignId;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      ScanActivity activity = this.activity;
      Ref.LongRef startTime = this.startTime;
      String campaignId = this.campaignId;
      // element is read at dismiss time, so any change made to the shared LongRef after this
      // listener was built is what gets reported.
      activity.onResultDialogClosed(startTime.element, campaignId);
   }
}
