/*
 * Click handler for the home header. Type 0 records a scan click and hands control to a
 * ScanLauncherCallback: it calls onSuccess directly when camera permission is already held, and
 * otherwise requests the permission through PermissionX. Any other type opens SearchActivity with
 * the search box's current hint position and records the click. Both types end by reporting the
 * click to the Sensors Data auto-track helper.
 */
package app.home.main;

import com.melroto.mro.app.home.main.HomePage;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import app.databinding.HomeBinding;
import com.permissionx.guolindev.dialog.PermissionMapKt;
import com.permissionx.guolindev.request.PermissionBuilder;
import app.replenishment.RefreshCallback;
import com.melroto.mro.app.search.SearchActivity;
import com.melroto.mro.base.widget.SearchTextView;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class HomeScanSearchClickListener implements View.OnClickListener {
    // 0 handles the scan button, any other value the search box.
    public final int type;
    public final HomePage fragment;

    public HomeScanSearchClickListener(HomePage fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.type != 0) {
            HomePage tabMainFragment2 = this.fragment;
            String str = HomePage.sourcePage;
            Context context = view.getContext();
            HomeBinding homeBinding = tabMainFragment2.binding2;
            Integer num = null;
            if (homeBinding != null) {
                SearchTextView searchTextView = homeBinding.searchView;
                if (searchTextView != null) {
                    // num stays null when binding2 or searchView is missing, and the extra is then
                    // still put with a null value.
                    num = searchTextView.getCurPosition();
                }
            }
            Intent intent = new Intent(context, SearchActivity.class);
            String searchSourcePage = SearchActivity.sourcePage;
            intent.putExtra("hint_position", num);
            context.startActivity(intent);
            AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
            AnalyticsTracker.trackClientModuleClick$default(analyticsTracker, "首页搜索框", null, null, 0, HomePage.sourcePage, null, null, null, null, null, null, 2030);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        HomePage tabMainFragment22 = this.fragment;
        String str2 = HomePage.sourcePage;
        AnalyticsTracker analyticsTracker2 = AnalyticsTracker.instance;
        // Recorded before the permission check, so the click is counted even if the user then
        // denies the camera.
        AnalyticsTracker.trackClientModuleClick$default(analyticsTracker2, "首页扫一扫", "首页扫一扫", null, 0, HomePage.sourcePage, null, null, null, null, null, null, 2028);
        ScanLauncherCallback scanLauncherCallback = new ScanLauncherCallback(tabMainFragment22);
        if ((androidx.core.content.ContextCompat.checkSelfPermission(tabMainFragment22.requireContext(), "android.permission.CAMERA") == android.content.pm.PackageManager.PERMISSION_GRANTED)) {
            scanLauncherCallback.onSuccess();
        } else {
            // onDismiss runs before the request is started, and the request's result is delivered
            // through a RefreshCallback wrapping the same callback.
            scanLauncherCallback.onDismiss();
            List listOf = kotlin.collections.CollectionsKt.listOf(Arrays.copyOf(new String[]{"android.permission.CAMERA"}, 1));
            LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>();
            LinkedHashSet<String> linkedHashSet2 = new LinkedHashSet<>();
            int sdkInt = Build.VERSION.SDK_INT;
            int targetSdk = tabMainFragment22.requireContext().getApplicationInfo().targetSdkVersion;
            // Split the requested permissions into normal and special ones.
            for (String str3 : (List<String>) listOf) {
                // PermissionX's own table decides which permissions are special; CAMERA goes to
                // the normal set when it is not listed there.
                if (PermissionMapKt.getAllSpecialPermissions().contains(str3)) {
                    linkedHashSet2.add(str3);
                } else {
                    linkedHashSet.add(str3);
                }
            }
            // Background location is moved to the normal set on API 29, and on API 30 only when
            // targetSdk is below 30. For example, API 30 with targetSdk 29 moves it, while
            // targetSdk 30 keeps it special.
            if (linkedHashSet2.contains("android.permission.ACCESS_BACKGROUND_LOCATION") && (sdkInt == 29 || (sdkInt == 30 && targetSdk < 30))) {
                linkedHashSet2.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                linkedHashSet.add("android.permission.ACCESS_BACKGROUND_LOCATION");
            }
            // PermissionBuilder receives both sets. The first constructor argument is null here.
            PermissionBuilder permissionHost = new PermissionBuilder(null, tabMainFragment22, linkedHashSet, linkedHashSet2);
            // The explain-reason callback carries the camera rationale text.
            permissionHost.explainReasonCallback = new ConfirmTaskCallback("示例应用需申请摄像头拍摄权限以便您能通过扫一扫、上传照片或视频实现扫描二维码、识别商品、识别营业执照、售后服务。拒绝或取消授权不影响使用其他服务", 4);
            permissionHost.request(new RefreshCallback(scanLauncherCallback));
        }
        // Reached on both permission paths, so each scan click is reported once.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
