/*
 * Handles clicks in the gold dialog, with $kind choosing the branch. Kind 0 shows the tips dialog
 * under the tag "goldUseTipsDialog" and sets its content from the owner's input text and its title
 * to a fixed string. Any other kind copies the owner's gold choice into the shared settlement
 * result and clears the wallet flag when gold is on. It then notifies the confirm listener and
 * dismisses the dialog.
 */
package app.checkout.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.data.SettlementResultData;

import androidx.fragment.app.FragmentManager;
import app.base.BaseBottomSheetDialog;

public final class GoldClickListener implements View.OnClickListener {
	public final int $kind;
	public final GoldWalletDialogFragment owner;

	public GoldClickListener(GoldWalletDialogFragment obj, int kind) {
		$kind = kind;
		owner = obj;
	}

	@Override
	public final void onClick(View view) {
		switch ($kind) {
			case 0: {
				BaseBottomSheetDialog tipsDialog = owner.getTipsDialog();
				FragmentManager childFragmentManager = owner.getChildFragmentManager();
				tipsDialog.show(childFragmentManager, "goldUseTipsDialog");
				RedPacketRuleDialog tips = owner.getTipsDialog();
				tips.content = owner.getInputText();
				RedPacketRuleDialog titled = owner.getTipsDialog();
				titled.title = "\u91d1\u5e01\u4f7f\u7528\u8bf4\u660e";
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
				break;
			}
			default: {
				// The result may be null. Each step reads owner.result again and skips its write
				// when it is null, but the listener and dismiss still run.
				SettlementResultData result = owner.result;
				if (result != null) {
					result.setHasUsableGold(owner.getHasUsableGold());
				}
				SettlementResultData updated = owner.result;
				// gold and wallet are exclusive
				if (updated != null && updated.getHasUsableGold()) {
					SettlementResultData current = owner.result;
					if (current != null) {
						current.setHadUsableWallet(false);
					}
				}
				GoldWalletDialogFragment.OnGoldConfirmListener listener = owner.listener;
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
