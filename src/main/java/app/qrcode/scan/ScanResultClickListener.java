package app.qrcode.scan;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.qrcode.ScanActivity;

import pb.t_2;

/**
 * Button handler for the result dialog: reports the close with the held t_2 value and campaign id,
 * then records the click with the analytics helper.
 */
public final class ScanResultClickListener implements DialogInterface.OnClickListener {
   public final ScanActivity activity;
   public final t_2 startTime;
   public final String campaignId;

   public ScanResultClickListener(ScanActivity activity, t_2 startTime, String campaignId) {
      this.activity = activity;
      this.startTime = startTime;
      this.campaignId = campaignId;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      ScanActivity activity = this.activity;
      t_2 startTime = this.startTime;
      String campaignId = this.campaignId;
      activity.onResultDialogClosed(startTime.a, campaignId);
      SensorsDataAutoTrackHelper.trackDialog(dialog, which);
   }
}
