/*
 * Handles clicks in the transport sheet, with $kind choosing the branch. Kind 0 selects type 1 and
 * redraws the icons. Any other kind dismisses the sheet. Both then track the click.
 */
package app.checkout.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DismissClickListener implements View.OnClickListener {
	public final int $kind;
	public final TransportSheet owner;

	public DismissClickListener(TransportSheet obj, int kind) {
		$kind = kind;
		owner = obj;
	}

	@Override
	public final void onClick(View view) {
		switch ($kind) {
			case 0: {
				owner.selectType(1);
				// The icons are drawn from getSelectedType after selectType, so they show whatever
				// type the sheet now holds.
				owner.updateIcons(owner.getSelectedType());
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
				break;
			}
			default: {
				BottomSheetDialogFragment sheet = owner;
				sheet.dismiss();
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
				break;
			}
		}
	}
}
