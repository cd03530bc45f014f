/*
 * Dispatches a view click to one of fourteen branches chosen by actionId: cases 0 to 12 and a
 * default. Each branch first casts target to the type it expects, so a mismatched pair throws
 * ClassCastException only when the view is clicked. The branches close dialogs, pass a choice to a
 * listener, check or request camera or storage permission, start an order check or a submit, move
 * a WebView back, retry list loading, or save or delete a collected SKU. On every path, each
 * branch ends by passing the clicked view to SensorsDataAutoTrackHelper.trackViewOnClick. The
 * listener holds only two final fields, so one instance stays bound to one target and one action.
 */
package app.ui.action;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.LiveData;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.settlement.SettlementActivity;
import com.melroto.mro.app.share.ShopShareActivity;
import com.melroto.mro.app.wallet.WalletActivity;
import com.melroto.mro.app.webview.TestWebViewActivity;
import com.melroto.mro.base.common.CommonWebActivity;
import com.melroto.mro.base.widget.CollectView;
import com.melroto.mro.data.BuyItemSkuVO;
import com.melroto.mro.data.CheckActivityItemSkuVO;
import com.melroto.mro.data.CheckActivityOrderShopRequest;
import com.melroto.mro.data.PreOrderVO;

import app.viewmodel.CheckActivityOrderCoroutine;
import app.viewmodel.DeleteCollectGoodsTask;
import app.viewmodel.LoadingStateViewModel;
import app.viewmodel.ResetLoadingHandler;
import app.viewmodel.SaveCollectGoodsTask;
import app.viewmodel.SettlementViewModel;

import app.home.main.ConfirmTaskCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import app.checkout.dialog.CouponDialogFragment;
import app.checkout.dialog.SettlementFreightDialog;
import app.checkout.dialog.SkuListDialog;
import app.checkout.dialog.WalletDialog;

import com.permissionx.guolindev.request.PermissionBuilder;

import app.share.ShareActivityCallback;

import app.wallet.RefundDialog;

import webview.EmptyValueCallback;

import app.loadmore.LoadMoreAdapter;

import app.base.BaseListAdapter;

import app.listeners.popup.MenuPopupWindow;

import app.upload.CameraCallback;
import app.upload.ImagePickerDialog;

import account2.AccountUtil;

import app.scope.AppScope;

import app.network.util.NetworkUtilsKt;

import app.ui.ToastUtils;

import com.permissionx.guolindev.dialog.PermissionMapKt;

import app.replenishment.RefreshCallback;

/**
 * Click listener shared by several screens; {@code actionId} selects which handler runs.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 0 to 12 each have their own case, and any other value,
     * negative ones included, falls to the default branch, which expects a CollectView target.
     */
    public final int actionId;
    /**
     * Object the selected branch casts and acts on. Its runtime type must match actionId: for
     * example, actionId 1 needs a SettlementFreightDialog and actionId 8 a WebView, or the cast in
     * onClick throws.
     */
    public final Object target;

    /**
     * Arguments come in the order target, then actionId. Nothing here checks that the two belong
     * together, so a wrong pairing shows up only when the view is clicked.
     */
    public MultiActionClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                ImgOcrDialogFragment fragment = (ImgOcrDialogFragment) this.target;
                // Throws when target is null, with this$0 as the name in the message. The cast
                // above lets null through, so this call is the first point that fails on a null
                // target.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentCameraCallback callback = new FragmentCameraCallback(fragment);
                // Cases 0, 6 and 12 share this flow. When the permission is already granted, the callback's
                // onSuccess runs at once. Otherwise onDismiss runs first, and then the permission
                // request is built and sent.
                if ((androidx.core.content.ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.CAMERA") == android.content.pm.PackageManager.PERMISSION_GRANTED)) {
                    callback.onSuccess();
                } else {
                    callback.onDismiss();
                    // Wraps the single CAMERA permission in a list, so the sorting loop below
                    // treats it the same way as any permission set.
                    List<String> permissions = kotlin.collections.CollectionsKt.listOf(Arrays.copyOf(new String[]{"android.permission.CAMERA"}, 1));
                    // LinkedHashSet keeps request order and drops duplicates. Permissions that
                    // PermissionMapKt.getAllSpecialPermissions lists go to the background set, and
                    // all others go to the normal set.
                    LinkedHashSet normal = new LinkedHashSet();
                    LinkedHashSet background = new LinkedHashSet();
                    int sdk = Build.VERSION.SDK_INT;
                    // This local target shadows the field this.target for the rest of the block.
                    // It holds the app's targetSdkVersion, which only the background-location
                    // check reads.
                    int target = fragment.requireContext().getApplicationInfo().targetSdkVersion;
                    Iterator<String> iterator = permissions.iterator();
                    while (iterator.hasNext()) {
                        String permission = iterator.next();
                        if (PermissionMapKt.getAllSpecialPermissions().contains(permission)) {
                            background.add(permission);
                        } else {
                            normal.add(permission);
                        }
                    }
                    // Background location goes with the normal permissions on Android 10, and on Android 11 when targeting below 30.
                    if (background.contains("android.permission.ACCESS_BACKGROUND_LOCATION") && (sdk == 29 || (sdk == 30 && target < 30))) {
                        background.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        normal.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                    // The fragment goes in the second slot and the first slot is null. Case 6 does
                    // the reverse and passes its activity with a null fragment.
                    PermissionBuilder permissionHost = new PermissionBuilder(null, fragment, normal, background);
                    // The camera explanation string and the value 4 go to ConfirmTaskCallback.
                    // Case 12 uses the same text, and case 6 uses a storage-specific one.
                    permissionHost.explainReasonCallback = new ConfirmTaskCallback("示例商城需申请摄像头拍摄权限以便您能通过扫一扫、上传照片或视频实现扫描二维码、识别商品、识别营业执照、售后服务。拒绝或取消授权不影响使用其他服务", 4);
                    // The outcome reaches the FragmentCameraCallback through RefreshCallback, so
                    // the camera flow continues in that callback and not in this method.
                    permissionHost.request(new RefreshCallback(callback));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 1:
                SettlementFreightDialog freightDialog = (SettlementFreightDialog) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(freightDialog, "this$0");
                // dismissAllowingStateLoss lets the dialog close even after its host has saved
                // state, where plain dismiss would throw IllegalStateException.
                freightDialog.dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            case 2:
                SkuListDialog skuListDialog = (SkuListDialog) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(skuListDialog, "this$0");
                // The listener may be null. onConfirm runs only when one is set, but the dialog is
                // dismissed either way.
                SkuListDialog.Callback skuListener = skuListDialog.listener;
                if (skuListener != null) {
                    skuListener.onConfirm();
                }
                skuListDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            case 3:
                SettlementActivity settlementActivity = (SettlementActivity) this.target;
                String purchaseType = SettlementActivity.purchaseType;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settlementActivity, "this$0");
                // An order needs a delivery address. With none, a toast asks the user to choose
                // one, and the only other step is tracking.
                Object address = settlementActivity.getAdapter().result.getUcCustomerAddressDTO();
                if (address == null) {
                    ToastUtils.INSTANCE.show("请选择收货地址");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                } else {
                    String composeCode = settlementActivity.composeCode;
                    // A null or empty composeCode starts an activity check through the view model.
                    // A non-empty one skips the check and calls submitOrder directly.
                    if (composeCode == null || composeCode.length() == 0) {
                        HashMap map = new HashMap();
                        ArrayList orderShopRequestList = new ArrayList();
                        // Builds one CheckActivityOrderShopRequest per PreOrderVO. Each request
                        // holds that shop's code and one CheckActivityItemSkuVO per bought SKU,
                        // which carries its quantity, activity SKU list and SKU code. For example,
                        // two shops with 3 and 1 SKUs give a list of 2 requests holding 3 and 1
                        // items.
                        for (PreOrderVO data : settlementActivity.getAdapter().result.getPreOrderVOList()) {
                            List<CheckActivityItemSkuVO> skus = new ArrayList();
                            Iterator<BuyItemSkuVO> it = data.getBuyItemSkuVOList().iterator();
                            while (it.hasNext()) {
                                BuyItemSkuVO item = it.next();
                                skus.add(new CheckActivityItemSkuVO(item.getNum(), item.getActivitySkuVOList(), item.getSkuCode()));
                            }
                            String shopCode = data.getShopCode();
                            orderShopRequestList.add(new CheckActivityOrderShopRequest(skus, shopCode));
                        }
                        map.put("orderShopRequestList", orderShopRequestList);
                        // The map carries two keys to CheckActivityOrderCoroutine: the shop
                        // request list, and verifyActivityChangeEntrance with the value 1.
                        map.put("verifyActivityChangeEntrance", 1);
                        SettlementViewModel settlementViewModel = settlementActivity.getSettlementViewModel();
                        Objects.requireNonNull(settlementViewModel);
                        // ResetLoadingHandler and CheckActivityOrderCoroutine are both built on
                        // the same view model. This branch only starts the check and does not
                        // submit the order itself.
                        settlementViewModel.request(new ResetLoadingHandler(settlementViewModel), new CheckActivityOrderCoroutine(settlementViewModel, map, null));
                    } else {
                        settlementActivity.submitOrder();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
                break;
            case 4:
                CouponDialogFragment couponDialogFragment = (CouponDialogFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(couponDialogFragment, "this$0");
                // When selectedIndex is -1, the listener gets the fragment's own selectedCoupon
                // instead of an adapter row. Any other index is read from the adapter's coupons,
                // so it must lie inside that list or get throws. The index is passed through
                // unchanged in both cases, so -1 reaches the listener as -1.
                int index = couponDialogFragment.getAdapter().selectedIndex;
                if (index == -1) {
                    CouponDialogFragment.OnCouponSelectedListener couponListener = couponDialogFragment.listener;
                    if (couponListener != null) {
                        couponListener.onCouponSelected(couponDialogFragment.selectedCoupon, index);
                    }
                } else {
                    CouponDialogFragment.OnCouponSelectedListener couponListener = couponDialogFragment.listener;
                    if (couponListener != null) {
                        couponListener.onCouponSelected(couponDialogFragment.getAdapter().coupons.get(index), index);
                    }
                }
                // The dialog closes even when no listener is set.
                couponDialogFragment.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            case 5:
                WalletDialog walletDialog = (WalletDialog) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(walletDialog, "this$0");
                // Uses plain dismiss, unlike cases 1 and 7, which use the state-loss variant.
                walletDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            case 6:
                ShopShareActivity shopShareActivity = (ShopShareActivity) this.target;
                int initialIndex = ShopShareActivity.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shopShareActivity, "this$0");
                boolean ready = true;
                // Both the poster info and the share image must hold a value. If either is null, the tap is
                // only tracked.
                if (shopShareActivity.getShareViewModel().getPosterInfoLiveData().getValue() == null || shopShareActivity.getShareViewModel().getSceneImageLiveData().getValue() == null) {
                    ready = false;
                }
                if (ready) {
                    // When isWithinInterval(1000) returns true, the tap is only tracked and no
                    // permission or share step runs.
                    if (NetworkUtilsKt.isWithinInterval(1000)) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    } else {
                        // Same permission flow as case 0, but for WRITE_EXTERNAL_STORAGE, with the
                        // activity itself as the context for the check.
                        ShareActivityCallback shareCallback = new ShareActivityCallback(shopShareActivity);
                        if ((androidx.core.content.ContextCompat.checkSelfPermission(shopShareActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == android.content.pm.PackageManager.PERMISSION_GRANTED)) {
                            shareCallback.onSuccess();
                        } else {
                            shareCallback.onDismiss();
                            List<String> permissions = kotlin.collections.CollectionsKt.listOf(Arrays.copyOf(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1));
                            LinkedHashSet normal = new LinkedHashSet();
                            LinkedHashSet background = new LinkedHashSet();
                            int sdk = Build.VERSION.SDK_INT;
                            // Reads targetSdkVersion from the activity's application info. This
                            // local again shadows the field target.
                            int target = shopShareActivity.getApplicationInfo().targetSdkVersion;
                            Iterator<String> iterator = permissions.iterator();
                            while (iterator.hasNext()) {
                                String permission = iterator.next();
                                if (PermissionMapKt.getAllSpecialPermissions().contains(permission)) {
                                    background.add(permission);
                                } else {
                                    normal.add(permission);
                                }
                            }
                            if (background.contains("android.permission.ACCESS_BACKGROUND_LOCATION") && (sdk == 29 || (sdk == 30 && target < 30))) {
                                background.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                                normal.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                            }
                            // The activity is the first argument and the fragment slot is null,
                            // the reverse of cases 0 and 12.
                            PermissionBuilder permissionHost = new PermissionBuilder(shopShareActivity, null, normal, background);
                            permissionHost.explainReasonCallback = new ConfirmTaskCallback("示例商城需申请存储权限以便您能通过上传照片或视频实现扫描二维码、识别商品、识别营业执照、售后服务。拒绝或取消授权不影响使用其他服务", 4);
                            permissionHost.request(new RefreshCallback(shareCallback));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                } else {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
                break;
            case 7:
                RefundDialog refundDialog = (RefundDialog) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refundDialog, "this$0");
                WalletActivity.Companion companion = WalletActivity.Companion;
                Context requireContext = refundDialog.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                Context context = requireContext;
                // Starts WalletActivity with isSelectedSettlement set to true, then closes the
                // dialog. requireContext throws if the dialog is no longer attached, so this must
                // run while it is shown.
                context.startActivity(new Intent(context, WalletActivity.class).putExtra("isSelectedSettlement", true));
                refundDialog.dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            case 8:
                // Here target is the WebView itself and not a screen object, and it is used
                // without checkNotNullParameter.
                WebView webView = (WebView) this.target;
                int webDefaultValue = TestWebViewActivity.defaultValue;
                // Runs callJS('msss') in the loaded page. EmptyValueCallback receives whatever
                // result the script returns.
                webView.evaluateJavascript("javascript:callJS('msss')", EmptyValueCallback.INSTANCE);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            case 9:
                CommonWebActivity commonWebActivity = (CommonWebActivity) this.target;
                CommonWebActivity.Launcher launcher = CommonWebActivity.companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonWebActivity, "this$0");
                // Goes back in the web history when webView exists and has somewhere to go back
                // to. A null webView or an empty history finishes the activity instead.
                WebView currentWebView = commonWebActivity.webView;
                boolean canGoBack = false;
                if (currentWebView != null && currentWebView.canGoBack()) {
                    canGoBack = true;
                }
                if (canGoBack) {
                    WebView backWebView = commonWebActivity.webView;
                    if (backWebView != null) {
                        backWebView.goBack();
                    }
                } else {
                    commonWebActivity.finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            case 10:
                LoadMoreAdapter.StatusViewHolder statusViewHolder = (LoadMoreAdapter.StatusViewHolder) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statusViewHolder, "this$0");
                // Calls the adapter's load listener, if one is set, and then shows the LOADING
                // state. The state changes even when no listener exists.
                BaseListAdapter.LoadListener loadListener = statusViewHolder.adapter.getLoadListener();
                if (loadListener != null) {
                    loadListener.onLoad();
                }
                statusViewHolder.showState(app.loadmore.LoadMoreState.LOADING);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            case 11:
                MenuPopupWindow popupWindow = (MenuPopupWindow) this.target;
                int defaultIndex = MenuPopupWindow.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popupWindow, "this$0");
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            case 12:
                ImagePickerDialog imagePickerDialog = (ImagePickerDialog) this.target;
                ImagePickerDialog.Companion pickerCompanion = ImagePickerDialog.companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imagePickerDialog, "this$0");
                // Same camera flow as case 0, but the CameraCallback is bound to the image picker
                // dialog, which also serves as the context and as the fragment passed to
                // PermissionBuilder.
                CameraCallback cameraCallback = new CameraCallback(imagePickerDialog);
                if ((androidx.core.content.ContextCompat.checkSelfPermission(imagePickerDialog.requireContext(), "android.permission.CAMERA") == android.content.pm.PackageManager.PERMISSION_GRANTED)) {
                    cameraCallback.onSuccess();
                } else {
                    cameraCallback.onDismiss();
                    List<String> permissions = kotlin.collections.CollectionsKt.listOf(Arrays.copyOf(new String[]{"android.permission.CAMERA"}, 1));
                    LinkedHashSet normal = new LinkedHashSet();
                    LinkedHashSet background = new LinkedHashSet();
                    int sdk = Build.VERSION.SDK_INT;
                    int target = imagePickerDialog.requireContext().getApplicationInfo().targetSdkVersion;
                    Iterator<String> iterator = permissions.iterator();
                    while (iterator.hasNext()) {
                        String permission = iterator.next();
                        if (PermissionMapKt.getAllSpecialPermissions().contains(permission)) {
                            background.add(permission);
                        } else {
                            normal.add(permission);
                        }
                    }
                    if (background.contains("android.permission.ACCESS_BACKGROUND_LOCATION") && (sdk == 29 || (sdk == 30 && target < 30))) {
                        background.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        normal.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                    PermissionBuilder permissionHost = new PermissionBuilder(null, imagePickerDialog, normal, background);
                    permissionHost.explainReasonCallback = new ConfirmTaskCallback("示例商城需申请摄像头拍摄权限以便您能通过扫一扫、上传照片或视频实现扫描二维码、识别商品、识别营业执照、售后服务。拒绝或取消授权不影响使用其他服务", 4);
                    permissionHost.request(new RefreshCallback(cameraCallback));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            default:
                // Every actionId outside 0 to 12 lands here, so target must be a CollectView.
                CollectView collectView = (CollectView) this.target;
                CollectView.Companion collectCompanion = CollectView.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(collectView, "this$0");
                // The true argument is passed to checkAuthenticated. When the call returns false,
                // only tracking runs and no request is built.
                if (!AccountUtil.INSTANCE.checkAuthenticated(collectView.getContext(), true)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                } else {
                    // Set to true before any request is launched. Nothing in this branch resets
                    // it.
                    collectView.clickEvent = true;
                    LoadingStateViewModel viewModel = collectView.viewModel;
                    LiveData resultFlag;
                    Boolean hasCollect;
                    // A missing view model, a missing resultFlag or a null value all count as not
                    // collected, so in those cases the tap takes the save path.
                    if (viewModel == null || (resultFlag = viewModel.resultFlag) == null || (hasCollect = (Boolean) resultFlag.getValue()) == null) {
                        hasCollect = Boolean.FALSE;
                    }
                    boolean collected = hasCollect;
                    HashMap params = new HashMap();
                    // The params map holds one key, skuCodes, mapped to a one-element list with
                    // this view's SKU code.
                    params.put("skuCodes", kotlin.collections.CollectionsKt.listOf(collectView.getSkuCode()));
                    // Collected goods are deleted and all others are saved, each launched through
                    // BuildersKt.launch on AppScope.getScope().
                    if (collected) {
                        LoadingStateViewModel deleteViewModel = collectView.viewModel;
                        // When viewModel is null, no task is launched in either branch, but
                        // clickEvent stays true and the click is still tracked.
                        if (deleteViewModel != null) {
                            kotlinx.coroutines.BuildersKt.launch(AppScope.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteCollectGoodsTask(deleteViewModel, params, null));
                        }
                    } else {
                        LoadingStateViewModel saveViewModel = collectView.viewModel;
                        if (saveViewModel != null) {
                            kotlinx.coroutines.BuildersKt.launch(AppScope.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveCollectGoodsTask(saveViewModel, params, null));
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
                break;
        }
    }
}
