/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance stores a case
 * number and the object that owns the clicked view, and onClick casts that object to the type the
 * case expects and runs that case's handler. Most handlers close a screen or dialog, open another
 * screen, or pass the choice to a listener the owner holds. A few request a runtime permission,
 * build a filter map, return an OCR result, or share to WeCom. Case number and target are only
 * paired at construction, so a mismatched pair fails with a ClassCastException on the first click,
 * not earlier.
 */
package app.click2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.wework.api.IWWAPI;
import com.tencent.wework.api.model.WWMediaMiniProgram;
import com.melroto.mro.R;
import com.melroto.mro.app.detail.ShopActivity;
import com.melroto.mro.app.home.MainActivity;
import com.melroto.mro.app.home.mine.UserServiceActivity;
import com.melroto.mro.app.invoice.MakeOutInvoiceResultActivity;
import com.melroto.mro.app.invoice.SubmitMakeOutInvoiceActivity;
import com.melroto.mro.app.launch.LaunchActivity;
import com.melroto.mro.app.pay.online.WXFriendPayActivity;
import com.melroto.mro.app.pay.topublic.ToPublicActivity;
import com.melroto.mro.app.pay.topublic.ToPublicDetailActivity;
import com.melroto.mro.app.refund.RefundDetailActivity;
import com.melroto.mro.app.refund.WriteLogisticsActivity;
import com.melroto.mro.app.search.SearchActivity;
import com.melroto.mro.app.search.SearchBarView;
import com.melroto.mro.app.search.imgOcr.ImgOcrActivity;
import com.melroto.mro.app.search.imgOcr.OcrResultValue;
import com.melroto.mro.app.shake.SchemeTestActivity;
import com.melroto.mro.base.common.BaseApplication;
import com.melroto.mro.data.CustomerPhoneInfo;
import com.melroto.mro.data.RedirectData;
import com.melroto.mro.data.UserAccountInfo;

import account2.AccountUtil;

import app.home.main.AnalyticsTracker;
import app.home.main.ConfirmTaskCallback;

import info.AppInfo;


import app.base.BaseViewModel;
import app.base.BaseBottomSheetDialog;
import app.base.BindingAdapters;

import app.replenishment.RefreshCallback;

import app.buy.SettlementAdapter;

import app.bytes.BufferUtilKt;

import app.detail.ContactDialog;

import app.databinding.SearchResultBinding;

import app.viewmodel.SearchCleanupJob;
import app.viewmodel.SearchViewModel;

import app.wallet.RefundDialog;
import app.wallet.TipDialog;

import app.category.CategoryNode;

import app.scope.AppScope;

import launch.LaunchItemCoroutine;
import launch.LaunchItemFragment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Lazy;

import app.ui.action.FragmentPickCallback;
import app.ui.action.ImgOcrDialogFragment;
import app.ui.action.OcrResultAdapter;

import app.pay.listeners.PayTipFragment;

import com.permissionx.guolindev.dialog.PermissionMapKt;

import com.permissionx.guolindev.request.PermissionBuilder;

import app.ads.RedirectRouter;

import app.qrcode.scan.ScanDialogFragment;

import app.search.ui.BrandFilterPopup;
import app.search.ui.FilterPopup;
import app.search.ui.SearchHistoryFragment;
import app.search.ui.SearchInitCoroutine;
import app.search.ui.ShopSearchResultFragment;
import app.search.ui.VoicePermissionCallback;
import app.search.ui.WaveLoadingDialog;

import app.checkout.dialog.PaymentMethodFragment;
import app.checkout.dialog.RedPacketRuleDialog;
import app.checkout.dialog.SettlementFreightDialog;
import app.checkout.dialog.SkuListDialog;
import app.checkout.dialog.TransportSheet;

import app.share.ShareDialogFragment;

import app.network.util.NetworkUtilsKt;

import app.ui.ToastUtils;

import kotlin.collections.CollectionsKt;

import app.wechat.WeChatRespHandler;
import app.wechat.WeChatApi;
import click.CartViewModel;

// Shared click listener; kind selects which screen's handler runs on target.
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch of onClick. The numbers 0 to 28 each have their own handler, and any
     * other value, negative ones included, falls to the default branch, which treats target as a
     * TipDialog.
     */
    public final int kind;
    /**
     * The screen, dialog, view or adapter that owns the clicked view. Its runtime type must match
     * the type that the case for kind casts to.
     */
    public final Object target;

    /**
     * The index argument becomes kind. Nothing checks it against target here, so a mismatch only
     * shows up as a cast failure when a click arrives.
     */
    public ClickDispatcher(Object target, int index) {
        this.kind = index;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Each case casts target first, acts on that owner's state, and then calls
        // trackViewOnClick before break, so the analytics event follows the action. Cases 12 and
        // 27 make that call from separate branches, and each of those branches records the click.
        switch (kind) {
            case 0: {
                MakeOutInvoiceResultActivity self = (MakeOutInvoiceResultActivity) target;
                self.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 1: {
                SubmitMakeOutInvoiceActivity self = (SubmitMakeOutInvoiceActivity) target;
                // Form mode 2 takes the invoice code from the personal request, and every other
                // mode takes it from the company request. A null code becomes an empty string, so
                // the helper always receives a non-null value before the dialog opens.
                if (self.invoiceFormMode == 2) {
                    CartViewModel uiHelper = self.getUiHelper();
                    String invoiceInfoCode = self.personalRequest.getInvoiceInfoCode();
                    if (invoiceInfoCode == null) {
                        invoiceInfoCode = "";
                    }
                    uiHelper.setInvoiceCode(invoiceInfoCode);
                } else {
                    CartViewModel uiHelper2 = self.getUiHelper();
                    String invoiceInfoCode2 = self.companyRequest.getInvoiceInfoCode();
                    if (invoiceInfoCode2 == null) {
                        invoiceInfoCode2 = "";
                    }
                    uiHelper2.setInvoiceCode(invoiceInfoCode2);
                }
                // showNow commits the dialog transaction at once rather than queueing it, so the
                // dialog is attached before this click returns.
                self.getUiHelper().showNow(self.getSupportFragmentManager(), "invoiceTitle");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 2: {
                LaunchActivity self = (LaunchActivity) target;
                self.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 3: {
                LaunchItemFragment self = (LaunchItemFragment) target;
                // The launch coroutine is started in the app-wide scope and is not awaited, so the
                // main screen opens and the host activity finishes without waiting for it.
                kotlinx.coroutines.BuildersKt.launch(AppScope.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LaunchItemCoroutine(null));
                MainActivity.Navigator.launch$default(MainActivity.Companion, self.getContext(), 0, null, null, null, 30);
                // The fragment may already be detached, in which case getActivity returns null and
                // only the navigation runs.
                Activity activity = self.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 4: {
                PayTipFragment self = (PayTipFragment) target;
                // Allows the dismissal even after the host has saved its state, where a plain
                // dismiss would throw.
                self.dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 5: {
                WXFriendPayActivity self = (WXFriendPayActivity) target;
                self.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 6: {
                ToPublicActivity self = (ToPublicActivity) target;
                // Both public-transfer screens open the same user service screen, with the
                // activity itself as the Intent's Context.
                self.startActivity(new Intent((Context) self, UserServiceActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 7: {
                ToPublicDetailActivity self = (ToPublicDetailActivity) target;
                self.startActivity(new Intent((Context) self, UserServiceActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 8: {
                ScanDialogFragment self = (ScanDialogFragment) target;
                int type = self.type;
                // Type 1 hands the stored jump link and the host activity to the redirect router.
                // Types 2 and 3 only pass their own number to the listener, when one is set. Any
                // other type does neither, and every type then dismisses the dialog.
                if (type == 1) {
                    RedirectRouter.processSchemeUrl$default(RedirectRouter.instance, self.getActivity(), self.jumpLink, 0, null, null, 28);
                } else if (type == 2) {
                    ScanDialogFragment.DialogActionListener listener = self.listener;
                    if (listener != null) {
                        listener.onAction(type);
                    }
                } else if (type == 3) {
                    ScanDialogFragment.DialogActionListener listener2 = self.listener;
                    if (listener2 != null) {
                        listener2.onAction(type);
                    }
                }
                self.dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 9: {
                RefundDetailActivity self = (RefundDetailActivity) target;
                CustomerPhoneInfo customerPhoneInfo = self.getBinding().getCustomerPhone();
                // The phone comes from the binding's customer info, which may be null. With no
                // phone or an empty one, the shared user-service handler runs. Otherwise the
                // contact dialog opens only when isWithinInterval(800) returns false, so a click
                // it reports as within the interval does nothing.
                String customerServicePhone = customerPhoneInfo != null ? customerPhoneInfo.getCustomerServicePhone() : null;
                if (customerServicePhone == null || customerServicePhone.length() == 0) {
                    BindingAdapters.openUserService(view);
                } else if (!NetworkUtilsKt.isWithinInterval(800)) {
                    ContactDialog contactDialog = new ContactDialog("RefundDetailViewModel");
                    contactDialog.show(self.getSupportFragmentManager(), "service");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 10: {
                WriteLogisticsActivity self = (WriteLogisticsActivity) target;
                // The picker is fetched through the activity's getter on each click and shown with
                // the tag coupon.
                BaseBottomSheetDialog baseBottomSheetDialog = self.getLazyPicker();
                baseBottomSheetDialog.show(self.getSupportFragmentManager(), "coupon");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 11: {
                SearchActivity self = (SearchActivity) target;
                // The keyboard is hidden before any permission prompt or voice dialog appears.
                app.ui.ViewUtils.hideKeyboard(view);
                // When isPermissionGranted reports false, SearchInitCoroutine starts in the app
                // scope without being awaited, and the microphone check below still runs in the
                // same click.
                if (!self.isPermissionGranted()) {
                    kotlinx.coroutines.BuildersKt.launch(AppScope.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchInitCoroutine(self, null));
                }
                VoicePermissionCallback voicePermissionCallback = new VoicePermissionCallback(self);
                // A granted RECORD_AUDIO goes straight to onSuccess. Otherwise onDismiss runs
                // first, then the request is built, and its result comes back to the same callback
                // through RefreshCallback.
                if ((androidx.core.content.ContextCompat.checkSelfPermission((Activity) self, "android.permission.RECORD_AUDIO") == android.content.pm.PackageManager.PERMISSION_GRANTED)) {
                    voicePermissionCallback.onSuccess();
                } else {
                    voicePermissionCallback.onDismiss();
                    List permissions = BufferUtilKt.listOfElements(Arrays.copyOf(new String[]{"android.permission.RECORD_AUDIO"}, 1));
                    LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>();
                    LinkedHashSet<String> linkedHashSet2 = new LinkedHashSet<>();
                    int sdkInt = Build.VERSION.SDK_INT;
                    int targetSdkVersion = self.getApplicationInfo().targetSdkVersion;
                    // Permissions the library lists as special go to the second set and all others
                    // to the first, each set keeping the list's order.
                    for (String next : (List<String>) permissions) {
                        if (PermissionMapKt.getAllSpecialPermissions().contains(next)) {
                            linkedHashSet2.add(next);
                        } else {
                            linkedHashSet.add(next);
                        }
                    }
                    // Background location moves to the ordinary set on API 29, and on API 30 only
                    // when the app targets below 30. On other levels it stays special.
                    if (linkedHashSet2.contains("android.permission.ACCESS_BACKGROUND_LOCATION") && (sdkInt == 29 || (sdkInt == 30 && targetSdkVersion < 30))) {
                        linkedHashSet2.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        linkedHashSet.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                    // The activity fills the first slot and the fragment slot is null; case 19
                    // does the reverse for its fragment host.
                    PermissionBuilder permissionHost = new PermissionBuilder(self, null, linkedHashSet, linkedHashSet2);
                    // The explanation text tells the user the microphone is needed for voice
                    // search and that refusing leaves other services usable.
                    permissionHost.explainReasonCallback = new ConfirmTaskCallback("汇达商城需申请麦克风权限以便您正常使用语音搜索功能。拒绝或取消授权不影响使用其他服务", 4);
                    permissionHost.request(new RefreshCallback(voicePermissionCallback));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 12: {
                SearchBarView self = (SearchBarView) target;
                // The brand-tab analytics event is sent only when the bar sits inside
                // SearchActivity, judged by the context of its third tab view.
                if (self.binding.tvTab3.getContext() instanceof SearchActivity) {
                    AnalyticsTracker.trackClientModuleClick$default(AnalyticsTracker.instance, "搜索结果选项", "品牌", null, 0, SearchActivity.sourcePage, null, null, null, null, null, null, 2028);
                }
                // While shopChoose is set, the click only reaches the tracker. The listener, the
                // brand-window flag and the tab styles are left unchanged.
                if (self.shopChoose) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                } else {
                    SearchBarView.TabSelectorListener tabSelectorListener = self.listener;
                    if (tabSelectorListener != null) {
                        tabSelectorListener.onScreenTabClicked();
                    }
                    // The flag is set before refreshTabStyles so the restyle sees the brand window
                    // as open.
                    self.brandWindowOpen = true;
                    self.refreshTabStyles(true);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
                break;
            }
            case 13: {
                SearchHistoryFragment self = (SearchHistoryFragment) target;
                SearchViewModel viewModel = self.getViewModel();
                if (viewModel != null) {
                    // Nothing is launched when there is no view model; the job runs on
                    // kotlinx.coroutines.Dispatchers.getIO().
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchCleanupJob(viewModel, null));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 14: {
                ShopSearchResultFragment self = (ShopSearchResultFragment) target;
                SearchResultBinding searchResultBinding = self.binding;
                // Either the binding or its list can be null, for example before the view exists,
                // and then the click only records the event.
                if (searchResultBinding != null) {
                    RecyclerView recyclerView = searchResultBinding.suggestList;
                    if (recyclerView != null) {
                        recyclerView.smoothScrollToPosition(0);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 15: {
                FilterPopup self = (FilterPopup) target;
                // The keyboard is hidden using the binding's list view. The callback, if set, then
                // receives collectFilters before dismiss runs, so the filters are read while the
                // popup is still open.
                app.ui.ViewUtils.hideKeyboard(self.getBinding().listView);
                FilterPopup.Callback callback = self.callback;
                if (callback != null) {
                    callback.onApply(self.collectFilters());
                }
                self.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 16: {
                BrandFilterPopup self = (BrandFilterPopup) target;
                HashMap hashMap = new HashMap();
                List categoryIds = new ArrayList();
                List brandIds = new ArrayList();
                List attrMap = new ArrayList();
                // The selected brand ids and allChecked are rebuilt from scratch on every apply.
                // For example, items A, B and C with A and C enabled give brand [A, C],
                // selectedBrandIds A and C, and allChecked true. With no enabled item, the brand
                // list is empty and allChecked is false.
                self.selectedBrandIds.clear();
                self.allChecked = false;
                for (CategoryNode node : self.getListAdapter().items) {
                    if (node.enabled) {
                        brandIds.add(node.id);
                        self.selectedBrandIds.add(node.id);
                        self.allChecked = true;
                    }
                }
                // The map always carries three keys. Category and attr are sent as empty lists,
                // and only brand holds ids.
                hashMap.put("category", categoryIds);
                hashMap.put("brand", brandIds);
                hashMap.put("attr", attrMap);
                BrandFilterPopup.FilterListener filterListener = self.listener;
                if (filterListener != null) {
                    filterListener.onApply(hashMap);
                }
                self.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 17: {
                WaveLoadingDialog self = (WaveLoadingDialog) target;
                self.dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 18: {
                ImgOcrActivity self = (ImgOcrActivity) target;
                String str = null;
                OcrResultAdapter ocrResultAdapter = self.resultAdapter;
                if (ocrResultAdapter != null) {
                    // getOrNull returns null when selectedPosition is outside the result list,
                    // such as -1 with nothing selected. The keySearchValue extra is then null, but
                    // the result is still RESULT_OK.
                    OcrResultValue ocrResultValue = CollectionsKt.getOrNull(ocrResultAdapter.results, ocrResultAdapter.selectedPosition);
                    if (ocrResultValue != null) {
                        str = ocrResultValue.getDetectedText();
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("keySearchValue", str);
                // The result is set before finish so the calling screen receives it.
                self.setResult(Activity.RESULT_OK, intent);
                self.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 19: {
                ImgOcrDialogFragment self = (ImgOcrDialogFragment) target;
                FragmentPickCallback fragmentPickCallback = new FragmentPickCallback(self);
                // Follows the same flow as the microphone request in case 11, here for
                // READ_EXTERNAL_STORAGE with the fragment's context, and the outcome reaches
                // FragmentPickCallback.
                if ((androidx.core.content.ContextCompat.checkSelfPermission(self.requireContext(), "android.permission.READ_EXTERNAL_STORAGE") == android.content.pm.PackageManager.PERMISSION_GRANTED)) {
                    fragmentPickCallback.onSuccess();
                } else {
                    fragmentPickCallback.onDismiss();
                    List permissions2 = BufferUtilKt.listOfElements(Arrays.copyOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1));
                    LinkedHashSet<String> linkedHashSet3 = new LinkedHashSet<>();
                    LinkedHashSet<String> linkedHashSet4 = new LinkedHashSet<>();
                    int sdkInt2 = Build.VERSION.SDK_INT;
                    int targetSdkVersion2 = self.requireContext().getApplicationInfo().targetSdkVersion;
                    for (String next2 : (List<String>) permissions2) {
                        if (PermissionMapKt.getAllSpecialPermissions().contains(next2)) {
                            linkedHashSet4.add(next2);
                        } else {
                            linkedHashSet3.add(next2);
                        }
                    }
                    if (linkedHashSet4.contains("android.permission.ACCESS_BACKGROUND_LOCATION") && (sdkInt2 == 29 || (sdkInt2 == 30 && targetSdkVersion2 < 30))) {
                        linkedHashSet4.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        linkedHashSet3.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                    // The fragment fills the second slot of the builder and the activity slot is
                    // null.
                    PermissionBuilder permissionHost2 = new PermissionBuilder(null, self, linkedHashSet3, linkedHashSet4);
                    // The explanation text says storage is needed to upload photos or videos for
                    // scanning, recognition and after-sales service, and that refusing leaves
                    // other services usable.
                    permissionHost2.explainReasonCallback = new ConfirmTaskCallback("汇达商城需申请存储权限以便您能通过上传照片或视频实现扫描二维码、识别商品、识别营业执照、售后服务。拒绝或取消授权不影响使用其他服务", 4);
                    permissionHost2.request(new RefreshCallback(fragmentPickCallback));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 20: {
                SettlementFreightDialog self = (SettlementFreightDialog) target;
                // Closes even if the host has already saved its state.
                self.dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 21: {
                SkuListDialog self = (SkuListDialog) target;
                self.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 22: {
                PaymentMethodFragment self = (PaymentMethodFragment) target;
                self.selectTab(2);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 23: {
                RedPacketRuleDialog self = (RedPacketRuleDialog) target;
                self.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 24: {
                TransportSheet self = (TransportSheet) target;
                TransportSheet.TransportListener transportListener = self.listener;
                if (transportListener != null) {
                    // The selected type is read and delivered while the sheet is still showing,
                    // before dismiss.
                    transportListener.onTypeSelected(self.getSelectedType());
                }
                self.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 25: {
                SettlementAdapter self = (SettlementAdapter) target;
                SettlementAdapter.SettlementCallback settlementCallback = self.callback;
                if (settlementCallback != null) {
                    // The adapter forwards the click only when a callback has been set.
                    settlementCallback.onGoldClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 26: {
                SchemeTestActivity self = (SchemeTestActivity) target;
                // Fills the scheme input with a fixed scheme string that the test screen can then
                // open.
                self.getBinding().schemeInput.setText("ygp://open/webview?params={\"page_url\":\"https://www.baidu.com/\"}");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 27: {
                ShareDialogFragment self = (ShareDialogFragment) target;
                // Share type 2 records a shop-share module click with the shop page title before
                // any share is attempted.
                if (self.shareType == 2) {
                    AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
                    AnalyticsTracker.trackClientModuleClick$default(analyticsTracker, "店铺分享", null, null, 0, ShopActivity.currentPageTitle, null, null, null, null, null, null, 2030);
                }
                IWWAPI api = WeChatApi.api;
                // A null API object counts the same as WeCom not being installed. The user sees a
                // toast, and nothing is shared or passed to trackShare.
                if (api != null ? !api.isWWAppInstalled() : true) {
                    ToastUtils.show("请安装企业微信后再使用");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                } else {
                    // str3 is the share id for tracking: the text androidId followed by the
                    // current time in milliseconds. str5 becomes the tracked code and stays empty
                    // unless share type 3 sets it.
                    String str3 = "androidId" + System.currentTimeMillis();
                    String str5 = "";
                    Bitmap bitmap = self.previewBitmap;
                    // With no preview bitmap nothing is shared, yet types other than 2 still
                    // record the share, with an empty code.
                    if (bitmap != null) {
                        int shareType = self.shareType;
                        // Type 1 builds and sends a mini program message here. Type 2 passes
                        // title, bitmap and business scene to the shared helper. Type 3 shares
                        // through that same helper using the redirect data.
                        if (shareType == 1) {
                            String str4 = self.title;
                            String str6 = self.materialId;
                            // A null material id, description or share URL becomes an empty
                            // string, so the path never contains the text null.
                            String str7 = str6 == null ? "" : str6;
                            String str8 = self.description;
                            String str9 = str8 == null ? "" : str8;
                            String str10 = self.shareUrl;
                            if (str10 == null) {
                                str10 = "";
                            }
                            WWMediaMiniProgram program = new WWMediaMiniProgram();
                            program.appPkg = (String) ((Lazy) AppInfo.packageNameLazy).getValue();
                            program.appName = BaseApplication.getInstance().getString(R.string.app_name);
                            program.appId = WeChatApi.appId;
                            program.agentId = WeChatApi.agentId;
                            program.schema = WeChatApi.schema;
                            program.username = "YOUR_MINI_PROGRAM_USERNAME";
                            program.description = "33333";
                            // The path query takes skuCode from materialId, mobile from the
                            // account, shopCode from description and shopBusinessType from
                            // shareUrl, in that order.
                            StringBuilder builder = new StringBuilder()
                                    .append("pages/product-detail/product-detail.html?skuCode=").append(str7)
                                    .append("&mobile=");
                            LiveData userInfo = BaseViewModel.userInfo;
                            UserAccountInfo info;
                            // Cached account info from the LiveData is used when present.
                            // Otherwise runBlocking fetches it, holding the click handler's thread
                            // until the coroutine returns.
                            if (userInfo.getValue() != null) {
                                info = (UserAccountInfo) userInfo.getValue();
                            } else {
                                info = app.click.Blocking.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new AccountUtil.GetUserAccountInfoCoroutine(null));
                            }
                            String mobile;
                            // A missing account or mobile leaves the mobile parameter empty rather
                            // than stopping the share.
                            if (info == null || (mobile = info.getMobile()) == null) {
                                mobile = "";
                            }
                            program.path = builder.append(mobile).append("&shopCode=").append(str9)
                                    .append("&shopBusinessType=").append(str10).toString();
                            byte[] imageData = null;
                            ByteArrayOutputStream output = new ByteArrayOutputStream();
                            try {
                                // Recompress at decreasing JPEG quality until under 128 KB
                                int quality = 100;
                                // The first pass at quality 100 only checks the size. Because of
                                // integer division, a 131,071-byte image (127 KB) passes, while
                                // 131,072 bytes (128 KB) enters the loop. The loop recompresses at
                                // 100, 90 and so on down to 10, then at 1. It stops as soon as a
                                // result fits, or after the pass at quality 1.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
                                while (output.toByteArray().length / 1024 >= 128.0F) {
                                    output.reset();
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output);
                                    if (quality == 1) {
                                        break;
                                    }
                                    quality -= 10;
                                    if (quality <= 0) {
                                        quality = 1;
                                    }
                                }
                                // If compression throws, imageData stays null and the message is
                                // still sent without HD image data. The stream is closed either
                                // way.
                                imageData = output.toByteArray();
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                try {
                                    output.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            program.hdImageData = imageData;
                            program.title = str4;
                            IWWAPI sendApi = WeChatApi.api;
                            // The API is read again here, and the send is skipped if it is now
                            // null. WeChatRespHandler receives the response.
                            if (sendApi != null) {
                                sendApi.sendMessage(program, new WeChatRespHandler());
                            }
                        } else if (shareType == 2) {
                            String str11 = self.title;
                            String str12 = self.businessScene;
                            if (str12 == null) {
                                str12 = "";
                            }
                            WeChatApi.shareMiniProgram(str11, bitmap, str12);
                        } else if (shareType == 3) {
                            // The tracked code is the redirect code, falling back to the activity
                            // code when that is empty. Either value, when missing, becomes an
                            // empty string.
                            RedirectData redirectData = self.redirectData;
                            String code = redirectData != null ? redirectData.getCode() : null;
                            if (code == null) {
                                code = "";
                            }
                            if (code.length() == 0) {
                                RedirectData redirectData1 = self.redirectData;
                                if (redirectData1 != null) {
                                    code = redirectData1.getActivityCode();
                                    if (code == null) {
                                        code = "";
                                    }
                                } else {
                                    code = "";
                                }
                            }
                            RedirectData redirectData2 = self.redirectData;
                            String link = redirectData2 != null ? redirectData2.getLink() : null;
                            if (link == null) {
                                link = "";
                            }
                            // The redirect link is written back into the dialog's businessScene,
                            // replacing the earlier value, and the same link is shared as the
                            // third argument.
                            self.businessScene = link;
                            RedirectData redirectData3 = self.redirectData;
                            String title2 = redirectData3 != null ? redirectData3.getTitle() : null;
                            if (title2 == null) {
                                title2 = "";
                            }
                            RedirectData redirectData4 = self.redirectData;
                            String link2 = redirectData4 != null ? redirectData4.getLink() : null;
                            if (link2 != null) {
                                str5 = link2;
                            }
                            WeChatApi.shareMiniProgram(title2, bitmap, str5);
                            // After the share, str5 switches from the link to the code, so
                            // trackShare records the code rather than the link.
                            str5 = code;
                        }
                    }
                    // Every type except 2 records the share, using the id in str3 and whatever
                    // str5 holds at this point.
                    if (self.shareType != 2) {
                        self.trackShare("企业微信", str3, str5);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
            }
            case 28: {
                RefundDialog self = (RefundDialog) target;
                self.dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            default: {
                // Any kind outside 0 to 28 lands here, so target must be a TipDialog or the cast
                // throws.
                TipDialog self = (TipDialog) target;
                self.dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
        }
    }
}
