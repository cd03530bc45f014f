/*
 * Handles taps for many unrelated screens with one listener type: each instance captures two
 * objects and an integer kind, and onClick casts the objects to the types that kind expects and
 * runs the matching action. Kinds 0 to 9 have their own cases, and every other value falls to the
 * default case, which opens an ad's redirect link. Each branch ends by reporting the click to the
 * auto-track helper and returning. Whoever constructs an instance must pair kind with matching
 * objects, because a mismatch only shows up as a ClassCastException when the view is tapped.
 */
package app.permission2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.detail.DetailActivity;
import com.melroto.mro.app.home.mine.devicesmanager.DevicesManagerActivity;
import com.melroto.mro.data.AdInfo;
import com.melroto.mro.data.AddressDetailInfo;
import com.melroto.mro.data.DeviceInfo;
import com.melroto.mro.data.PreOrderVO;
import com.melroto.mro.data.ShopInfoData;
import com.melroto.mro.data.SkuActivityBean;
import com.melroto.mro.data.SkuSpecData;
import com.melroto.mro.data.SkuSpecInfo;

import app.address.checkbox.AddressAdapter;
import app.ads.BannerAdUtil;
import app.ads.RedirectRouter;
import app.base.BindingAdapters;
import app.checkout.dialog.BuyerRemarkFragment;
import app.checkout.dialog.WalletDialog;
import app.databinding.EditTextBinding;
import app.databinding.ProductDetailBinding;
import app.detail.ContactDialog;
import app.detail.DetailViewModel;
import app.detail.GoodsDetailAdapter;
import app.detail.SkuSpecAdapter;
import detail.SwitchSkuBlock;
import ui.dialog.ContentDialog;
import app.home.main.DialogDismissListener;
import app.listener.ActionDialogListener;
import app.specification.SpecAdapter;
import app.ui.MessageDialogBuilder;
import app.network.util.NetworkUtilsKt;
import kotlinx.coroutines.Dispatchers;

public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it is final, so one instance always performs the same action.
     */
    public final int kind;
    /**
     * The meaning of first and second depends on kind, for example a ContentDialog and a ChainTask
     * for kind 0, or a SpecAdapter and its view holder for kind 4.
     */
    public final Object first;
    public final Object second;

    public ClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ContentDialog dialog = (ContentDialog) first;
                com.permissionx.guolindev.request.ChainTask chainTask = (com.permissionx.guolindev.request.ChainTask) second;
                // Each of these checks throws if the captured object is null, so a null capture
                // fails here instead of deeper inside the action.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chainTask, "$chainTask");
                // The dialog is dismissed before the chain task finishes, so whatever the chain
                // runs next starts with the dialog already closed.
                dialog.dismiss();
                chainTask.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                GoodsDetailAdapter detailAdapter = (GoodsDetailAdapter) first;
                DetailActivity detailActivity = (DetailActivity) second;
                DetailActivity.Navigator navigator = DetailActivity.Navigator;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detailAdapter, "$detailAdapter");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                ShopInfoData shopInfoData = detailAdapter.shopInfo;
                // A missing shop is treated the same as a shop without a phone number.
                String customerServicePhone = shopInfoData != null ? shopInfoData.getCustomerServicePhone() : null;
                // A null or empty phone falls back to the generic user service page; otherwise the
                // contact dialog opens, but only when isWithinInterval(800) returns false.
                if (customerServicePhone == null || customerServicePhone.length() == 0) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "it");
                    BindingAdapters.openUserService(view);
                } else if (!NetworkUtilsKt.isWithinInterval(800)) {
                    ContactDialog contactDialog = new ContactDialog("DetailViewModel");
                    FragmentManager supportFragmentManager = detailActivity.getSupportFragmentManager();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                    // The dialog is added to the activity's fragment manager under the tag
                    // service.
                    contactDialog.show(supportFragmentManager, "service");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 2:
                GoodsDetailAdapter.TopViewHolder topHolder = (GoodsDetailAdapter.TopViewHolder) first;
                SkuActivityBean activityBean = (SkuActivityBean) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topHolder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityBean, "$it");
                // The promotion's app link is routed with the context of the promotion view in the
                // holder's binding, not the clicked view's context.
                RedirectRouter.processSchemeUrl(RedirectRouter.instance, topHolder.getBinding().promotionClick.getContext(), activityBean.getAppLink(), 0, null, null, 28);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 3:
                SkuSpecAdapter.SpecViewHolder specHolder = (SkuSpecAdapter.SpecViewHolder) first;
                SkuSpecInfo specInfo = (SkuSpecInfo) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(specHolder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(specInfo, "$specInfo");
                DetailViewModel detailViewModel = specHolder.handler;
                // Without a view model handler the tap is only tracked.
                if (detailViewModel != null) {
                    Context context = view.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "it.context");
                    String skuCode = specInfo.getSkuCode();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(skuCode, "skuCode");
                    // The SKU switch runs on the IO dispatcher inside the view model's scope, so
                    // it is cancelled if the view model is cleared before it completes; the
                    // clicked view's context is passed along.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(detailViewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SwitchSkuBlock(detailViewModel, skuCode, context, null));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            // Decrements the selected quantity while keeping the minimum order and step. With a
            // minimum of 10 and a step of 5: 22 becomes 17; 12 would drop to 7, below the minimum,
            // so it becomes 10; 10 is not above the minimum, so it becomes 0.
            case 4:
                SpecAdapter specAdapter = (SpecAdapter) first;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(specAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$holder");
                SkuSpecData skuSpecData = specAdapter.sku;
                // With no SKU set on the adapter, nothing changes.
                if (skuSpecData != null) {
                    int salesMinOrderQty = skuSpecData.getSalesMinOrderQty();
                    int salesMinIncrement = skuSpecData.getSalesMinIncrement();
                    if (skuSpecData.getNumber() > salesMinOrderQty) {
                        if (skuSpecData.getNumber() - salesMinIncrement >= salesMinOrderQty) {
                            skuSpecData.setNumber(skuSpecData.getNumber() - salesMinIncrement);
                        } else {
                            skuSpecData.setNumber(salesMinOrderQty);
                        }
                    } else {
                        // At or below the minimum the quantity is cleared to zero instead of being
                        // held at the minimum.
                        skuSpecData.setNumber(0);
                    }
                    SpecAdapter.SkuChangeListener skuChangeListener = specAdapter.skuChangeListener;
                    if (skuChangeListener != null) {
                        // The listener hears the new quantity before the row is rebound.
                        skuChangeListener.onSkuChanged(skuSpecData);
                    }
                    ((SpecAdapter.SkuInfoHolder) holder).getBinding().setSku(skuSpecData);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 5:
                // Only the item is null-checked; a null listener just skips the callback.
                AddressAdapter.OnSetDefaultListener onSetDefaultListener = (AddressAdapter.OnSetDefaultListener) first;
                AddressDetailInfo addressDetailInfo = (AddressDetailInfo) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addressDetailInfo, "$item");
                if (onSetDefaultListener != null) {
                    onSetDefaultListener.onSetDefault(addressDetailInfo);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            // Deletion does not happen here; the tap opens a confirmation dialog whose positive
            // button hands the activity and device to ActionDialogListener with kind 2, and whose
            // negative button uses the shared dismiss listener.
            case 6:
                DevicesManagerActivity devicesManagerActivity = (DevicesManagerActivity) first;
                DeviceInfo device = (DeviceInfo) second;
                int deviceFlag = DevicesManagerActivity.DEFAULT_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(devicesManagerActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(device, "$device");
                MessageDialogBuilder messageDialogBuilder = new MessageDialogBuilder(devicesManagerActivity);
                messageDialogBuilder.setMessage("\u5220\u9664\u8bbe\u5907\u540e\uff0c\u5728\u8be5\u8bbe\u5907\u767b\u5f55\u793a\u4f8b\u5546\u57ce\u9700\u8981\u91cd\u65b0\u8fdb\u884c\u5b89\u5168\u6821\u9a8c");
                messageDialogBuilder.setPositiveButton("\u5220\u9664\u8bbe\u5907", new ActionDialogListener(devicesManagerActivity, device, 2));
                messageDialogBuilder.setNegativeButton("\u53d6\u6d88", DialogDismissListener.DISMISS_DEVICES);
                messageDialogBuilder.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 7:
                // Saves the typed remark on the order, if there is one, then tells the listener
                // and closes the fragment; the order is updated first, so it already holds the
                // remark when the listener runs.
                EditTextBinding bind = (EditTextBinding) first;
                BuyerRemarkFragment remarkFragment = (BuyerRemarkFragment) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bind, "$bind");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remarkFragment, "this$0");
                String remark = bind.remarkInput.getText().toString();
                PreOrderVO preOrderVO = remarkFragment.order;
                if (preOrderVO != null) {
                    preOrderVO.setBuyerRemark(remark);
                }
                BuyerRemarkFragment.OnRemarkConfirmListener onRemarkConfirmListener = remarkFragment.listener;
                if (onRemarkConfirmListener != null) {
                    onRemarkConfirmListener.onRemarkConfirmed(remark);
                }
                remarkFragment.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 8:
                ProductDetailBinding bind2 = (ProductDetailBinding) first;
                WalletDialog walletDialog = (WalletDialog) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bind2, "$bind");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(walletDialog, "this$0");
                // Marks the left option as selected and the right as unselected, and records that
                // the wallet is not used.
                bind2.rightIcon.setBackgroundResource(R.drawable.ic_arrow_unselected);
                bind2.leftIcon.setBackgroundResource(R.drawable.ic_arrow_selected);
                walletDialog.hasWallet = false;
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 9:
                DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener) first;
                MessageDialogBuilder builder = (MessageDialogBuilder) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "this$0");
                if (listener != null) {
                    // The listener receives the builder's dialog with 0 as the which argument and
                    // runs before the dialog is dismissed; either the listener or the dialog may
                    // be null.
                    listener.onClick(builder.dialog, 0);
                }
                androidx.appcompat.app.AlertDialog alertDialog = builder.dialog;
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                // Any kind outside 0 to 9 lands here, so first must be an Activity and second an
                // AdInfo; the ad's redirect value goes through the same router call as kind 2.
                Activity activity = (Activity) first;
                AdInfo adInfo = (AdInfo) second;
                BannerAdUtil bannerAdUtil = BannerAdUtil.INSTANCE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adInfo, "$it");
                RedirectRouter.processSchemeUrl(RedirectRouter.instance, activity, adInfo.getAppRedirectValue(), 0, null, null, 28);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
