/*
 * Reacts to LiveData in the submit flow of SettlementActivity, with $kind choosing the branch.
 * Kind 0 receives the new order number. In adapter mode 1 it opens the main screen and then the
 * online pay screen with "orderNo". Otherwise it hides the loading dialog, opens the main screen
 * and, when order pay params exist, opens the detail screen with them. Any other kind receives a
 * PayToastData and either shows a message dialog or submits the order.
 */
package app.checkout.dialog;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.melroto.mro.R;
import com.melroto.mro.app.home.MainActivity;
import com.melroto.mro.app.pay.online.PayOrderActivity;
import com.melroto.mro.app.pay.topublic.ToPublicDetailActivity;
import com.melroto.mro.app.pay.topublic.params.OrderPayDetailParam;
import com.melroto.mro.app.settlement.SettlementActivity;
import com.melroto.mro.data.PayToastData;

import app.observer.DialogClickListener;
import app.ui.CommonLoadingDialog;
import app.ui.MessageDialogBuilder;

public final class SettlementResultObserver implements Observer {
	public final int $kind;
	public final SettlementActivity activity;
	public SettlementResultObserver(SettlementActivity activity, int kind) {
		this.activity = activity;
		this.$kind = kind;
	}
	@Override
	public final void onChanged(Object value) {
		switch ($kind) {
			case 0: {
				SettlementActivity activity = this.activity;
				String order = (String)value;
				if (activity.getAdapter().mode==1) {
					MainActivity.Companion.start$default(MainActivity.Companion, activity, 5, null, null, null, 28);
					Intent intent = new Intent(activity, PayOrderActivity.class);
					intent.putExtra("orderNo", order);
					activity.startActivity(intent);
				}
				else {
					CommonLoadingDialog.INSTANCE.dismiss();
					MainActivity.Companion.start$default(MainActivity.Companion, activity, 5, null, null, null, 28);
					OrderPayDetailParam params = activity.orderPayParams;
					if (params != null) {
						params.setOrderNo(order);
						Intent intent = new Intent(activity, ToPublicDetailActivity.class);
						intent.putExtra("params", params);
						activity.startActivity(intent);
						// The settlement activity is finished only on this non-mode-1 path, and
						// only when params were present.
						activity.finish();
					}
				}
				break;
			}
			default: {
				SettlementActivity activity = this.activity;
				PayToastData toast_data = (PayToastData) value;
				// When isChange is set the order is not submitted here. The user sees the toast
				// text, or an empty message if it is null, with a single acknowledge button.
				if (toast_data.isChange()) {
					MessageDialogBuilder builder = 
							new MessageDialogBuilder(activity);
					String msg = toast_data.getToastMsg();
					if (msg == null) {
						msg = "";
					}
					builder.setMessage(msg);
					builder.setPositiveButton(R.string.i_know, new DialogClickListener(activity, 4));
					builder.show();
				} else {
					activity.submitOrder();
				}
				break;
			}
		}
	}
}
