/*
 * One dialog click listener serving several unrelated screens. The constructor stores a target
 * object and a type code, and onClick casts the target to the class that code expects and runs
 * that screen's action. All branches except the cart branch (5) then report the click through
 * SensorsDataAutoTrackHelper.trackDialog. If a target's runtime class does not match its code, the
 * click fails with ClassCastException, so each constructor call must pair the two correctly.
 */
package app.home.shell;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import androidx.activity.ComponentActivity;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.home.mine.BrowseRecordActivity;
import com.melroto.mro.app.home.mine.account.RegisteredAccountPhoneActivity;
import com.melroto.mro.app.home.mine.devicesmanager.DevicesManagerActivity;
import com.melroto.mro.app.launch.LaunchActivity;
import com.melroto.mro.app.settlement.SettlementActivity;
import com.melroto.mro.data.NoSaleSkuVO;
import com.melroto.mro.data.SettlementResultData;

import app.cart.CartAdapter;
import app.cart.ClearInvalidGoodsContinuation;
import app.cart.ShoppingCartViewModel;
import app.databinding.SwitchRowBinding;
import com.melroto.mro.app.home.main.HomePage;
import app.location.AppLocationManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.Dispatchers;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    /**
     * The runtime class this must have depends on type: Activity, HomePage, BrowseRecordActivity,
     * View, DevicesManagerActivity, ShoppingCartViewModel or LaunchActivity for codes 0 to 6, and
     * SettlementActivity for 7 or any other value.
     */
    public final Object target;

    public DialogClickListener(Object t, int i) {
        this.type = i;
        this.target = t;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        switch (this.type) {

            case 0:
                Activity activity = (Activity) this.target;
                activity.finish();
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                break;

            case 1:
                HomePage homePage = (HomePage) this.target;
                ComponentActivity activity2 = homePage.getActivity();
                // When the page returns no activity, the settings screen is not opened, but the
                // click is still tracked.
                if (activity2 != null) {
                    AppLocationManager locationManager = AppLocationManager.INSTANCE;
                    // This opens the system location settings for a result with request code 0, so
                    // the activity can recognize the return in onActivityResult.
                    Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                    activity2.startActivityForResult(intent, 0);
                }
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                break;

            case 2:
                BrowseRecordActivity browseActivity = (BrowseRecordActivity) this.target;
                String str = BrowseRecordActivity.currentPageTitle;

                // The request body holds the checked SKU codes under "skuCodes" and sets
                // "isAllSelect" to 0 next to that explicit list.
                HashMap<String, Object> requestMap = new HashMap<>();
                List<String> skuCodes = browseActivity.adapter.getCheckedSkuCodes();

                requestMap.put("skuCodes", skuCodes);
                requestMap.put("isAllSelect", 0);
                browseActivity.getViewModel().deleteBrowseRecord(requestMap);
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                break;

            case 3:
                View view = (View) this.target;
                Context context = view.getContext();

                Intent intent2 = new Intent(context, RegisteredAccountPhoneActivity.class);
                context.startActivity(intent2);
                dialogInterface.dismiss();
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                break;

            case 4:
                DevicesManagerActivity devicesActivity = (DevicesManagerActivity) this.target;
                Switch toggle = null;
                // The binding and its switch are each null-checked. performClick toggles the
                // switch and runs its click listener as if the user had tapped it.
                SwitchRowBinding switchRowBinding = devicesActivity.binding;

                if (switchRowBinding != null) {
                    toggle = switchRowBinding.toggleSwitch;
                }
                if (toggle != null) {
                    toggle.performClick();
                }
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                break;

            case 5:
                ShoppingCartViewModel shoppingCartViewModel = (ShoppingCartViewModel) this.target;
                int i3 = CartAdapter.CartItemViewHolder.FLAG;

                if (shoppingCartViewModel != null) {
                    // The clear-invalid-goods work runs in viewModelScope on the IO dispatcher, so
                    // it is cancelled along with the view model and stays off the main thread. The
                    // dialog is dismissed right away, without waiting for that work to finish.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(shoppingCartViewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearInvalidGoodsContinuation(shoppingCartViewModel, null));
                }
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                break;

            case 6:
                LaunchActivity launchActivity = (LaunchActivity) this.target;
                int defaultFlag = LaunchActivity.DEFAULT_FLAG;

                launchActivity.finish();
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                break;

            default:
                SettlementActivity activity3 = (SettlementActivity) this.target;

                List<NoSaleSkuVO> list = null;

                // Either a missing settlement result or a missing unsold list falls back to a new
                // empty list, so showCouponDialog never receives null.
                SettlementResultData data = activity3.getViewModel().getSettlementResult().getValue();
                if (data != null) {
                    list = data.getNotSaleSkuList();
                }
                if (list == null) {
                    list = new ArrayList<>();
                }
                activity3.showCouponDialog(list);
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                break;
        }

    }
}
