/*
 * Routes a view click to one of seven actions picked by kind, casting target to the type that case
 * expects. The actions dismiss dialogs or popups, retry load-more, open the gallery after a
 * storage permission check, follow or unfollow a shop, or select a replenishment tab. Every case,
 * including both branches of the login check, ends by reporting the click through
 * trackViewOnClick.
 */
package app.update;

import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LiveData;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.base.widget.AttentionStoreView;
import com.melroto.mro.base.widget.ReplenishmentTabView;

import account2.AccountUtil;
import app.base.ConfirmDialogFragment;
import app.home.main.ConfirmTaskCallback;
import app.listeners.popup.StringListPopup;
import app.loadmore.LoadMoreAdapter;
import app.result.PermissionResultHandler;
import app.scope.AppScope;
import app.upload.GalleryCallback;
import app.upload.ImagePickerDialog;
import kotlin.collections.CollectionsKt;
import app.viewmodel.AttentionViewModel;
import app.viewmodel.DeleteCollectShopJob;
import app.viewmodel.SaveCollectShopCoroutine;
import com.permissionx.guolindev.dialog.PermissionMapKt;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 根据 kind 分发不同控件的点击处理
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0: {
                UpdaterVersionDialog dialog = (UpdaterVersionDialog) target;
                // The listener is optional; the dialog is dismissed whether or not it is set, and
                // after the listener has run.
                UpdateDialogListener callback = dialog.dialogListener;
                if (callback != null) {
                    callback.onButtonClicked();
                }
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            } case 1: {
                DialogFragment fragment = (ConfirmDialogFragment) target;
                // dismissAllowingStateLoss avoids the exception a plain dismiss would throw if the
                // host has already saved its state.
                fragment.dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            } case 2: {
                LoadMoreAdapter adapter = (LoadMoreAdapter) target;
                // Only ordinals 1 and 3 call checkLoadMore, with Integer.MAX_VALUE as its
                // argument; in any other state the click is only tracked.
                int state = adapter.getLoadMoreStatus().ordinal();
                if (state == 3 || state == 1) {
                    adapter.checkLoadMore(Integer.MAX_VALUE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            } case 3: {
                PopupWindow popup = (StringListPopup) target;
                popup.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            } case 4: {
                ImagePickerDialog dialog = (ImagePickerDialog) target;
                GalleryCallback callback = new GalleryCallback(dialog);
                // If read access is already granted, the gallery callback proceeds at once;
                // otherwise onRequestPermission is called and a permission request is built.
                if ((androidx.core.content.ContextCompat.checkSelfPermission(dialog.requireContext(), "android.permission.READ_EXTERNAL_STORAGE") == android.content.pm.PackageManager.PERMISSION_GRANTED)) {
                    callback.onSuccess();
                } else {
                    callback.onRequestPermission();
                    List list = CollectionsKt.listOf(Arrays.copyOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1));
                    LinkedHashSet<String> normalPermissions = new LinkedHashSet<>();
                    LinkedHashSet<String> specialPermissions = new LinkedHashSet<>();
                    int sdkInt = Build.VERSION.SDK_INT;
                    int targetSdkVersion = dialog.requireContext().getApplicationInfo().targetSdkVersion;
                    // Each requested permission goes to the special set if the library lists it as
                    // special, and to the normal set otherwise; the LinkedHashSets drop duplicates
                    // and keep request order.
                    for (String permission : (List<String>) list) {
                        if (PermissionMapKt.getAllSpecialPermissions().contains(permission)) {
                            specialPermissions.add(permission);
                            continue;
                        }
                        normalPermissions.add(permission);
                    }
                    // Android 10 及 targetSdk < 30 的 Android 11 上，后台定位按普通权限申请
                    if (specialPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")
                            && (sdkInt == 29 || sdkInt == 30 && targetSdkVersion < 30)) {
                        specialPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        normalPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                    // The dialog fragment is passed as the host; explainReasonCallback is set
                    // before request, so it is in place when the request starts.
                    PermissionBuilder builder = new PermissionBuilder(null, dialog, normalPermissions, specialPermissions);
                    builder.explainReasonCallback = new ConfirmTaskCallback("\u793a\u4f8b\u5e94\u7528\u9700\u7533\u8bf7\u5b58\u50a8\u6743\u9650\u4ee5\u4fbf\u60a8\u80fd\u901a\u8fc7\u4e0a\u4f20\u7167\u7247\u6216\u89c6\u9891\u5b9e\u73b0\u626b\u63cf\u4e8c\u7ef4\u7801\u3001\u8bc6\u522b\u5546\u54c1\u3001\u8bc6\u522b\u8425\u4e1a\u6267\u7167\u3001\u552e\u540e\u670d\u52a1\u3002\u62d2\u7edd\u6216\u53d6\u6d88\u6388\u6743\u4e0d\u5f71\u54cd\u4f7f\u7528\u5176\u4ed6\u670d\u52a1",
                            4);
                    // PermissionResultHandler receives the same gallery callback used on the
                    // granted path.
                    builder.request(new PermissionResultHandler(callback));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            } case 5: {
                AttentionStoreView storeView = (AttentionStoreView) target;
                // When checkLogin returns false, the click is only tracked.
                if (!AccountUtil.INSTANCE.checkLogin(storeView.getContext(), true)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                } else {
                    // This is set on each logged-in click, before any request is launched.
                    storeView.clickEvent = true;
                    AttentionViewModel viewModel = storeView.viewModel;
                    LiveData collectedData;
                    Boolean collected;
                    // A null view model, a null processing LiveData or a null value all read as
                    // false, so the click takes the save path.
                    if (viewModel == null || (collectedData = viewModel.processing) == null
                            || (collected = (Boolean) collectedData.getValue()) == null) {
                        collected = Boolean.FALSE;
                    }
                    boolean isCollected = collected;
                    HashMap<String, Object> map = new HashMap<>();
                    // The request body holds a one-element list with this view's shop code.
                    map.put("shopCodes", CollectionsKt.listOf(storeView.getShopCode()));
                    // 已关注则取消关注，否则添加关注
                    if (isCollected) {
                        AttentionViewModel storeViewModel = storeView.viewModel;
                        if (storeViewModel != null) {
                            // Both requests run on AppScope.obtain() rather than a view lifecycle
                            // scope; nothing is launched when the view model is null.
                            kotlinx.coroutines.BuildersKt.launch(AppScope.obtain(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteCollectShopJob(map, storeViewModel, null));
                        }
                    } else {
                        AttentionViewModel storeViewModel = storeView.viewModel;
                        if (storeViewModel != null) {
                            kotlinx.coroutines.BuildersKt.launch(AppScope.obtain(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveCollectShopCoroutine(storeViewModel, map, null));
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
                return;
            } default: {
                ReplenishmentTabView tabView = (ReplenishmentTabView) target;
                // The field is set before selectTab and the listener run, so both see tab 3 as
                // selected.
                tabView.setCurTabIndexSelect(3);
                tabView.selectTab(3);
                ReplenishmentTabView.OnTabSelectListener listener = tabView.getSelectListener();
                if (listener != null) {
                    listener.onTabSelected(3);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }
}
