/*
 * Routes clicks from many screens through one View.OnClickListener: the int type chosen at
 * construction selects one switch case, which casts the stored target to the class that case
 * expects and acts on it. The cases dismiss dialogs and popups, forward selections to their
 * listeners, start activities with extras, update cart check state, scroll lists to the top, or
 * ask for storage read permission before picking an image. Because target and type are fixed in
 * the constructor, a given instance always runs the same case, and a target of the wrong class
 * fails with ClassCastException only when clicked. After the chosen case, the clicked view is
 * passed to SensorsDataAutoTrackHelper.trackViewOnClick.
 */
package app.listener;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.detail.ShopActivity;
import com.melroto.mro.app.home.mine.gift.PrizeListActivity;
import com.melroto.mro.app.invoice.AddOrUpdateInvoiceActivity;
import com.melroto.mro.app.invoice.InvoiceDetailActivity;
import com.melroto.mro.app.invoice.InvoiceManagerActivity;
import com.melroto.mro.app.invoice.InvoiceTitleActivity;
import com.melroto.mro.app.invoice.MakeOutInvoiceHistoryActivity;
import com.melroto.mro.app.invoice.MakeOutInvoiceResultActivity;
import com.melroto.mro.app.invoice.SubmitMakeOutInvoiceActivity;
import com.melroto.mro.app.invoice.beans.MakeOutOrderDetailBean;
import com.melroto.mro.app.pay.online.PayResultActivity;
import com.melroto.mro.app.pay.online.WXFriendPayActivity;
import com.melroto.mro.app.pay.topublic.ToPublicActivity;
import com.melroto.mro.app.qrcode.ScanActivity;
import com.melroto.mro.app.refund.RefundDetailActivity;
import com.melroto.mro.app.search.SearchActivity;
import com.melroto.mro.app.search.imgOcr.ImgOcrActivity;
import com.melroto.mro.base.upload.UploadResultBean;
import com.melroto.mro.data.CartInfo;
import com.melroto.mro.data.NewMakeOutInvoiceBean;
import com.melroto.mro.data.ProductData;
import com.melroto.mro.data.RefundOrderInfo;
import com.melroto.mro.data.ShoppingCartItemInfo;

import app.bank.BankSelectDialog;
import app.bank.ToPublicBankListener;
import app.brand.MixedProductAdapter;
import app.cart.ShoppingCartViewModel;
import app.cart.ShoppingGoodsAdapter;
import app.click2.MakeOutInvoiceFragment;
import app.click2.OrderSelectItem;
import app.databinding.LayoutTopublikcBanklistBinding;
import app.databinding.FragmentSearchResultOnlySearchBinding;
import app.databinding.FragmentSearchResultOnlySortBinding;
import app.home.main.AnalyticsTracker;
import app.home.main.ConfirmTaskCallback;
import app.pay.listeners.PayDialogFragment;
import app.pay.listeners.PayTipFragment;
import app.qrcode.scan.PickImageCallback;
import app.refund.RefundDetailViewModel;
import app.refund.RefundReasonDialogFragment;
import app.replenishment.BrandPopupWindow;
import app.replenishment.RefreshCallback;
import app.search.ui.BrandFilterPopup;
import app.search.ui.FilterPopup;
import app.search.ui.SearchResultFragment;
import app.search.ui.SearchActivityResultFragment;
import app.ui.ToastUtils;
import app.ui.action.ImgOcrDialogFragment;
import app.ui.action.ImgOcrPickCallback;
import kotlin.collections.CollectionsKt;
import com.permissionx.guolindev.dialog.PermissionMapKt;
import com.permissionx.guolindev.request.PermissionBuilder;
import app.ads.PriceFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Shared click listener; {@code type} selects which screen's click handling runs on {@code target}.
 */
public final class ViewClickListener implements View.OnClickListener {
    /**
     * Object the chosen case acts on; its runtime class must be the one that type's case casts to,
     * such as OrderEmptyFragment for 0 or ShoppingCartViewModel for 3, or the click throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * Case selector from 0 through 28; any other value falls to the default case, which expects an
     * ImgOcrActivity as target.
     */
    public final int type;

    /**
     * Both values are stored as given with no check, so a wrong pairing of target and type shows
     * up only on the first click.
     */
    public ViewClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        // Every case ends in break, so exactly one case runs per click and control then reaches
        // the tracking call at the end.
        switch (this.type) {
            case 0: {
                OrderEmptyFragment dialog = (OrderEmptyFragment) this.target;
                // dismissAllowingStateLoss, unlike dismiss, does not throw if the host's state has
                // already been saved; cases 1, 14, 17 and 23 close their targets the same way.
                dialog.dismissAllowingStateLoss();
                break;
            }
            case 1: {
                ShareCouponOrderListDialog dialog = (ShareCouponOrderListDialog) this.target;
                ShareCouponOrderListDialog.ConfirmListener listener = dialog.listener;
                // The confirm listener is optional; with none set the dialog still closes, and
                // when one is set it runs before the dismiss.
                if (listener != null) {
                    listener.onConfirm();
                }
                dialog.dismissAllowingStateLoss();
                break;
            }
            case 2: {
                BrandPopupWindow popup = (BrandPopupWindow) this.target;
                // The popup is dismissed first and its callback then gets selectedCodes, so the
                // callback receives the selection after the popup has closed.
                popup.dismiss();
                BrandPopupWindow.BrandPopupCallback listener = popup.callback;
                if (listener != null) {
                    listener.onBrandsSelected(popup.selectedCodes);
                }
                break;
            }
            case 3: {
                ShoppingCartViewModel viewModel = (ShoppingCartViewModel) this.target;
                // Only a CheckBox click changes selection; any other view reaching this case does
                // nothing except the final tracking.
                if (v instanceof CheckBox) {
                    // isAllSelected picks between two rules for invalid SKUs; both branches walk
                    // every cart item and give each item the clicked box's checked state.
                    if (viewModel.isAllSelected.get()) {
                        Iterable items = viewModel.cartItems.getValue();
                        // A null cart list skips the whole update, including the call to
                        // changeCheckState.
                        if (items != null) {
                            ArrayList<String> skuCodes = new ArrayList<>();
                            for (ShoppingCartItemInfo info : (Iterable<ShoppingCartItemInfo>) items) {
                                CheckBox box = (CheckBox) v;
                                info.setChecked(box.isChecked());
                                for (CartInfo sku : info.getCartSkuList()) {
                                    // The clicked box's state is applied to every item and SKU.
                                    // Invalid SKUs are checked too, so they can be selected
                                    // for removal, but only valid codes are sent.
                                    sku.setChecked(box.isChecked() ? 1 : 0);
                                    if (!sku.getInvalid()) {
                                        skuCodes.add(sku.getSkuCode());
                                    }
                                }
                            }
                            // Checked sends state 1 and unchecked 0; this branch passes false as
                            // the last argument, while the other branch passes true and skips
                            // updateCart and the re-post.
                            viewModel.changeCheckState(((CheckBox) v).isChecked() ? 1 : 0, skuCodes, false);
                            // updateCart receives the same list whose items and SKUs were just
                            // changed in place above.
                            viewModel.updateCart(viewModel.cartItems.getValue());
                            androidx.lifecycle.MutableLiveData cartItems = viewModel.cartItems;
                            // re-post the current list so observers redraw
                            cartItems.setValue(cartItems.getValue());
                        }
                    } else {
                        Iterable items = viewModel.cartItems.getValue();
                        if (items != null) {
                            ArrayList<String> skuCodes = new ArrayList<>();
                            for (ShoppingCartItemInfo info : (Iterable<ShoppingCartItemInfo>) items) {
                                CheckBox box = (CheckBox) v;
                                info.setChecked(box.isChecked());
                                for (CartInfo sku : info.getCartSkuList()) {
                                    // In this branch isAllSelected is false, so an invalid SKU
                                    // always ends up unchecked and its code is skipped. Example:
                                    // an item with valid SKU A and invalid SKU B, box checked,
                                    // gives A the value 1, B the value 0, and changeCheckState
                                    // receives state 1 with codes [A].
                                    sku.setChecked(box.isChecked() && (!sku.getInvalid() || viewModel.isAllSelected.get()) ? 1 : 0);
                                    if (sku.getInvalid() && !viewModel.isAllSelected.get()) {
                                        continue;
                                    }
                                    skuCodes.add(sku.getSkuCode());
                                }
                            }
                            // Unlike the other branch, the list is neither passed to updateCart
                            // nor re-posted to cartItems here.
                            viewModel.changeCheckState(((CheckBox) v).isChecked() ? 1 : 0, skuCodes, true);
                        }
                    }
                }
                break;
            }
            case 4: {
                ShoppingGoodsAdapter.ViewHolder holder = (ShoppingGoodsAdapter.ViewHolder) this.target;
                // callOnClick runs only the checkbox's attached OnClickListener; unlike
                // performClick it does not toggle a CompoundButton's checked state, so the row
                // click hands the whole effect to whatever that listener does.
                holder.binding.checkBox.callOnClick();
                break;
            }
            case 5: {
                ProductData productData = (ProductData) this.target;
                // Opens the shop page for the shop code read from the product data at click time.
                ShopActivity.Companion.start$default(ShopActivity.Companion, v.getContext(), productData.getShopCode(), null, null, 12);
                break;
            }
            case 6: {
                MixedProductAdapter adapter = (MixedProductAdapter) this.target;
                MixedProductAdapter.OnIndexSelectedListener listener = adapter.listener;
                // The index passed is the static SearchActivityResultFragment.pendingPosition read
                // at click time, not a value held by this adapter; with no listener set nothing
                // happens.
                if (listener != null) {
                    listener.onSelect(SearchActivityResultFragment.pendingPosition);
                }
                break;
            }
            case 7: {
                AddOrUpdateInvoiceActivity activity = (AddOrUpdateInvoiceActivity) this.target;
                // Only hides the tip view; it stays gone until other code makes it visible again.
                activity.getBinding().tipView.setVisibility(View.GONE);
                break;
            }
            case 8: {
                MakeOutInvoiceFragment fragment = (MakeOutInvoiceFragment) this.target;
                // An amount of zero or less is treated as no order selected, so the user gets a
                // toast instead of the submit screen.
                if (fragment.invoiceAmount > 0.0F) {
                    Context context = v.getContext();
                    float price = fragment.invoiceAmount;
                    ArrayList<MakeOutOrderDetailBean> orderDetails = fragment.selectedDetails;
                    Intent intent = new Intent();
                    intent.setClass(context, SubmitMakeOutInvoiceActivity.class);
                    // The submit screen is handed the amount under key price as a float and the
                    // fragment's selected details under key orderDetails, so renaming either key
                    // needs the same change where the extras are read.
                    intent.putExtra("price", price);
                    intent.putExtra("orderDetails", orderDetails);
                    context.startActivity(intent);
                } else {
                    ToastUtils.INSTANCE.show("\u8bf7\u9009\u62e9\u8ba2\u5355\u540e\u7ee7\u7eed\u64cd\u4f5c");
                }
                break;
            }
            case 9: {
                InvoiceDetailActivity activity = (InvoiceDetailActivity) this.target;
                NewMakeOutInvoiceBean invoice = activity.invoice;
                // Copies only when both the invoice and its express number are present; otherwise
                // the click has no visible effect.
                if (invoice != null) {
                    String expressNumber = invoice.getExpressNumber();
                    if (expressNumber != null) {
                        PriceFormatter.INSTANCE.copy(expressNumber, 0);
                    }
                }
                break;
            }
            case 10: {
                InvoiceManagerActivity activity = (InvoiceManagerActivity) this.target;
                // The title screen's result comes back to InvoiceManagerActivity with request code
                // 1002, so that activity's result handling must check for the same code.
                activity.startActivityForResult(new Intent(activity, InvoiceTitleActivity.class), 1002);
                // Both event fields pass the same label string, and the event is sent after the
                // title screen has been started.
                AnalyticsTracker.track$default(AnalyticsTracker.INSTANCE, "\u62ac\u5934\u7ba1\u7406", "\u62ac\u5934\u7ba1\u7406", null, 0, null, null,
                        null, null, null, null, null, 2044);
                break;
            }
            case 11: {
                OrderSelectItem item = (OrderSelectItem) this.target;
                OrderSelectItem.Listener listener = item.listener;
                if (listener != null) {
                    listener.onItemClick(item.data);
                }
                break;
            }
            case 12: {
                MakeOutInvoiceResultActivity activity = (MakeOutInvoiceResultActivity) this.target;
                Context context = v.getContext();
                Intent intent = new Intent();
                intent.setClass(context, MakeOutInvoiceHistoryActivity.class);
                // The history screen is started before this activity finishes, so going back from
                // history does not return to this result screen.
                context.startActivity(intent);
                activity.finish();
                break;
            }
            case 13: {
                SubmitMakeOutInvoiceActivity activity = (SubmitMakeOutInvoiceActivity) this.target;
                // Form mode 1 submits the company request; any other mode value submits the
                // personal one.
                if (activity.invoiceFormMode == 1) {
                    activity.submitInvoice(activity.companyRequest);
                } else {
                    activity.submitInvoice(activity.personalRequest);
                }
                break;
            }
            case 14: {
                PayTipFragment fragment = (PayTipFragment) this.target;
                // The event carries the fragment's pageStamp and is sent before the prize list
                // opens and before the dialog closes.
                AnalyticsTracker.track$default(AnalyticsTracker.INSTANCE, "\u652f\u4ed8\u7ed3\u679c\u9875\u5f39\u7a97", "\u67e5\u770b\u8be6\u60c5", null,
                        0, fragment.pageStamp, null, null, null, null, null, null, 2028);
                PrizeListActivity.Companion companion = PrizeListActivity.Companion;
                Context context = v.getContext();
                // Launches the prize list with an empty first argument and "4" as the second, then
                // the tip dialog is closed.
                companion.launch(context, "", "4");
                fragment.dismissAllowingStateLoss();
                break;
            }
            case 15: {
                PayResultActivity activity = (PayResultActivity) this.target;
                activity.navigateToOrderList();
                break;
            }
            case 16: {
                WXFriendPayActivity activity = (WXFriendPayActivity) this.target;
                // R.string.wxfriend_pay_tips_content
                String content = activity.getString(R.string.wxfriend_pay_tips_content);
                PayDialogFragment dialog = new PayDialogFragment();
                // The text is assigned to the new dialog before show, and the dialog is added
                // under the tag wxfriendpay; each click creates another instance.
                dialog.content = content;
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                dialog.show(fragmentManager, "wxfriendpay");
                break;
            }
            case 17: {
                PayDialogFragment dialog = (PayDialogFragment) this.target;
                dialog.dismissAllowingStateLoss();
                break;
            }
            case 18: {
                BankSelectDialog dialog = (BankSelectDialog) this.target;
                LayoutTopublikcBanklistBinding binding = dialog.binding8;
                // Both the binding and its search input are null-checked, so the clear is skipped
                // when either is absent.
                if (binding != null) {
                    EditText searchInput = binding.searchInput;
                    if (searchInput != null) {
                        searchInput.setText("");
                    }
                }
                break;
            }
            case 19: {
                ToPublicActivity activity = (ToPublicActivity) this.target;
                // A new bank list dialog is created on every click, and the listener wrapping this
                // activity is assigned right after show.
                BankSelectDialog dialog = new BankSelectDialog();
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                dialog.show(fragmentManager, "bankList");
                dialog.listener = new ToPublicBankListener(activity);
                break;
            }
            case 20: {
                ScanActivity activity = (ScanActivity) this.target;
                PickImageCallback callback = new PickImageCallback(activity);
                // With storage read permission already granted, the pick callback runs at once and
                // no PermissionX request is built.
                if ((androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == android.content.pm.PackageManager.PERMISSION_GRANTED)) {
                    callback.onSuccess();
                } else {
                    // onDismiss runs before the request is built, so the callback learns of
                    // it before any prompt appears.
                    callback.onDismiss();
                    // The request list holds a single name, READ_EXTERNAL_STORAGE.
                    List permissions = CollectionsKt.listOf(Arrays.copyOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1));
                    LinkedHashSet<String> normalPermissions = new LinkedHashSet<>();
                    LinkedHashSet<String> specialPermissions = new LinkedHashSet<>();
                    int sdkInt = Build.VERSION.SDK_INT;
                    int targetSdkVersion = activity.getApplicationInfo().targetSdkVersion;
                    for (String name : (List<String>) permissions) {
                        // Names listed in PermissionX's special permissions go in the special set. All other
                        // names are requested as normal runtime permissions.
                        if (PermissionMapKt.getAllSpecialPermissions().contains(name)) {
                            specialPermissions.add(name);
                            continue;
                        }
                        normalPermissions.add(name);
                    }
                    // on API 29, and on API 30 when targeting below 30, background location is a normal runtime permission
                    if (specialPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")
                            && (sdkInt == 29 || sdkInt == 30 && targetSdkVersion < 30)) {
                        specialPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        normalPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                    // Builds the PermissionX request from the two sets; explainReasonCallback is
                    // assigned before request is called, so it is set for the whole request.
                    PermissionBuilder permissionRequest = new PermissionBuilder(activity, null, normalPermissions, specialPermissions);
                    permissionRequest.explainReasonCallback = new ConfirmTaskCallback("\u793a\u4f8b\u5546\u57ce\u9700\u7533\u8bf7\u5b58\u50a8\u6743\u9650\u4ee5\u4fbf\u60a8\u80fd\u901a\u8fc7\u4e0a\u4f20\u7167\u7247\u6216\u89c6\u9891\u5b9e\u73b0\u626b\u63cf\u4e8c\u7ef4\u7801\u3001\u8bc6\u522b\u5546\u54c1\u3001\u8bc6\u522b\u8425\u4e1a\u6267\u7167\u3001\u552e\u540e\u670d\u52a1\u3002\u62d2\u7edd\u6216\u53d6\u6d88\u6388\u6743\u4e0d\u5f71\u54cd\u4f7f\u7528\u5176\u4ed6\u670d\u52a1",
                            4);
                    // The outcome of the request goes to RefreshCallback, which wraps the same
                    // pick callback used in the granted path.
                    permissionRequest.request(new RefreshCallback(callback));
                }
                break;
            }
            case 21: {
                RefundDetailActivity activity = (RefundDetailActivity) this.target;
                RefundDetailViewModel viewModel = activity.viewModel;
                // With no view model the click commits nothing and the image list is not read.
                if (viewModel != null) {
                    // The uploaded image list is read at click time and handed to the view
                    // model's commit.
                    List<UploadResultBean> imageList = activity.getBinding().uploadView.getUploadImageList();
                    viewModel.commit(imageList);
                }
                break;
            }
            case 22: {
                RefundOrderInfo info = (RefundOrderInfo) this.target;
                Context context = v.getContext();
                // Opens the refund detail screen for this order, passing 2 and the order info as
                // given.
                RefundDetailActivity.start(context, 2, info);
                break;
            }
            case 23: {
                RefundReasonDialogFragment dialog = (RefundReasonDialogFragment) this.target;
                dialog.dismissAllowingStateLoss();
                break;
            }
            case 24: {
                SearchActivity activity = (SearchActivity) this.target;
                // A new OCR choice dialog is shown under the tag ImgOcrSelectDialog on every
                // click.
                ImgOcrDialogFragment dialog = new ImgOcrDialogFragment();
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                dialog.show(fragmentManager, "ImgOcrSelectDialog");
                break;
            }
            case 25: {
                SearchActivityResultFragment fragment = (SearchActivityResultFragment) this.target;
                FragmentSearchResultOnlySearchBinding binding = fragment.binding;
                // If the binding or its list is null the scroll is skipped;
                // smoothScrollToPosition(0) animates back to the first row.
                if (binding != null) {
                    RecyclerView recyclerView = binding.recyclerView;
                    if (recyclerView != null) {
                        recyclerView.smoothScrollToPosition(0);
                    }
                }
                break;
            }
            case 26: {
                SearchResultFragment fragment = (SearchResultFragment) this.target;
                // Same scroll-to-top as the case above, but on SearchResultFragment's history list
                // reached through mBinding.
                FragmentSearchResultOnlySortBinding binding = fragment.mBinding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.historyList;
                    if (recyclerView != null) {
                        recyclerView.smoothScrollToPosition(0);
                    }
                }
                break;
            }
            case 27: {
                FilterPopup popup = (FilterPopup) this.target;
                RecyclerView rvList = popup.getBinding().listView;
                // The keyboard is hidden using the list view as the anchor before the filters are
                // collected.
                app.ui.ViewUtils.hideKeyboard(rvList);
                // collectFilters runs on every close, but its map reaches the callback only when
                // changed is true; for example, opening and closing without touching anything
                // leaves changed false, so onApply is not called, and the popup is dismissed
                // either way.
                HashMap<String, List<String>> selectedFilters = popup.collectFilters();
                if (popup.changed) {
                    FilterPopup.Callback listener = popup.callback;
                    if (listener != null) {
                        listener.onApply(selectedFilters);
                    }
                }
                popup.dismiss();
                break;
            }
            case 28: {
                BrandFilterPopup popup = (BrandFilterPopup) this.target;
                // Closing with no brand selected clears the grid's marks too, so it matches
                // selectedBrandIds.
                if (popup.selectedBrandIds.isEmpty()) {
                    popup.onReset();
                }
                popup.dismiss();
                break;
            }
            default: {
                // Any type not matched above lands here, so this case needs an ImgOcrActivity; its
                // steps match case 20 except that an ImgOcrPickCallback is used.
                ImgOcrActivity activity = (ImgOcrActivity) this.target;
                ImgOcrPickCallback callback = new ImgOcrPickCallback(activity);
                if ((androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == android.content.pm.PackageManager.PERMISSION_GRANTED)) {
                    callback.onSuccess();
                } else {
                    // As in case 20, onDismiss runs before the request is built.
                    callback.onDismiss();
                    List permissions = CollectionsKt.listOf(Arrays.copyOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1));
                    LinkedHashSet<String> normalPermissions = new LinkedHashSet<>();
                    LinkedHashSet<String> specialPermissions = new LinkedHashSet<>();
                    int sdkInt = Build.VERSION.SDK_INT;
                    int targetSdkVersion = activity.getApplicationInfo().targetSdkVersion;
                    for (String name : (List<String>) permissions) {
                        if (PermissionMapKt.getAllSpecialPermissions().contains(name)) {
                            specialPermissions.add(name);
                            continue;
                        }
                        normalPermissions.add(name);
                    }
                    // on API 29, and on API 30 when targeting below 30, background location is a normal runtime permission
                    if (specialPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")
                            && (sdkInt == 29 || sdkInt == 30 && targetSdkVersion < 30)) {
                        specialPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        normalPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                    PermissionBuilder permissionRequest = new PermissionBuilder(activity, null, normalPermissions, specialPermissions);
                    permissionRequest.explainReasonCallback = new ConfirmTaskCallback("\u793a\u4f8b\u5546\u57ce\u9700\u7533\u8bf7\u5b58\u50a8\u6743\u9650\u4ee5\u4fbf\u60a8\u80fd\u901a\u8fc7\u4e0a\u4f20\u7167\u7247\u6216\u89c6\u9891\u5b9e\u73b0\u626b\u63cf\u4e8c\u7ef4\u7801\u3001\u8bc6\u522b\u5546\u54c1\u3001\u8bc6\u522b\u8425\u4e1a\u6267\u7167\u3001\u552e\u540e\u670d\u52a1\u3002\u62d2\u7edd\u6216\u53d6\u6d88\u6388\u6743\u4e0d\u5f71\u54cd\u4f7f\u7528\u5176\u4ed6\u670d\u52a1",
                            4);
                    // The request outcome goes through RefreshCallback wrapping the
                    // ImgOcrPickCallback made above.
                    permissionRequest.request(new RefreshCallback(callback));
                }
                break;
            }
        }
        // Runs after whichever case ran, including ones that dismissed a dialog, finished an
        // activity or did nothing, so each click that gets through its case is reported.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
