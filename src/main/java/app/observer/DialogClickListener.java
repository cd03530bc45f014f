/*
 * Routes a dialog button press to one of six actions chosen by kind. target holds what that action
 * works on: a view, a fragment, a callback, an activity or a version string. target must be of the
 * type that the kind's case casts to, or the cast fails on click. After their work, every kind
 * except 4 reports the click through trackDialog.
 */
package app.observer;

import android.content.DialogInterface;
import android.view.View;


import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.settlement.SettlementActivity;

import app.base.BindingAdapters;
import app.callbacks.AttentionFragment;
import app.callbacks.BrowseHistoryFragment;
import kotlin.jvm.functions.Function0;
import app.scope.AppScope;
import app.update.SavePrivacyVersionSuspend;
import app.viewmodel.CollectAttentionViewModel;
import app.viewmodel.SyncShopCodesAction;

import java.util.HashMap;

/**
 * 根据 kind 分发不同对话框按钮的点击处理
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // isAllSelect is always 0 in the maps built by kinds 1 and 2.
        Integer isAllSelect = 0;
        switch (kind) {
            case 0: {
                View view = (View) target;
                // Only this kind checks for a null dialogInterface; kinds 3 and the default call
                // dismiss on it directly.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                BindingAdapters.finishHostActivity(view);
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                return;
            } case 1: {
                AttentionFragment fragment = (AttentionFragment) target;
                HashMap<String, Object> map = new HashMap<>();
                map.put("shopCodes", fragment.adapter.getCheckedShopCodes());
                map.put("isAllSelect", isAllSelect);
                CollectAttentionViewModel viewModel = fragment.getViewModel();
                // The sync coroutine runs in the view model's scope on the IO dispatcher, so
                // clearing that view model cancels it.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SyncShopCodesAction(viewModel, map, null));
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                return;
            } case 2: {
                BrowseHistoryFragment fragment = (BrowseHistoryFragment) target;
                HashMap<String, Object> map = new HashMap<>();
                map.put("skuCodes", fragment.getAdapter().getCheckedSkuCodes());
                map.put("isAllSelect", isAllSelect);
                // The checked SKU codes go into the request map passed to deleteBrowseRecord.
                fragment.getViewModel().deleteBrowseRecord(map);
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                return;
            } case 3: {
                Function0<?> action = (Function0<?>) target;
                // The dialog is dismissed before the action is invoked, so the action runs with
                // the dialog already closing.
                dialogInterface.dismiss();
                action.invoke();
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                return;
            } case 4: {
                SettlementActivity activity = (SettlementActivity) target;
                // This kind neither dismisses the dialog nor calls trackDialog.
                activity.submitOrder();
                return;
            } default: {
                // Every kind outside 0 to 4 lands here and expects a String version, which is
                // saved in a coroutine on the app-wide scope.
                String version = (String) target;
                dialogInterface.dismiss();
                kotlinx.coroutines.BuildersKt.launch(AppScope.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SavePrivacyVersionSuspend(version, null));
                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                return;
            }
        }
    }
}
