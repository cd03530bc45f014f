package app.qrcode.scan;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.qrcode.ScanActivity;

import kotlin.jvm.internal.Ref;

/**
 * Button handler for the result dialog: reports the close with the held Ref.LongRef value and campaign id,
 * then records the click with the analytics helper.
 */
public final class ScanResultClickListener implements DialogInterface.OnClickListener {
   public final ScanActivity activity;
   public final Ref.LongRef startTime;
   public final String campaignId;

   public ScanResultClickListener(ScanActivity activity, Ref.LongRef startTime, String campaignId) {
      this.activity = activity;
      this.startTime = startTime;
      this.campaignId = campaignId;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      ScanActivity activity = this.activity;
      Ref.LongRef startTime = this.startTime;
      String campaignId = this.campaignId;
      activity.onResultDialogClosed(startTime.element, campaignId);
      SensorsDataAutoTrackHelper.trackDialog(dialog, which);
   }
}
