/*
 * Handles clicks in the wallet dialog, with $kind choosing the branch. Kind 0 shows the red-packet
 * rule dialog under the tag "walletUseTips" and sets its content from the owner's text. Any other
 * kind writes the owner's hasWallet into the settlement result and turns gold off if the wallet
 * ends up on. It then notifies the listener and dismisses the dialog, in the same way as the gold
 * dialog's handler.
 */
package app.checkout.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.data.SettlementResultData;

import androidx.fragment.app.FragmentManager;
import app.base.BaseBottomSheetDialog;

public final class WalletClickListener implements View.OnClickListener {
	public final int $kind;
	public final WalletDialog owner;

	public WalletClickListener(WalletDialog obj, int kind) {
		$kind = kind;
		owner = obj;
	}

	@Override
	public final void onClick(View view) {
		switch ($kind) {
			case 0: {
				BaseBottomSheetDialog tipsDialog = owner.getRedPacketRuleDialog();
				FragmentManager childFragmentManager = owner.getChildFragmentManager();
				tipsDialog.show(childFragmentManager, "walletUseTips");
				RedPacketRuleDialog tips = owner.getRedPacketRuleDialog();
				tips.content = owner.getText();
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
				break;
			}
			default: {
				SettlementResultData result = owner.getSettlementResult();
				if (result != null) {
					result.setHadUsableWallet(owner.hasWallet);
				}
				SettlementResultData updated = owner.getSettlementResult();
				// wallet and gold are exclusive
				if (updated != null && updated.getHadUsableWallet()) {
					SettlementResultData current = owner.getSettlementResult();
					if (current != null) {
						current.setHasUsableGold(false);
					}
				}
				WalletDialog.Listener listener = owner.listener;
				if (listener != null) {
					listener.onConfirm();
				}
				owner.dismiss();
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
				break;
			}
		}
	}
}
