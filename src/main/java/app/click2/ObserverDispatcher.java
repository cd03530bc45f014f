/*
 * Routes many LiveData streams through one Observer implementation: each instance pairs a target
 * object with an integer kind, and onChanged casts both the target and the emitted value to the
 * types that kind expects before updating that screen's views, adapters, view models or static
 * fields. Kinds 0 to 25 each have their own case, and every other kind falls to the default
 * branch, which treats the target as a CollectView. The target and kind must be paired correctly
 * when the observer is built, since a mismatch only shows up as a ClassCastException at the first
 * emission. Some cases write static fields that outlive the instance, such as
 * ScanActivity.scanResult and qrCodeInfo, SearchActivityResultFragment.pendingPosition and
 * CollectView.defaultParams. Any Throwable raised inside a case leaves onChanged unchanged through
 * sneakyThrow.
 */
package app.click2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.melroto.mro.R;
import account2.AccountUtil;
import ad.AdDealResult;
import ad.AfterLoginData;
import app.ads.PriceFormatter;
import app.bank.BankSelectDialog;
import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.base.BaseListViewModel;
import app.base.BindingAdapters;
import app.brand.list.PageContentAdapter;
import app.databinding.FragmentSearchResultOnlySearchBinding;
import app.databinding.SearchResultBinding;
import app.databinding.WalletSettlementBinding;
import app.databinding.WalletSummaryBinding;
import app.databinding.WaveItemBinding;
import com.melroto.mro.app.detail.ShopActivity;
import app.detail.ShopCategoryChipAdapter;
import com.melroto.mro.app.home.MainActivity;
import com.melroto.mro.app.home.mine.account.LoginActivity;
import com.melroto.mro.app.invoice.InvoiceTitleActivity;
import com.melroto.mro.app.invoice.MakeOutInvoiceHistoryActivity;
import com.melroto.mro.app.invoice.SubmitMakeOutInvoiceActivity;
import app.invoice.adapter.MakeOutInvoiceAdapter;
import com.melroto.mro.app.launch.LaunchActivity;
import com.melroto.mro.app.machine.MachineActivity;
import com.melroto.mro.app.machine.MachineDetailActivity;
import app.mro.adapter.MachineCategoryAdapter;
import app.mro.adapter.ProductListAdapter;
import com.melroto.mro.app.pay.online.PayResultActivity;
import com.melroto.mro.app.pay.topublic.ToPublicActivity;
import com.melroto.mro.app.qrcode.ScanActivity;
import com.melroto.mro.app.refund.AfterSaleRefundActivity;
import com.melroto.mro.app.refund.RefundDetailActivity;
import app.refund.RefundOrderAdapter;
import com.melroto.mro.app.search.SearchActivity;
import com.melroto.mro.app.search.SearchBarView;
import com.melroto.mro.app.search.imgOcr.ImgOcrActivity;
import com.melroto.mro.app.search.imgOcr.OcrResultBean;
import com.melroto.mro.app.search.imgOcr.OcrResultValue;
import app.search.ui.BrandFilterPopup;
import app.search.ui.FilterPopup;
import app.search.ui.SearchRankFragment;
import app.search.ui.SearchResultFragment;
import app.search.ui.ShopSearchResultFragment;
import app.search.ui.SearchActivityResultFragment;
import app.search.ui.WaveLoadingDialog;
import com.melroto.mro.app.settlement.SettlementActivity;
import com.melroto.mro.app.share.ShopShareActivity;
import app.ui.CommonLoadingDialog;
import app.ui.ToastUtils;
import app.ui.action.OcrResultAdapter;
import com.melroto.mro.app.wallet.SettlementDetailActivity;
import com.melroto.mro.app.wallet.WalletActivity;
import com.melroto.mro.base.common.BaseActivity;
import com.melroto.mro.base.common.CommonWebActivity;
import com.melroto.mro.base.widget.CollectView;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.BankInfo;
import com.melroto.mro.data.BankListResult;
import com.melroto.mro.data.CategoryAttrClickProductCountResult;
import com.melroto.mro.data.CategoryPolymerizationData;
import com.melroto.mro.data.InvoiceListBean;
import com.melroto.mro.data.InvoiceListResult;
import com.melroto.mro.data.MachineCategory;
import com.melroto.mro.data.MakeOutInvoiceHistoryResult;
import com.melroto.mro.data.NewMakeOutInvoiceBean;
import com.melroto.mro.data.PayInfoResultData;
import com.melroto.mro.data.PosterInfoData;
import com.melroto.mro.data.QRCodeInfo;
import com.melroto.mro.data.SearchWordInfo;
import com.melroto.mro.data.UserBankInfo;
import com.melroto.mro.data.UserBankListResult;
import com.melroto.mro.data.WalletCountInfo;
import com.melroto.mro.data.WalletSettlementItemInfo;

import app.viewmodel.GetRefundAmountContinuation;
import app.viewmodel.LoadingStateViewModel;
import app.viewmodel.PayOrderViewModel;
import app.viewmodel.SearchViewModel;
import app.viewmodel.SettlementViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import jaygoo.widget.wlv.WaveLineView;

import launch.UploadAdDataContinuation;

import org.json.JSONException;
import org.json.JSONObject;

import app.scope.AppScope;

import kotlin.text.StringsKt;

/**
 * Shared LiveData observer; {@code kind} selects which screen's update is applied to {@code target}.
 */
public final class ObserverDispatcher implements Observer {
    /**
     * Selects the case in onChanged; values 0 to 25 have dedicated branches and any other value,
     * negative ones included, takes the default CollectView branch.
     */
    public final int kind;
    /**
     * Held untyped and cast anew on every emission, so its runtime class must be the one the
     * chosen kind casts to, otherwise each onChanged call throws ClassCastException.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, and checks neither, so a wrong pairing is only
     * detected when the first value arrives.
     */
    public ObserverDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs once per LiveData emission; each case casts obj to its own expected type, and a null
     * obj reaching a case that unboxes a Boolean or Integer throws NullPointerException, which the
     * surrounding try rethrows.
     */
    @Override
    public final void onChanged(Object obj) {
        try {
            switch (this.kind) {
                // The list is reloaded for any emitted value, whether true, false or null, because
                // the Boolean is never tested.
                case 0: {
                    InvoiceTitleActivity activity = (InvoiceTitleActivity) this.target;
                    Boolean it = (Boolean) obj;
                    int defaultValue = InvoiceTitleActivity.DEFAULT_VALUE;
                    activity.reloadList();
                    return;
                }
                case 1: {
                    MakeOutInvoiceHistoryActivity activity = (MakeOutInvoiceHistoryActivity) this.target;
                    MakeOutInvoiceHistoryResult makeOutInvoiceHistoryResult = (MakeOutInvoiceHistoryResult) obj;
                    int initialPage = MakeOutInvoiceHistoryActivity.INITIAL_PAGE;
                    // Page 1 replaces the adapter's list with the result's own list object, so
                    // later pages append into that same object; other pages append and notify only
                    // the new range.
                    if (makeOutInvoiceHistoryResult.getPageIndex() == 1) {
                        MakeOutInvoiceAdapter adapter = activity.getAdapter();
                        List<NewMakeOutInvoiceBean> list = makeOutInvoiceHistoryResult.getList();
                        Objects.requireNonNull(adapter);
                        adapter.invoices = list;
                        adapter.notifyDataSetChanged();
                    } else {
                        // The old size is taken before appending so it marks where the new rows
                        // start, e.g. 20 rows held plus 10 received gives
                        // notifyItemRangeInserted(20, 10).
                        int size = activity.getAdapter().invoices.size();
                        activity.getAdapter().invoices.addAll(makeOutInvoiceHistoryResult.getList());
                        // An empty page skips the range notification, but the total check below
                        // still runs so loading can still be closed off.
                        if (makeOutInvoiceHistoryResult.getList().size() != 0) {
                            activity.getAdapter().notifyItemRangeInserted(size, makeOutInvoiceHistoryResult.getList().size());
                        }
                    }
                    // Compares rows held against the server total, e.g. 30 rows with a total of 30
                    // ends paging with no more data, while 20 of 30 leaves load-more open.
                    if (activity.getAdapter().invoices.size() >= makeOutInvoiceHistoryResult.getTotal()) {
                        activity.getViewModel().finishLoadMoreWithNoMoreData("");
                        return;
                    } else {
                        activity.getViewModel().finishLoadMore("");
                        return;
                    }
                }
                case 2: {
                    SubmitMakeOutInvoiceActivity activity = (SubmitMakeOutInvoiceActivity) this.target;
                    InvoiceListResult result = (InvoiceListResult) obj;
                    int defaultCode = SubmitMakeOutInvoiceActivity.DEFAULT_CODE;
                    // Both lists are cleared first, so each emission rebuilds them from the result
                    // alone instead of piling onto earlier results.
                    activity.invoiceList.clear();
                    activity.pendingInvoices.clear();
                    for (InvoiceListBean invoiceListBean : result.getList()) {
                        String invoiceType = invoiceListBean.getInvoiceType();
                        // Titles without an invoice type are offered for both invoice kinds
                        if (invoiceType == null || invoiceType.length() == 0) {
                            activity.invoiceList.add(invoiceListBean);
                            activity.pendingInvoices.add(invoiceListBean);
                        } else if (kotlin.jvm.internal.Intrinsics.areEqual(invoiceListBean.getInvoiceType(), "2")) {
                            activity.invoiceList.add(invoiceListBean);
                        } else if (kotlin.jvm.internal.Intrinsics.areEqual(invoiceListBean.getInvoiceType(), "1")) {
                            activity.pendingInvoices.add(invoiceListBean);
                        }
                    }
                    // Form mode 1 shows pendingInvoices; every other mode value shows invoiceList.
                    if (activity.invoiceFormMode == 1) {
                        activity.getUiHelper().setInvoices(activity.pendingInvoices);
                        return;
                    } else {
                        activity.getUiHelper().setInvoices(activity.invoiceList);
                        return;
                    }
                }
                case 3: {
                    LaunchActivity activity = (LaunchActivity) this.target;
                    AdDealResult adDealResult = (AdDealResult) obj;
                    int defaultFlag = LaunchActivity.DEFAULT_FLAG;
                    // Only results for position code "1001" are acted on; results for any other
                    // position code are dropped with no change to the activity.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(adDealResult.positionCode, "1001")) {
                        activity.adInfos = adDealResult.list;
                        // The ad list is stored before the upload starts, and the coroutine runs
                        // on the scope held by AppScope rather than on a scope tied to this
                        // activity.
                        kotlinx.coroutines.BuildersKt.launch(AppScope.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UploadAdDataContinuation(adDealResult, activity, null));
                        return;
                    }
                    return;
                }
                case 4: {
                    MachineActivity activity = (MachineActivity) this.target;
                    // The list is handed to the adapter as-is, so the adapter and the view model
                    // hold the same list object.
                    List<MachineCategory> categories = (List) obj;
                    int defaultCode = MachineActivity.DEFAULT_CODE;
                    MachineCategoryAdapter categoryAdapter = activity.getCategoryAdapter();
                    Objects.requireNonNull(categoryAdapter);
                    categoryAdapter.categories = categories;
                    categoryAdapter.notifyDataSetChanged();
                    // The first category is loaded only when the list has at least one entry.
                    if (!categories.isEmpty()) {
                        // Loading by the id of entry 0 makes the first category the initial
                        // selection each time the category list is emitted.
                        activity.loadCategory(categories.get(0).getId());
                    }
                    return;
                }
                case 5: {
                    // Here the target is the adapter itself rather than a screen, so the emitted
                    // list simply replaces its products and the whole list is redrawn.
                    ProductListAdapter adapter = (ProductListAdapter) this.target;
                    List products = (List) obj;
                    int defaultCode = MachineDetailActivity.DEFAULT_CODE;
                    adapter.products = products;
                    adapter.notifyDataSetChanged();
                    return;
                }
                case 6: {
                    PayResultActivity activity = (PayResultActivity) this.target;
                    PayInfoResultData payInfoResultData = (PayInfoResultData) obj;
                    String currentOrderNo = PayResultActivity.currentOrderNo;
                    // The price view is filled before the status is checked, so it is updated for
                    // every status, success and failure alike.
                    int payStatus = payInfoResultData.getPayStatus();
                    PriceTextView priceTextView = activity.getBinding().priceView;
                    // The pay price goes through String.valueOf and then the shared PriceFormatter
                    // before reaching the binding adapter with its two fixed flags.
                    BindingAdapters.setPriceWithFlags(priceTextView, PriceFormatter.formatter.format(String.valueOf(payInfoResultData.getPayPrice())), true, false);
                    int defaultCode = SettlementViewModel.defaultCode;
                    // Status 3 is the only value that gets the failure icon, texts and isCancelled
                    // = true; every other status value falls through to the success layout below.
                    if (payStatus == 3) {
                        Collection adList = activity.adList;
                        // The ad container is only ever made visible here. It
                        // is never hidden again in this branch.
                        if (adList != null && !adList.isEmpty()) {
                            activity.getBinding().bannerView.setVisibility(View.VISIBLE);
                        }
                        activity.getBinding().secondImageView.setBackgroundResource(R.drawable.ic_pay_result_fail);
                        activity.getBinding().priceLabelView.setText(activity.getResources().getString(R.string.submit_pay_fail));
                        activity.isCancelled = true;
                        activity.getBinding().subtitleView.setText(activity.getResources().getString(R.string.btn_return_list));
                        activity.getBinding().titleView.setText(activity.getResources().getString(R.string.btn_retry_pay));
                        PayOrderViewModel payOrderViewModel = activity.viewModel;
                        String orderNo = activity.orderNo;
                        Objects.requireNonNull(payOrderViewModel);
                        // The refund-amount request is launched on the IO dispatcher inside the
                        // view model's scope, and only while pendingRefresh is false.
                        if (!payOrderViewModel.pendingRefresh) {
                            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(payOrderViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new GetRefundAmountContinuation(payOrderViewModel, orderNo, null));
                            return;
                        }
                        return;
                    }
                    // Reached for every status other than 3; isCancelled is reset to false so a
                    // later emission can switch the screen back from failure to success.
                    activity.getBinding().secondImageView.setBackgroundResource(R.drawable.ic_pay_result_success);
                    activity.getBinding().priceLabelView.setText(activity.getResources().getString(R.string.submit_pay_to_success));
                    activity.isCancelled = false;
                    activity.getBinding().subtitleView.setText(activity.getResources().getString(R.string.btn_back_buy));
                    activity.getBinding().titleView.setText(activity.getResources().getString(R.string.btn_return_list));
                    return;
                }
                case 7: {
                    BankSelectDialog dialog = (BankSelectDialog) this.target;
                    BankListResult bankListResult = (BankListResult) obj;
                    int initialStyle = BankSelectDialog.INITIAL_STYLE;
                    // Banks are appended to what the list model already holds, so each emission is
                    // treated as one more page rather than a replacement.
                    List<BankInfo> banks = bankListResult.getList();
                    if (!banks.isEmpty()) {
                        int oldSize = dialog.getBankListModel().banks.size();
                        int addedSize = banks.size();
                        dialog.getBankListModel().banks.addAll(banks);
                        // When the list held nothing before, a full refresh is used; otherwise
                        // only the appended range is announced, e.g. 15 held plus 15 received
                        // gives notifyItemRangeInserted(15, 15).
                        if (oldSize == 0) {
                            dialog.getBankListModel().notifyDataSetChanged();
                        } else {
                            dialog.getBankListModel().notifyItemRangeInserted(oldSize, addedSize);
                        }
                    } else {
                        // An empty page still triggers a full refresh before the paging check
                        // below.
                        dialog.getBankListModel().notifyDataSetChanged();
                    }
                    // Pages hold 15 banks each
                    if (dialog.page * 15 < bankListResult.getTotal()) {
                        dialog.getViewModel().finishLoadMore("");
                        return;
                    } else {
                        dialog.getViewModel().finishLoadMoreWithNoMoreData("");
                        return;
                    }
                }
                case 8: {
                    ToPublicActivity activity = (ToPublicActivity) this.target;
                    UserBankListResult userBankListResult = (UserBankListResult) obj;
                    int defaultCode = ToPublicActivity.DEFAULT_CODE;
                    // Only the first saved bank entry is used, and an empty list leaves the
                    // previous userBankInfo and both fields untouched.
                    if (userBankListResult.getList().size() > 0) {
                        activity.userBankInfo = userBankListResult.getList().get(0);
                        EditText editText = activity.getBinding().etBankCard;
                        UserBankInfo userBankInfo = activity.userBankInfo;
                        // A missing bank info object or a null card number are both shown as an
                        // empty field rather than the text "null".
                        String bankCard = userBankInfo != null ? userBankInfo.getBankCard() : null;
                        if (bankCard == null) {
                            bankCard = "";
                        }
                        editText.setText(bankCard);
                        TextView textView = activity.getBinding().tvBankName;
                        UserBankInfo selectedBankInfo = activity.userBankInfo;
                        String bankName = selectedBankInfo != null ? selectedBankInfo.getBankName() : null;
                        textView.setText(bankName != null ? bankName : "");
                    }
                    // Runs whether or not a bank entry was found, so the confirm button state is
                    // refreshed after every emission.
                    activity.updateConfirmButton();
                    return;
                }
                case 9: {
                    ScanActivity activity = (ScanActivity) this.target;
                    QRCodeInfo qRCodeInfo = (QRCodeInfo) obj;
                    String lastScanResult = ScanActivity.scanResult;
                    // A null QRCodeInfo skips all tracking and navigation and goes straight to the
                    // error dialog at the end of this case.
                    if (qRCodeInfo != null) {
                        // Each property is added only when its code is non-empty, so the tracked
                        // event carries between zero and three properties.
                        HashMap scanProperties = new HashMap();
                        String userCode = qRCodeInfo.getUserCode();
                        String token = "";
                        if (!(userCode == null || userCode.length() == 0)) {
                            String qrUserCode = qRCodeInfo.getUserCode();
                            scanProperties.put("create_qr_id", qrUserCode == null ? "" : qrUserCode);
                        }
                        String shopCode = qRCodeInfo.getShopCode();
                        if (!(shopCode == null || shopCode.length() == 0)) {
                            String qrShopCode = qRCodeInfo.getShopCode();
                            scanProperties.put("shop_code", qrShopCode == null ? "" : qrShopCode);
                        }
                        String shopElementContent = qRCodeInfo.getShopElementContent();
                        if (!(shopElementContent == null || shopElementContent.length() == 0)) {
                            String qrShopElementContent = qRCodeInfo.getShopElementContent();
                            scanProperties.put("shop_element_content", qrShopElementContent == null ? "" : qrShopElementContent);
                        }
                        // The map is copied into a JSONObject for the analytics call, and a
                        // JSONException is caught and printed so that a tracking failure never
                        // stops the navigation below.
                        try {
                            JSONObject properties = new JSONObject();
                            for (Map.Entry entry : (Set<Map.Entry>) scanProperties.entrySet()) {
                                properties.put((String) entry.getKey(), entry.getValue());
                            }
                            SensorsDataAPI.sharedInstance().track("ScanQRCode", properties);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The click event always carries the fixed model_type value and adds
                        // business_scene only when the invite scene is non-empty.
                        HashMap clickProperties = new HashMap();
                        clickProperties.put("model_type", "扫一扫");
                        String inviteScene = qRCodeInfo.getInviteScene();
                        if (!(inviteScene == null || inviteScene.length() == 0)) {
                            String qrInviteScene = qRCodeInfo.getInviteScene();
                            clickProperties.put("business_scene", qrInviteScene == null ? "" : qrInviteScene);
                        }
                        try {
                            JSONObject properties = new JSONObject();
                            for (Map.Entry entry : (Set<Map.Entry>) clickProperties.entrySet()) {
                                properties.put((String) entry.getKey(), entry.getValue());
                            }
                            SensorsDataAPI.sharedInstance().track("ClientModuleClick", properties);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // These static fields are set before the from value is examined, so they
                        // are updated for every non-null code, including ones whose from value
                        // leads to no navigation.
                        ScanActivity.scanResult = qRCodeInfo.getMobile();
                        ScanActivity.qrCodeInfo = qRCodeInfo;
                        String from = qRCodeInfo.getFrom();
                        if (from != null) {
                            // The hash codes 52, 53 and 54 are those of the one-character strings
                            // "4", "5" and "6", and each branch confirms with equals; a null or
                            // any other from value leaves the screen as it is.
                            int hashCode = from.hashCode();
                            if (hashCode != 52) {
                                if (hashCode != 53) {
                                    if (hashCode == 54 && from.equals("6")) {
                                        // A token held in BaseViewModel.loginToken is used
                                        // first. Only when that LiveData has no value is
                                        // TokenProvider asked.
                                        LiveData loginToken = BaseViewModel.loginToken;
                                        if (loginToken.getValue() != null) {
                                            String currentToken = (String) loginToken.getValue();
                                            if (currentToken != null) {
                                                token = currentToken;
                                            }
                                        } else {
                                            // runBlocking holds the calling thread, which for a
                                            // LiveData observer is the main thread, until the
                                            // token coroutine finishes.
                                            token = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new AccountUtil.GetTokenCoroutine(null));
                                        }
                                        // An empty token, from either source, sends the user to
                                        // login; otherwise the main screen is opened.
                                        if (TextUtils.isEmpty(token)) {
                                            activity.startActivity(new Intent(activity, LoginActivity.class));
                                            return;
                                        } else {
                                            MainActivity.Navigator.launch$default(MainActivity.Companion, activity, 0, null, null, null, 30);
                                            return;
                                        }
                                    }
                                    return;
                                } else if (from.equals("5")) {
                                    // Same token lookup as the "6" branch: the cached LiveData
                                    // value when present, otherwise the blocking coroutine.
                                    LiveData loginToken = BaseViewModel.loginToken;
                                    if (loginToken.getValue() != null) {
                                        String currentToken = (String) loginToken.getValue();
                                        if (currentToken != null) {
                                            token = currentToken;
                                        }
                                    } else {
                                        token = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new AccountUtil.GetTokenCoroutine(null));
                                    }
                                    if (TextUtils.isEmpty(token)) {
                                        activity.startActivity(new Intent(activity, LoginActivity.class));
                                        // On the login path the code info is stored again so it is
                                        // still held in the static field when the user comes back.
                                        ScanActivity.qrCodeInfo = qRCodeInfo;
                                        return;
                                    } else {
                                        // With a token present, the share type and share id from
                                        // the code are passed on to the view model's share-info
                                        // request.
                                        activity.getViewModel().requestShareInfo(qRCodeInfo.getType(), qRCodeInfo.getShareId());
                                        return;
                                    }
                                } else {
                                    return;
                                }
                            } else if (from.equals("4")) {
                                // Only the "MRO-BIGTRADE" shop business type passes the scanned
                                // code info on to ShopActivity; other shops open with the shop
                                // code alone.
                                if (kotlin.jvm.internal.Intrinsics.areEqual(qRCodeInfo.getShopBusinessType(), "MRO-BIGTRADE")) {
                                    ShopActivity.Companion.start$default(ShopActivity.Companion, activity, qRCodeInfo.getShopCode(), null, qRCodeInfo, 4);
                                } else {
                                    ShopActivity.Companion.start$default(ShopActivity.Companion, activity, qRCodeInfo.getShopCode(), null, null, 12);
                                }
                                // The scan screen closes after either shop launch, so pressing
                                // back returns past it.
                                activity.finish();
                                return;
                            } else {
                                return;
                            }
                        }
                        return;
                    }
                    // Reached only when the emitted code info is null.
                    activity.showErrorDialog("", "无法识别");
                    return;
                }
                case 10: {
                    // The target is the adapter itself; the emitted list replaces its rows
                    // wholesale.
                    RefundOrderAdapter adapter = (RefundOrderAdapter) this.target;
                    ArrayList refundOrders = (ArrayList) obj;
                    String title = AfterSaleRefundActivity.title;
                    adapter.refundOrders = refundOrders;
                    adapter.notifyDataSetChanged();
                    return;
                }
                case 11: {
                    RefundDetailActivity activity = (RefundDetailActivity) this.target;
                    Boolean it = (Boolean) obj;
                    int defaultType = RefundDetailActivity.DEFAULT_TYPE;
                    // True opens the refund list and closes this detail screen; false does
                    // nothing, and null throws at the unboxing.
                    if (it.booleanValue()) {
                        activity.startActivity(new Intent(activity, AfterSaleRefundActivity.class));
                        activity.finish();
                        return;
                    }
                    return;
                }
                case 12: {
                    SearchRankFragment fragment = (SearchRankFragment) this.target;
                    ArrayList contents = (ArrayList) obj;
                    int defaultValue = SearchRankFragment.DEFAULT_VALUE;
                    // The adapter is fetched from the fragment field and must already exist,
                    // otherwise requireNonNull throws before any contents are set.
                    PageContentAdapter pageContentAdapter = fragment.adapter;
                    Objects.requireNonNull(pageContentAdapter);
                    pageContentAdapter.setContents(contents);
                    pageContentAdapter.notifyDataSetChanged();
                    fragment.adapter.notifyDataSetChanged();
                    return;
                }
                case 13: {
                    SearchActivity activity = (SearchActivity) this.target;
                    SearchWordInfo searchWordInfo = (SearchWordInfo) obj;
                    String sourcePage = SearchActivity.sourcePage;
                    // The flag is set before the view model is checked, so it stays set even when
                    // there is no view model and the word is dropped.
                    activity.fromSuggestion = true;
                    SearchViewModel viewModel = activity.getViewModel();
                    if (viewModel != null) {
                        // The chosen word is passed on by writing it into the view model's
                        // selectedSearchWord LiveData, where other observers can react to it.
                        viewModel.selectedSearchWord.setValue(searchWordInfo);
                        return;
                    }
                    return;
                }
                case 14: {
                    ShopSearchResultFragment fragment = (ShopSearchResultFragment) this.target;
                    List categories = (List) obj;
                    ShopSearchResultFragment.Companion companion = ShopSearchResultFragment.Companion;
                    SearchResultBinding searchResultBinding = fragment.binding;
                    // The binding can be null, for instance when the view no longer exists; the
                    // visibility step is then skipped, but the adapter below is still updated.
                    ViewGroup viewGroup = searchResultBinding != null ? searchResultBinding.resultList : null;
                    if (viewGroup != null) {
                        // The category row disappears
                        // when there are no categories.
                        viewGroup.setVisibility(categories.isEmpty() ? View.GONE : View.VISIBLE);
                    }
                    ShopCategoryChipAdapter categoryAdapter = fragment.getCategoryAdapter();
                    Objects.requireNonNull(categoryAdapter);
                    // The adapter takes the emitted list directly and is then redrawn in full.
                    categoryAdapter.categories = categories;
                    fragment.getCategoryAdapter().notifyDataSetChanged();
                    return;
                }
                case 15: {
                    SearchActivityResultFragment fragment = (SearchActivityResultFragment) this.target;
                    CategoryPolymerizationData data = (CategoryPolymerizationData) obj;
                    SearchActivityResultFragment none = SearchActivityResultFragment.NONE;
                    // The tags are applied first, then the filter popup data, then the brand popup
                    // only when getRefreshBrand is true, so brand choices persist across emissions
                    // that do not refresh brands.
                    fragment.showFilterTags(data.getActivityTags());
                    FilterPopup filterPopup = fragment.getFilterPopup();
                    if (filterPopup != null) {
                        filterPopup.bindData(data);
                    }
                    if (data.getRefreshBrand()) {
                        BrandFilterPopup brandFilterPopup = fragment.getBrandFilterPopup();
                        if (brandFilterPopup != null) {
                            brandFilterPopup.bindBrands(data);
                        }
                    }
                    FilterPopup selectionPopup = fragment.getFilterPopup();
                    if (selectionPopup != null) {
                        // The search bar's screen status mirrors whether the filter popup
                        // currently has a selection, and is skipped if the popup, binding or bar
                        // is missing.
                        Boolean hasSelection = Boolean.valueOf(selectionPopup.hasSelection);
                        FragmentSearchResultOnlySearchBinding fragmentSearchResultOnlySearchBinding = fragment.binding;
                        if (fragmentSearchResultOnlySearchBinding != null) {
                            SearchBarView searchBarView = fragmentSearchResultOnlySearchBinding.searchBar;
                            if (searchBarView != null) {
                                searchBarView.setScreenStatus(hasSelection.booleanValue());
                            }
                        }
                    }
                    // The fragment's monitor is held while hasRecommendBlock is cleared and the
                    // featured card is possibly inserted, so other code locking the same fragment
                    // cannot interleave with these steps.
                    synchronized (fragment) {
                        fragment.hasRecommendBlock = false;
                        // The featured card is only inserted for an unfiltered first page
                        String sortParam = fragment.searchParams.getSortParam();
                        if (sortParam == null || sortParam.length() == 0) {
                            Collection brands = fragment.searchParams.getBrands();
                            if (brands == null || brands.isEmpty()) {
                                Collection categorys = fragment.searchParams.getCategorys();
                                if (categorys == null || categorys.isEmpty()) {
                                    String minPrice = fragment.searchParams.getMinPrice();
                                    if (minPrice == null || minPrice.length() == 0) {
                                        String maxPrice = fragment.searchParams.getMaxPrice();
                                        if (maxPrice == null || maxPrice.length() == 0) {
                                            // E.g. 8 products on page 1 with no sort, brand,
                                            // category or price filter qualifies; 4 products, or
                                            // page 2, never inserts a card.
                                            if (fragment.getProductAdapter().products.size() >= 5 && fragment.searchParams.getPageIndex() == 1) {
                                                // The featured type is recorded in the static field
                                                // even when it is 0, so pendingPosition reflects the
                                                // latest qualifying result.
                                                SearchActivityResultFragment.pendingPosition = data.getFeaturedType();
                                                if (fragment.getProductAdapter().products.size() >= 1 && data.getFeaturedType() != 0) {
                                                    // Type 1 inserts a card built from brands and type 2
                                                    // one built from categories; any other non-zero type
                                                    // is only recorded in pendingPosition.
                                                    if (data.getFeaturedType() == 1) {
                                                        fragment.insertCategoryBrandCard(data.getBrands());
                                                    } else if (data.getFeaturedType() == 2) {
                                                        fragment.insertCategoryBrandCard(data.getCategories());
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The filter popup is told its data changed as the last step, after the tags,
                    // popups and featured card are updated.
                    FilterPopup changedPopup = fragment.getFilterPopup();
                    if (changedPopup != null) {
                        changedPopup.notifyFilterChanged();
                        return;
                    }
                    return;
                }
                case 16: {
                    SearchResultFragment fragment = (SearchResultFragment) this.target;
                    CategoryAttrClickProductCountResult result = (CategoryAttrClickProductCountResult) obj;
                    SearchResultFragment.Companion companion = SearchResultFragment.Companion;
                    // The labeled block lets a valid total skip the zero-count fallback that
                    // follows it.
                    countText:
                    {
                        if (result != null) {
                            String total = result.getTotal();
                            if (total != null && total.length() != 0) {
                                String totalCount = result.getTotal();
                                if (totalCount != null) {
                                    // A total above 1000 shows a capped label, e.g. "1500" gives
                                    // the fixed 1千+ text, while "42" gives 42 followed by the
                                    // suffix; a non-numeric total throws NumberFormatException,
                                    // which is rethrown.
                                    if (Integer.parseInt(totalCount) > 1000) {
                                        FilterPopup filterPopup = fragment.getSortPopup();
                                        if (filterPopup != null) {
                                            filterPopup.setConfirmText("1千+件商品");
                                        }
                                    } else {
                                        FilterPopup filterPopup = fragment.getSortPopup();
                                        if (filterPopup != null) {
                                            filterPopup.setConfirmText(totalCount + "件商品");
                                        }
                                    }
                                }
                                break countText;
                            }
                        }
                        // Reached when the result is null or its total is null or empty, in which
                        // case the confirm text shows zero items.
                        FilterPopup filterPopup = fragment.getSortPopup();
                        if (filterPopup != null) {
                            filterPopup.setConfirmText("0件商品");
                        }
                    }
                    String total = result != null ? result.getTotal() : null;
                    // The no-match toast appears only while the sort popup is on screen and the
                    // total is null, empty or "0", so a hidden popup stays silent.
                    if (total == null || total.length() == 0 || kotlin.jvm.internal.Intrinsics.areEqual(result.getTotal(), "0")) {
                        PopupWindow sortPopup = fragment.getSortPopup();
                        if (sortPopup != null && sortPopup.isShowing()) {
                            ToastUtils.show("暂无匹配商品，更换选项试试吧");
                        }
                    }
                    return;
                }
                case 17: {
                    WaveLoadingDialog dialog = (WaveLoadingDialog) this.target;
                    Integer volume = (Integer) obj;
                    int defaultFlag = WaveLoadingDialog.DEFAULT_FLAG;
                    WaveItemBinding waveItemBinding = dialog.binding;
                    // The binding or wave view may be absent, in which case the volume is dropped;
                    // a null volume throws at intValue.
                    if (waveItemBinding != null) {
                        WaveLineView waveLineView = waveItemBinding.waveView;
                        if (waveLineView != null) {
                            waveLineView.setVolume(volume.intValue());
                            return;
                        }
                    }
                    return;
                }
                case 18: {
                    ImgOcrActivity activity = (ImgOcrActivity) this.target;
                    OcrResultBean ocrResultBean = (OcrResultBean) obj;
                    int zero = ImgOcrActivity.ZERO;
                    Iterable textDetections = ocrResultBean.getTextDetections();
                    ArrayList arrayList = new ArrayList();
                    // Each detection's text is trimmed in place on the bean itself, and only
                    // non-empty results are kept, e.g. "  ab " becomes "ab" and is kept while "
                    // " is dropped.
                    for (Object detection : textDetections) {
                        OcrResultValue ocrResultValue = (OcrResultValue) detection;
                        ocrResultValue.setDetectedText(StringsKt.trim(ocrResultValue.getDetectedText()).toString());
                        if (ocrResultValue.getDetectedText().length() > 0) {
                            arrayList.add(detection);
                        }
                    }
                    if (arrayList.isEmpty()) {
                        activity.getBinding().subtitleView.setText(R.string.txt_ocr_result_empty);
                    } else {
                        activity.getBinding().subtitleView.setText(R.string.txt_ocr_result_info);
                        OcrResultAdapter ocrResultAdapter = activity.resultAdapter;
                        if (ocrResultAdapter != null) {
                            ocrResultAdapter.results = arrayList;
                            // Resetting selectedPosition to -1 clears any selection left over from
                            // an earlier result, because positions refer to the new list.
                            ocrResultAdapter.selectedPosition = -1;
                            ocrResultAdapter.notifyDataSetChanged();
                        }
                    }
                    // The shared loading dialog is dismissed whether or not any text was found.
                    CommonLoadingDialog.companion.dismiss();
                    return;
                }
                case 19: {
                    SettlementActivity activity = (SettlementActivity) this.target;
                    String message = (String) obj;
                    String purchaseType = SettlementActivity.purchaseType;
                    // Any emitted message, null included, closes the settlement screen; the text
                    // itself is not shown.
                    activity.finish();
                    return;
                }
                case 20: {
                    ShopShareActivity activity = (ShopShareActivity) this.target;
                    PosterInfoData posterInfoData = (PosterInfoData) obj;
                    int initialIndex = ShopShareActivity.INITIAL_INDEX;
                    // Only the poster background image is bound; the other poster data fields are
                    // not read here.
                    BindingAdapters.loadImage(activity.getBinding().storeImage, posterInfoData.getPosterBackground());
                    return;
                }
                case 21: {
                    WalletSettlementBinding binding = (WalletSettlementBinding) this.target;
                    WalletSettlementItemInfo walletSettlementItemInfo = (WalletSettlementItemInfo) obj;
                    int zero = SettlementDetailActivity.ZERO;
                    // The target is a data binding, so setting the item lets the layout's own
                    // expressions redraw the settlement details.
                    binding.setWalletInfo(walletSettlementItemInfo);
                    return;
                }
                case 22: {
                    WalletSummaryBinding binding = (WalletSummaryBinding) this.target;
                    WalletCountInfo walletCountInfo = (WalletCountInfo) obj;
                    WalletActivity.Companion companion = WalletActivity.Companion;
                    // As above, the count info is handed to the summary layout's binding variable,
                    // which refreshes its bound views.
                    binding.setCountInfo(walletCountInfo);
                    return;
                }
                case 23: {
                    BaseActivity baseActivity = (BaseActivity) this.target;
                    Boolean loading = (Boolean) obj;
                    AfterLoginData afterLoginData = BaseActivity.pendingJump;
                    // True shows the shared CommonLoadingDialog over this activity and false
                    // dismisses it; because the dialog is reached through a companion, any dismiss
                    // call, including the one in the OCR case, closes it.
                    if (loading.booleanValue()) {
                        CommonLoadingDialog.companion.show(baseActivity, null);
                        return;
                    } else {
                        CommonLoadingDialog.companion.dismiss();
                        return;
                    }
                }
                case 24: {
                    BaseFragment fragment = (BaseFragment) this.target;
                    Boolean it = (Boolean) obj;
                    int defaultFlag = BaseFragment.DEFAULT_FLAG;
                    // Only true triggers a data load; false is ignored and null throws at the
                    // unboxing.
                    if (it.booleanValue()) {
                        fragment.onLoadData();
                        return;
                    }
                    return;
                }
                case 25: {
                    CommonWebActivity activity = (CommonWebActivity) this.target;
                    String value = (String) obj;
                    CommonWebActivity.Launcher launcher = CommonWebActivity.companion;
                    // A non-empty value triggers parameter handling, but the handler receives the
                    // activity's stored url, not the emitted value.
                    if (!(value == null || value.length() == 0)) {
                        activity.handleUrlParams(activity.url);
                        return;
                    }
                    return;
                }
                default: {
                    CollectView collectView = (CollectView) this.target;
                    Boolean collected = (Boolean) obj;
                    CollectView.Companion companion = CollectView.Companion;
                    // When collected, the view model's resultFlag is set to true and the shared
                    // defaultParams count is set to 1; otherwise only clickEvent is reset to
                    // false.
                    if (collected.booleanValue()) {
                        LoadingStateViewModel loadingStateViewModel = collectView.viewModel;
                        if (loadingStateViewModel != null) {
                            androidx.lifecycle.MutableLiveData<Boolean> resultFlag = loadingStateViewModel.resultFlag;
                            if (resultFlag != null) {
                                resultFlag.setValue(Boolean.TRUE);
                            }
                        }
                        CollectView.defaultParams.setCount(1);
                        return;
                    }
                    collectView.clickEvent = false;
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves onChanged as it was thrown, since the
            // wrapper only works around Java's checked-exception rules.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from called code without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler accepts the throw,
        // while the unchecked cast lets the original Throwable through unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
