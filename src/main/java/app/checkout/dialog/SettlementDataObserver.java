/*
 * Observes LiveData for SettlementActivity, with $kind choosing the branch. Kind 0 hands a
 * BrowseRecordItem and the activity's RecyclerView to the view model's load-more handling. Any
 * other kind takes a SettlementResultData: it hides the loading dialog, shows any error message,
 * and then either launches a one-time coroutine or opens the coupon dialog. It then hands the
 * result to the adapter and activity, preselects the first coupon, sets the wallet and gold flags,
 * and refreshes the total.
 */
package app.checkout.dialog;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.app.settlement.SettlementActivity;
import com.melroto.mro.data.CouponInfo;
import com.melroto.mro.data.SettlementResultData;

import java.util.Collection;
import java.util.Objects;

import app.base.BaseListViewModel;
import app.base.BrowseRecordItem;
import app.buy.SettlementAdapter;
import app.scope.AppScope;
import app.ui.CommonLoadingDialog;
import app.ui.ToastUtils;

public final class SettlementDataObserver implements Observer {
	public final int $kind;
	public final SettlementActivity activity;
	public SettlementDataObserver(SettlementActivity activity, int kind) {
		this.activity = activity;
		this.$kind = kind;
	}

	@Override
	public final void onChanged(Object value) {
		switch ($kind) { 
          		case 0: {
			SettlementActivity activity = this.activity;
			BrowseRecordItem item = (BrowseRecordItem)value;
			BaseListViewModel viewModel = activity.getViewModel();
			RecyclerView recyclerView = activity.getBinding().recyclerView;
			viewModel.handleLoadMore(item, recyclerView);
			break;
		}
          default: {
  			SettlementActivity activity = this.activity;
			SettlementResultData result = (SettlementResultData)value;
			CommonLoadingDialog.INSTANCE.dismiss();
			if (result != null) {
				String msg = result.getErrorMessage();
				if (msg!=null&&msg.length()!=0) {
					ToastUtils.INSTANCE.show(result.getErrorMessage());
				}
				String initialCode = activity.getAddressIdExtra();
				// The coroutine runs only when there is no address-id extra, composeCode is empty
				// and hasLoaded is still false. Because hasLoaded is set here, every later result
				// takes the coupon-dialog branch.
				if ((initialCode==null||initialCode.length()==0)&&!activity.hasLoaded&&activity.composeCode.length()==0) {
					activity.hasLoaded = true;
					RecyclerView recyclerView = activity.getBinding().recyclerView;
					kotlinx.coroutines.BuildersKt.launch(AppScope.get(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CommonDialogCoroutine(recyclerView, activity, null));
				} else {
					activity.showCouponDialog(result.getNotSaleSkuList());
				}
				SettlementAdapter adapter = activity.getAdapter();
				Objects.requireNonNull(adapter);
				adapter.result = result;
				adapter.notifyDataSetChanged();
				// The current pay price is saved as the original price before any coupon or wallet
				// change. The activity keeps the same result object that the adapter shows.
				result.setOriginalUserPayPrice(result.getUserPayPrice());
				activity.settlementResult = result;
				Collection coupon_list = result.getNewCouponList();
				if (coupon_list!=null&&!coupon_list.isEmpty()) {
					CouponInfo coupon = result.getNewCouponList().get(0);
					activity.getOrderListHelper().setCoupons(result.getNewCouponList());
					// The whole coupon list always goes to the order helper. The first coupon's
					// code and discount are applied only if that coupon is usable, so an unusable
					// first coupon leaves both price fields as received.
					if (!coupon.getUnusable()) {
						result.setCouponInstanceCode(coupon.getCouponCode());
						result.setCouponPrice(coupon.getTotalPreferentialAmount());
					}
					result.getProductTotalPrice();
				}
				// Positive balance enables the wallet and, as the wallet and gold sheets do, turns
				// gold off; else positive gold disables the wallet; otherwise flags stay as received.
				if (result.getBalance()>0.0F) {
					result.setHadUsableWallet(true);
					result.setHasUsableGold(false);
				} else if (result.getCurrentAvailableGold()>0.0F) {
					result.setHadUsableWallet(false);
				}
				activity.refreshTotalPay();
			}
			break;
		}
		}
    }
}
