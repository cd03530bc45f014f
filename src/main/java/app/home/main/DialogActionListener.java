/*
 * Maps a dialog button click to one of nine actions, chosen by kind and applied to target, then
 * reports most clicks to the autotrack helper. Each case casts target to the type listed above and
 * performs its action. Some cases also reject a null target through the Kotlin null checks. Every
 * case returns, so none falls through into the next. Case 6 is the only one that does not call
 * trackDialog, and its work may finish later inside the permission request.
 */
package app.home.main;

import com.melroto.mro.R;
import com.melroto.mro.app.home.main.HomePage;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import app.ads.PriceFormatter;
import androidx.fragment.app.FragmentActivity;
import app.callbacks.CollectListFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.home.mine.CouponCenterActivity;
import com.melroto.mro.app.home.mine.address.AddressModifyActivity;
import com.melroto.mro.app.launch.LaunchActivity;
import com.melroto.mro.app.qrcode.ScanActivity;
import com.melroto.mro.app.settlement.SettlementActivity;
import com.melroto.mro.app.shake.AppDebugActivity;
import app.debug.ConfigFileWriter;
import app.replenishment.RefreshCallback;
import app.viewmodel.AppUpdateViewModel;
import app.viewmodel.CollectAttentionViewModel;
import app.viewmodel.DeleteCollectGoodsCoroutine;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * One listener type for many dialogs: kind picks the action and fixes the type of target. 0
 * HomePage, 1 CollectListFragment, 2 CouponCenterActivity, 3 LaunchActivity, 4 String, 5
 * SettlementActivity, 6 AppDebugActivity, 7 FragmentActivity, any other value View. A mismatched
 * pair throws ClassCastException.
 */
public final class DialogActionListener implements android.content.DialogInterface.OnClickListener {
    /**
     * Selects the switch case in onClick and is fixed at construction, so one instance always
     * performs the same action.
     */
    public final int kind;
    /**
     * Held as Object and cast in each case at click time, so a wrong type only surfaces when the
     * button is pressed.
     */
    public final Object target;

    public DialogActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                // Refreshes the home page's recommendations before the click is tracked; no null
                // check guards target in this case.
                HomePage.loadRecommendations((HomePage) this.target);
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                return;
            case 1:
                CollectListFragment this$0 = (CollectListFragment) this.target;
                int i10 = CollectListFragment.DEFAULT_TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Request body: skuCodes holds the codes currently checked in the adapter and
                // isAllSelect is 0, so only those items are sent, not the whole list.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("skuCodes", this$0.mAdapter.getCheckedSkuCodes());
                hashMap.put("isAllSelect", 0);
                CollectAttentionViewModel viewModel = this$0.getViewModel();
                // With no view model the deletion is skipped silently, but the click is still
                // tracked.
                if (viewModel != null) {
                    // Runs the deletion on the IO dispatcher in the view model's scope, so it is
                    // cancelled with the view model and does not block the dialog callback.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteCollectGoodsCoroutine(viewModel, hashMap, null));
                }
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                return;
            case 2:
                CouponCenterActivity this$02 = (CouponCenterActivity) this.target;
                String str = CouponCenterActivity.lastPageName;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Pages are cleared and the tabs removed before loading, so the list is
                // rebuilt rather than appended to.
                this$02.getPages().clear();
                this$02.getBinding().tabLayout.removeAllTabs();
                this$02.loadCoupons();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                return;
            case 3:
                LaunchActivity this$03 = (LaunchActivity) this.target;
                int i11 = LaunchActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Opens a fixed web page through an ACTION_VIEW intent; the launch activity then
                // finishes, so it does not stay under that page.
                Uri parse = Uri.parse("https://h5-new.shop.example/#/appdownload?c=QMJY");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parse, "parse(\"https://h5-new.sh…le/#/appdownload?c=QMJY\")");
                this$03.startActivity(new Intent("android.intent.action.VIEW", parse));
                this$03.finish();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                return;
            case 4:
                String qrcode = (String) this.target;
                String str2 = ScanActivity.scanResult;
                // Passes the scanned text held in target to PriceFormatter.instance.show with 0 as
                // the second argument.
                PriceFormatter.instance.show(qrcode, 0);
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                return;
            case 5:
                SettlementActivity this$04 = (SettlementActivity) this.target;
                AddressModifyActivity.Launcher launcher = AddressModifyActivity.launcher;
                String str3 = SettlementActivity.purchaseType;
                // Opens the address editor from the settlement screen through the launcher's
                // start$default entry; 1002 and the trailing 4 and 20 are passed as written.
                AddressModifyActivity.Launcher.start$default(launcher, this$04, null, null, 1002, null, 4, 20);
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                return;
            case 6:
                AppDebugActivity this$05 = (AppDebugActivity) this.target;
                int i12 = AppDebugActivity.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$05, "this$0");
                ConfigFileWriter callback = new ConfigFileWriter();
                // When storage write is already granted, the writer runs at once and no permission
                // request is built.
                if ((androidx.core.content.ContextCompat.checkSelfPermission(this$05, "android.permission.WRITE_EXTERNAL_STORAGE") == android.content.pm.PackageManager.PERMISSION_GRANTED)) {
                    callback.onSuccess();
                } else {
                    // A one-element list, so the loop below sorts only WRITE_EXTERNAL_STORAGE into
                    // one of the two sets.
                    List list = kotlin.collections.CollectionsKt.listOf(Arrays.copyOf(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1));
                    Set hashSet = new LinkedHashSet();
                    Set hashSet2 = new LinkedHashSet();
                    // Read once here because the background-location rule below depends on both
                    // the device API level and the app's target level; for example, sdkInt 30 with
                    // targetSdk 29 moves the permission, while 30 with 30 does not.
                    int sdkInt = Build.VERSION.SDK_INT;
                    int targetSdk = this$05.getApplicationInfo().targetSdkVersion;
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        String str4 = (String) iterator.next();
                        // Permissions in PermissionX's special set go to hashSet2, the rest to hashSet;
                        // LinkedHashSet keeps request order and drops repeats.
                        if (com.permissionx.guolindev.dialog.PermissionMapKt.getAllSpecialPermissions().contains(str4)) {
                            hashSet2.add(str4);
                        } else {
                            hashSet.add(str4);
                        }
                    }
                    // Background location is requested as a normal permission on API 29 and on API 30 below target 30
                    if (hashSet2.contains("android.permission.ACCESS_BACKGROUND_LOCATION") && (sdkInt == 29 || (sdkInt == 30 && targetSdk < 30))) {
                        hashSet2.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        hashSet.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                    // Normal and special permissions reach the builder as two separate sets, with
                    // no fragment argument.
                    com.permissionx.guolindev.request.PermissionBuilder permissionHost = new com.permissionx.guolindev.request.PermissionBuilder(this$05, null, hashSet, hashSet2);
                    ConfirmTaskCallback confirmTask = new ConfirmTaskCallback("示例应用需申请存储权限以便您能通过上传照片或视频实现扫描二维码、识别商品、识别营业执照、售后服务。拒绝或取消授权不影响使用其他服务", 4);
                    // The reason text is attached before request is called, so the builder already
                    // holds it when the request runs.
                    permissionHost.explainReasonCallback = confirmTask;
                    // RefreshCallback wraps the writer, so onSuccess is reached through the
                    // permission result rather than directly.
                    permissionHost.request(new RefreshCallback(callback));
                }
                return;
            case 7:
                FragmentActivity this$06 = (FragmentActivity) this.target;
                // Dismisses the dialog explicitly before finishing its host activity.
                dialog.dismiss();
                this$06.finish();
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                return;
            default:
                View view = (View) this.target;
                int i15 = AppUpdateViewModel.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$view");
                // Shows the toast_copied string, resolved from the clicked view's context.
                PriceFormatter.instance.show(view.getContext().getString(R.string.toast_copied), 0);
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        }
    }
}
