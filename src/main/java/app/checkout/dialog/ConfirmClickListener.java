/*
 * Handles clicks in the payment-method sheet, with $kind choosing the branch. Kind 0 only
 * dismisses the sheet. Any other kind dismisses it allowing state loss, then passes the sheet's
 * selected tab to its listener. Every branch then reports the click to the tracking helper.
 */
package app.checkout.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ConfirmClickListener implements View.OnClickListener {
	public final int $kind;
	public final PaymentMethodFragment owner;

	public ConfirmClickListener(PaymentMethodFragment obj, int kind) {
		$kind = kind;
		owner = obj;
	}

	@Override
	public final void onClick(View view) {
		switch ($kind) {
			case 0: {
				BottomSheetDialogFragment sheet = owner;
				sheet.dismiss();
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
				break;
			}
			default: {
				// The sheet is dismissed before the listener runs, so getSelectedTab is read from
				// a sheet that is already closing.
				owner.dismissAllowingStateLoss();
				PaymentMethodFragment.OnTabChangedListener listener = owner.listener;
				if (listener != null) {
					listener.onTabSelected(owner.getSelectedTab());
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
				break;
			}
		}
	}
}
