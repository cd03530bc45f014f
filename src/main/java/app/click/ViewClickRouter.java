package app.click;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import account.CheckAgreeDialog;

import app.base.BaseViewModel;

import app.bytes.BufferUtilKt;

import app.cart.AddressSelectCallback;
import app.cart.CartFragment;
import app.cart.ShoppingCartViewModel;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.ADActivity;
import com.melroto.mro.app.home.MainActivity;
import com.melroto.mro.app.home.mine.CouponCenterActivity;
import com.melroto.mro.app.home.mine.CouponListActivity;
import com.melroto.mro.app.home.mine.accountmanager.AccountManagerActivity;
import com.melroto.mro.app.home.mine.accountmanager.BindUnbindAccountActivity;
import com.melroto.mro.app.home.mine.address.SelectAddressView;
import com.melroto.mro.app.home.mine.hardware.HardwareActivity;
import com.melroto.mro.app.home.mine.message.MessageCenterActivity;
import com.melroto.mro.app.home.mine.orders.OrderDetailActivity;
import com.melroto.mro.app.home.mine.pointcard.PointCardListActivity;
import com.melroto.mro.app.invoice.InvoiceDetailActivity;
import com.melroto.mro.app.invoice.InvoiceDetailOrderListActivity;
import com.melroto.mro.app.invoice.InvoiceManagerActivity;
import com.melroto.mro.app.invoice.MakeOutInvoiceHistoryActivity;
import com.melroto.mro.data.AdInfo;
import com.melroto.mro.data.NewMakeOutInvoiceBean;

import app.detail.AttrPanelController;
import app.detail.ChooseAddressDialog;
import app.detail.ContactDialog;
import app.detail.FullScreenImageDialog;
import app.detail.GoodsDetailAdapter;
import app.detail.ProductAttrDialog;
import app.detail.SaveImageCallback;
import app.detail.SaveImageDialog;
import app.detail.SkuSpecAdapter;

import app.click2.CouponDialogFragment;
import app.click2.InvoiceTypeDialog;
import dialogs.OptionSheet;

import app.callbacks.AttentionFragment;
import app.callbacks.MineFragment;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import app.listener.OrderGoodsDialogFragment;
import app.listener.ShareCouponOrderListDialog;

import app.home.main.AnalyticsTracker;
import app.home.main.ConfirmTaskCallback;
import app.home.main.StoreListPopup;

import app.message.MessageViewModel;

import com.permissionx.guolindev.request.PermissionBuilder;

import com.permissionx.guolindev.dialog.PermissionMapKt;

import app.replenishment.BrandPopupWindow;
import app.replenishment.RefreshCallback;

import app.viewmodel.GoInviteTask;
import db.MineViewModel;

// Click listener shared by many screens; handlerId selects which action runs for the target.
public final class ViewClickRouter implements View.OnClickListener {

    /**
     * Selects the branch in onClick; 0 to 28 each have a dedicated case, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int handlerId;
    /**
     * Receiver of the action, stored as Object and cast inside onClick to the type its handlerId
     * expects, so a mismatched pair throws ClassCastException at click time rather than at
     * construction.
     */
    public final Object target;

    /**
     * The caller must pair each handlerId with a target of the matching type, for example 2 with a
     * FullScreenImageDialog or 24 with a CartFragment; nothing here checks that pairing.
     */
    public ViewClickRouter(Object target, int handlerId) {
        this.handlerId = handlerId;
        this.target = target;
    }

    /**
     * Every case leaves the switch with break rather than return, so the Sensors click tracking at
     * the end runs once per click whichever branch was taken, even a branch that did nothing.
     */
    @Override
    public final void onClick(View view) {
        switch (this.handlerId) {
            case 0:
                ADActivity aDActivity = (ADActivity) this.target;
                int defaultPosition = ADActivity.DEFAULT_POSITION;
                AdInfo adInfo = aDActivity.currentAd;
                // With no current ad the click does nothing but the trailing auto-track; otherwise
                // the analytics event is sent first and the ad's redirect value is then handed to
                // jumpToMain.
                if (adInfo != null) {
                    AnalyticsTracker.trackClientModuleClick(AnalyticsTracker.instance, "开屏广告", adInfo.getAdsPositionName(), adInfo.getAppRedirectValue(), 1, null, null, null, null, null, null, null, 2032);
                    aDActivity.jumpToMain(adInfo.getAppRedirectValue());
                    break;
                }
                break;
            case 1:
                GoodsDetailAdapter.RecommendViewHolder recommendViewHolder = (GoodsDetailAdapter.RecommendViewHolder) this.target;
                // Rebinds the recommendation holder with mode 2 using the list returned by getRec
                // on the data the holder already keeps.
                recommendViewHolder.bindProducts(2, recommendViewHolder.recommendData.getRec());
                break;
            case 2:
                FullScreenImageDialog fullScreenImageDialog = (FullScreenImageDialog) this.target;
                // The allowing-state-loss variant lets the dialog close even if the host has
                // already saved its instance state, where a plain dismiss could throw.
                fullScreenImageDialog.dismissAllowingStateLoss();
                break;
            case 3:
                ProductAttrDialog productAttrDialog = (ProductAttrDialog) this.target;
                productAttrDialog.dismissAllowingStateLoss();
                break;
            case 4:
                SkuSpecAdapter.SpecViewHolder specViewHolder = (SkuSpecAdapter.SpecViewHolder) this.target;
                // Forwards the click to the tag drawable's own listener, so tapping anywhere on
                // the row behaves the same as tapping the tag.
                specViewHolder.binding.tagDrawable.callOnClick();
                break;
            case 5:
                SaveImageDialog saveImageDialog = (SaveImageDialog) this.target;
                int saveMode = SaveImageDialog.DEFAULT_MODE;
                // One callback object serves both outcomes: onSuccess when storage access is
                // already granted, and otherwise onDismiss followed by the permission request it
                // is wrapped into.
                SaveImageCallback saveCallback = new SaveImageCallback(saveImageDialog);
                // WRITE_EXTERNAL_STORAGE is checked against the dialog's context; when granted,
                // the save proceeds at once and no request is made.
                if ((androidx.core.content.ContextCompat.checkSelfPermission(saveImageDialog.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == android.content.pm.PackageManager.PERMISSION_GRANTED)) {
                    saveCallback.onSuccess();
                } else {
                    saveCallback.onDismiss();
                    // The request list holds only the storage permission, but it still goes
                    // through the same split into normal and special sets that a longer list
                    // would.
                    List listOfElements = BufferUtilKt.listOfElements(Arrays.copyOf(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1));
                    LinkedHashSet normalPermissions = new LinkedHashSet();
                    LinkedHashSet specialPermissions = new LinkedHashSet();
                    int sdkInt = Build.VERSION.SDK_INT;
                    int targetSdkVersion = saveImageDialog.requireContext().getApplicationInfo().targetSdkVersion;
                    Iterator iterator = listOfElements.iterator();
                    while (iterator.hasNext()) {
                        String permission = (String) iterator.next();
                        // A permission found in the library's special-permission set is kept apart
                        // because it is not requested through the ordinary runtime dialog.
                        if (PermissionMapKt.getAllSpecialPermissions().contains(permission)) {
                            specialPermissions.add(permission);
                        } else {
                            normalPermissions.add(permission);
                        }
                    }
                    // Background location is moved back into the normal set on API 29, and on API
                    // 30 only when the app targets below 30; for example sdkInt 30 with
                    // targetSdkVersion 29 moves it, while targetSdkVersion 30 leaves it special.
                    if (specialPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION") && (sdkInt == 29 || (sdkInt == 30 && targetSdkVersion < 30))) {
                        specialPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        normalPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                    // The first argument is null and the dialog itself is passed as the fragment
                    // host for the request.
                    PermissionBuilder permissionHost = new PermissionBuilder(null, saveImageDialog, normalPermissions, specialPermissions);
                    // The rationale callback is attached before request is called, so it is in
                    // place when the library decides to explain why storage access is needed.
                    permissionHost.explainReasonCallback = new ConfirmTaskCallback("工采易需申请存储权限以便您能通过上传照片或视频实现扫描二维码、识别商品、识别营业执照、售后服务。拒绝或取消授权不影响使用其他服务", 4);
                    // The request result is routed through RefreshCallback, which holds the same
                    // save callback used above.
                    permissionHost.request(new RefreshCallback(saveCallback));
                    break;
                }
                break;
            case 6:
                ContactDialog contactDialog = (ContactDialog) this.target;
                contactDialog.dismissAllowingStateLoss();
                break;
            case 7:
                AttrPanelController attrPanelController = (AttrPanelController) this.target;
                int scrollOffset = AttrPanelController.scrollOffset;
                // Switches to tab index 2 with false as the second flag.
                attrPanelController.selectTab(2, false);
                break;
            case 8:
                // The popup is held through its PopupWindow supertype because only dismiss is
                // needed.
                PopupWindow popupWindow = (StoreListPopup) this.target;
                int popupStyle = StoreListPopup.DEFAULT_STYLE;
                popupWindow.dismiss();
                break;
            case 9:
                AttentionFragment attentionFragment = (AttentionFragment) this.target;
                int attentionState = AttentionFragment.DEFAULT_STATE;
                // Each click flips the select-all flag, so two clicks return it to where it
                // started; refreshButtons then redraws the buttons from the new value.
                attentionFragment.allSelected = !attentionFragment.allSelected;
                attentionFragment.refreshButtons();
                break;
            case 10:
                CouponCenterActivity couponCenterActivity = (CouponCenterActivity) this.target;
                String couponCenterPage = CouponCenterActivity.lastPageName;
                // The header popup is shown only when it is not already showing, which keeps
                // repeated taps from opening it again; it drops down anchored beneath the tab
                // layout.
                if (!couponCenterActivity.getHeaderView().isShowing()) {
                    couponCenterActivity.getHeaderView().showAsDropDown(couponCenterActivity.getBinding().tabLayout);
                    break;
                }
                break;
            case 11:
                // Held as a Context because it is used only to build the explicit intent and start
                // the coupon center screen.
                Context couponListActivity = (CouponListActivity) this.target;
                String couponListPage = CouponListActivity.lastPageName;
                Intent centerIntent = new Intent();
                centerIntent.setClass(couponListActivity, CouponCenterActivity.class);
                couponListActivity.startActivity(centerIntent);
                // The tracking call runs after startActivity and passes the static page name of
                // the coupon list screen.
                AnalyticsTracker.trackClientModuleClick(AnalyticsTracker.instance, "底部领券中心", "底部领券中心", null, 0, CouponListActivity.lastPageName, null, null, null, null, null, null, 2028);
                break;
            case 12:
                MineFragment mineFragment = (MineFragment) this.target;
                String minePageTag = MineFragment.pageTag;
                MineViewModel mineViewModel = mineFragment.viewModel;
                // Without a view model the click is ignored; with one, GoInviteTask runs on the IO
                // dispatcher inside the view model's scope, so it is cancelled when the view model
                // is cleared.
                if (mineViewModel != null) {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(mineViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new GoInviteTask(mineViewModel, null));
                    break;
                }
                break;
            case 13:
                CheckAgreeDialog checkAgreeDialog = (CheckAgreeDialog) this.target;
                int agreeDefault = CheckAgreeDialog.DEFAULT_VALUE;
                CheckAgreeDialog.CheckAgreeListener checkAgreeListener = checkAgreeDialog.listener;
                // The listener is optional, but the dialog is dismissed on the next step whether
                // or not one is set, so an unset listener still closes the dialog.
                if (checkAgreeListener != null) {
                    checkAgreeListener.onAgree();
                }
                checkAgreeDialog.dismissAllowingStateLoss();
                break;
            case 14:
                Context accountManagerActivity = (AccountManagerActivity) this.target;
                int accountDefault = AccountManagerActivity.DEFAULT_VALUE;
                // Opens the bind screen with from set to 1 and an empty subAccountCode in the
                // extras.
                accountManagerActivity.startActivity(new Intent(accountManagerActivity, BindUnbindAccountActivity.class).putExtra("from", 1).putExtra("subAccountCode", ""));
                break;
            case 15:
                BindUnbindAccountActivity bindUnbindAccountActivity = (BindUnbindAccountActivity) this.target;
                BindUnbindAccountActivity.Launcher launcher = BindUnbindAccountActivity.launcher;
                // Navigates to the main screen through the MainActivity companion, using this
                // activity as the starting context.
                MainActivity.Navigator.launch(MainActivity.Companion, bindUnbindAccountActivity, 5, null, null, null, 28);
                break;
            case 16:
                SelectAddressView selectAddressView = (SelectAddressView) this.target;
                int addressState = SelectAddressView.DEFAULT_STATE;
                // Resets the address view, passing false as the flag.
                selectAddressView.resetAddress(false);
                break;
            case 17:
                HardwareActivity hardwareActivity = (HardwareActivity) this.target;
                int hardwareState = HardwareActivity.INITIAL_STATE;
                // The collapsed layout hides and the
                // expanded one shows.
                hardwareActivity.getBinding().layoutApply.setVisibility(View.GONE);
                hardwareActivity.getBinding().contentLayout.setVisibility(View.VISIBLE);
                // After expanding, the toggle button's listener is replaced with an
                // ActionClickListener built with id 28 for this activity, so the next tap on that
                // button no longer comes through this router.
                hardwareActivity.getBinding().toggleButton.setOnClickListener(new ActionClickListener(hardwareActivity, 28));
                break;
            case 18:
                MessageCenterActivity messageCenterActivity = (MessageCenterActivity) this.target;
                String messagePageStamp = MessageCenterActivity.pageStamp;
                // The clear-unread event is tracked before the view model check, so it is recorded
                // even when no view model exists and nothing is cleared.
                AnalyticsTracker.trackClientModuleClick(AnalyticsTracker.instance, "消息中心清除未读", "消息中心清除未读", null, 0, messageCenterActivity.pageId, null, null, null, null, null, null, 2028);
                MessageViewModel messageViewModel = messageCenterActivity.viewModel;
                if (messageViewModel != null) {
                    messageViewModel.clearAllUnreadMessage();
                    break;
                }
                break;
            case 19:
                OrderGoodsDialogFragment orderGoodsDialogFragment = (OrderGoodsDialogFragment) this.target;
                int orderGoodsStyle = OrderGoodsDialogFragment.DEFAULT_STYLE;
                OrderGoodsDialogFragment.OrderGoodsDialogListener orderGoodsDialogListener = orderGoodsDialogFragment.listener;
                // The confirm callback fires before the dialog is dismissed; with no listener the
                // dialog simply closes.
                if (orderGoodsDialogListener != null) {
                    orderGoodsDialogListener.onConfirm();
                }
                orderGoodsDialogFragment.dismissAllowingStateLoss();
                break;
            case 20:
                OrderDetailActivity orderDetailActivity = (OrderDetailActivity) this.target;
                String orderPageName = OrderDetailActivity.pageName;
                // The clicked view itself is passed on, giving the activity the view that was
                // tapped.
                orderDetailActivity.showLogistics(view);
                break;
            case 21:
                ShareCouponOrderListDialog shareCouponOrderListDialog = (ShareCouponOrderListDialog) this.target;
                int shareCouponValue = ShareCouponOrderListDialog.INITIAL_VALUE;
                shareCouponOrderListDialog.dismissAllowingStateLoss();
                break;
            case 22:
                PointCardListActivity pointCardListActivity = (PointCardListActivity) this.target;
                int pointCardType = PointCardListActivity.defaultType;
                pointCardListActivity.finish();
                break;
            case 23:
                BrandPopupWindow brandPopupWindow = (BrandPopupWindow) this.target;
                // An unchecked popup has its selection cleared first; the popup is then dismissed
                // in both cases.
                if (!brandPopupWindow.checked) {
                    brandPopupWindow.clearSelection();
                }
                brandPopupWindow.dismiss();
                break;
            case 24:
                CartFragment cartFragment = (CartFragment) this.target;
                String cartPageStamp = CartFragment.pageStamp;
                FragmentActivity activity = cartFragment.requireActivity();
                AddressSelectCallback addressSelectCallback = new AddressSelectCallback(cartFragment);
                ShoppingCartViewModel shoppingCartViewModel = cartFragment.viewModel;
                // The preselected address id falls back to an empty string when the view model,
                // its address or the address id is null, so the dialog always receives a non-null
                // selectedId.
                String id = (shoppingCartViewModel == null || shoppingCartViewModel.address == null) ? "" : shoppingCartViewModel.address.getId();
                if (id == null) {
                    id = "";
                }
                // All dialog fields are set before show, so the address listener and preselected
                // id are in place before the dialog is displayed under the tag
                // ChooseAddressFragmentDialog.
                ChooseAddressDialog dialog = new ChooseAddressDialog();
                dialog.fromType = "fromNormal";
                dialog.listener = addressSelectCallback;
                dialog.selectedId = id;
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                // The dialog is attached to the activity's fragment manager rather than the cart
                // fragment's child manager.
                dialog.show(supportFragmentManager, "ChooseAddressFragmentDialog");
                break;
            case 25:
                InvoiceDetailActivity invoiceDetailActivity = (InvoiceDetailActivity) this.target;
                int invoiceDetailDefault = InvoiceDetailActivity.DEFAULT_VALUE;
                NewMakeOutInvoiceBean newMakeOutInvoiceBean = invoiceDetailActivity.invoice;
                // Only when an invoice is loaded does the click open the order list, passing the
                // whole invoice object under the extra key id; otherwise nothing happens.
                if (newMakeOutInvoiceBean != null) {
                    Intent orderListIntent = new Intent();
                    orderListIntent.setClass(invoiceDetailActivity, InvoiceDetailOrderListActivity.class);
                    orderListIntent.putExtra("id", newMakeOutInvoiceBean);
                    invoiceDetailActivity.startActivity(orderListIntent);
                    // Tracking follows startActivity and sends the activity's pageId.
                    AnalyticsTracker.trackClientModuleClick(AnalyticsTracker.instance, "开具详情页包含订单", null, null, 0, invoiceDetailActivity.pageId, null, null, null, null, null, null, 2030);
                    break;
                }
                break;
            case 26:
                CouponDialogFragment couponDialogFragment = (CouponDialogFragment) this.target;
                int couponDialogDefault = CouponDialogFragment.DEFAULT_VALUE;
                // Uses a plain dismiss, unlike the allowing-state-loss calls used by several other
                // dialogs here.
                couponDialogFragment.dismiss();
                break;
            case 27:
                InvoiceTypeDialog invoiceTypeDialog = (InvoiceTypeDialog) this.target;
                int invoiceTypeDefault = InvoiceTypeDialog.DEFAULT_VALUE;
                invoiceTypeDialog.dismiss();
                break;
            case 28:
                Context invoiceManagerActivity = (InvoiceManagerActivity) this.target;
                int invoiceManagerDefault = InvoiceManagerActivity.DEFAULT_VALUE;
                Intent historyIntent = new Intent();
                historyIntent.setClass(invoiceManagerActivity, MakeOutInvoiceHistoryActivity.class);
                // Opens the invoice history screen from this activity's context, then tracks the
                // click.
                invoiceManagerActivity.startActivity(historyIntent);
                AnalyticsTracker.trackClientModuleClick(AnalyticsTracker.instance, "开具历史", "开具历史", null, 0, null, null, null, null, null, null, null, 2044);
                break;
            default:
                // Every handlerId not matched above lands here, so any such router must be given
                // an OptionSheet as its target.
                OptionSheet optionSheet = (OptionSheet) this.target;
                optionSheet.dismiss();
                break;
        }
        // Reports the click to the Sensors auto-track helper after the chosen action has run.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
