/*
 * Handles clicks in the coupon dialog, with $kind choosing the branch. Kind 0 opens the owner's
 * rule dialog in its child fragment manager under the tag "coupon", then fills it with the owner's
 * hint text and a fixed title. Any other kind dismisses the coupon sheet. Both branches report the
 * click to the tracking helper.
 */
package app.checkout.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import androidx.fragment.app.FragmentManager;
import app.base.BaseBottomSheetDialog;

public final class CouponClickListener implements View.OnClickListener {
	public final int $kind;
	public final CouponDialogFragment owner;

	public CouponClickListener(CouponDialogFragment obj, int kind) {
		$kind = kind;
		owner = obj;
	}

	@Override
	public final void onClick(View view) {
		switch ($kind) {
			case 0: {
				String instructions = owner.getHint();
				// With no hint text no dialog is shown, and only the click is tracked.
				if (instructions != null) {
					BaseBottomSheetDialog tipsDialog = owner.getRuleDialog();
					FragmentManager childFragmentManager = owner.getChildFragmentManager();
					tipsDialog.show(childFragmentManager, "coupon");
					owner.getRuleDialog().setData(instructions, "\u4f18\u60e0\u5238\u8bf4\u660e");
				}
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
