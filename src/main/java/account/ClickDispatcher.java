/*
 * Routes the clicks of many unrelated screens, dialogs, popups and adapters through one
 * View.OnClickListener class. Each instance pairs a target object with an integer kind. onClick
 * switches on kind, casts target to the type that branch expects, and runs that screen's action:
 * dismissing, navigating, sending a request or resetting filters. After the action, every branch
 * except kind 15 reports the click with SensorsDataAutoTrackHelper.trackViewOnClick. A kind and
 * target that don't match make the cast throw ClassCastException when the view is clicked, not
 * when the listener is built.
 */
package account;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.melroto.mro.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.melroto.mro.app.detail.ShopActivity;
import com.melroto.mro.app.home.MainActivity;
import com.melroto.mro.app.home.mine.address.AddressModifyActivity;
import com.melroto.mro.app.home.mine.gift.PrizeListActivity;
import com.melroto.mro.app.home.mine.message.MessageCenterActivity;
import com.melroto.mro.app.home.mine.orders.OrderDetailActivity;
import com.melroto.mro.app.home.replenishment.beans.ReplenishmentBrandBean;
import com.melroto.mro.app.invoice.AddOrUpdateInvoiceActivity;
import com.melroto.mro.app.invoice.InvoiceManagerActivity;
import com.melroto.mro.app.invoice.InvoiceTitleActivity;
import com.melroto.mro.app.invoice.MakeOutInvoiceActivity;
import com.melroto.mro.app.logistics.LogisticsDetailActivity;
import com.melroto.mro.app.pay.online.PayResultActivity;
import com.melroto.mro.app.pay.online.WXFriendPayActivity;
import com.melroto.mro.app.pay.topublic.ToPublicActivity;
import com.melroto.mro.app.pay.topublic.params.OrderPayDetailParam;
import com.melroto.mro.app.qrcode.ScanActivity;
import com.melroto.mro.app.refund.RefundDetailActivity;
import com.melroto.mro.app.search.ProductRankingListActivity;
import com.melroto.mro.app.search.SearchActivity;
import com.melroto.mro.app.search.SearchCouponProductActivity;
import com.melroto.mro.data.BankInfo;
import com.melroto.mro.data.CustomerInfo;
import com.melroto.mro.data.InvoiceListBean;
import com.melroto.mro.data.LogisticsInfo;
import com.melroto.mro.data.PrizeAddressInfo;
import com.melroto.mro.data.RefundOrderInfo;
import com.melroto.mro.data.SearchWordInfo;
import com.melroto.mro.data.TrackMapInfo;
import com.melroto.mro.data.UserBankInfo;

import app.viewmodel.InvoiceCompanySearchCoroutine;
import app.viewmodel.InvoiceViewModel;
import app.viewmodel.PayOrderViewModel;
import app.viewmodel.SearchCouponProductViewModel;
import app.viewmodel.SearchViewModel;

import app.ads.PriceFormatter;
import app.ads.RedirectRouter;
import app.bank.BankSelectDialog;
import app.cart.CartFragment;
import app.cart.MessageDialog;
import app.cart.ShoppingGoodsAdapter;
import app.click2.InvoiceTypeDialog;
import app.debug.ApiHosts;
import app.detail.ChooseAddressDialog;
import app.home.main.AnalyticsTracker;
import app.listener.OrderGoodsDialogFragment;
import app.listener.ShareCouponOrderListDialog;
import app.network.util.NetworkUtilsKt;
import app.qrcode.scan.ScanDialogFragment;
import app.refund.LogisticsCompanyDialogFragment;
import app.refund.RefundDetailViewModel;
import app.replenishment.BrandPopupWindow;
import app.search.ui.BrandFilterPopup;
import app.search.ui.FilterPopup;
import app.search.ui.SearchHistoryFragment;
import app.ui.CommonLoadingDialog;
import app.ui.ToastUtils;
import app.wechat.WeChatApi;
import gift.AddressPickListener;
import gift.PrizeViewModel;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

/**
 * One listener type serves every host, so a caller must always build it with a kind whose branch
 * casts to the class of the target it passes.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 28 have their own cases, and any other value falls
     * through to the BrandFilterPopup branch.
     */
    public final int kind;
    /**
     * The object that a branch casts and acts on. Its type is fixed by kind, for example a
     * MessageDialog for kind 8 and a TrackMapInfo for kind 15.
     */
    public final Object target;

    /**
     * Only stores the pair and does no type check, so a mismatched pair is caught only by the cast
     * inside onClick.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns on its own, and nearly all call trackViewOnClick just before
        // returning, so analytics sees the click after the action has run. Kind 15 is the one
        // branch without that call.
        switch (kind) {
            case 0: {
                CheckAgreeDialog dialog = (CheckAgreeDialog) target;
                // The state-loss variant lets the dialog close even after the host has saved its
                // instance state, where plain dismiss would throw.
                dialog.dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 1: {
                PrizeListActivity prizeListActivity = (PrizeListActivity) target;
                // The module click is recorded before the branch decides where to go, so it is
                // logged whether or not an address already exists.
                AnalyticsTracker.INSTANCE.trackModuleClickDefaults("底部派奖地址", "", -1, "点击底部派奖地址");
                PrizeViewModel prizeViewModel = prizeListActivity.getPrizeViewModel();
                LiveData liveData;
                PrizeAddressInfo addressInfo;
                // A missing view model or missing prizeAddress LiveData both count as having no
                // address, and then the chooser dialog opens.
                if (prizeViewModel != null && (liveData = prizeViewModel.prizeAddress) != null) {
                    addressInfo = (PrizeAddressInfo) liveData.getValue();
                } else {
                    addressInfo = null;
                }
                if (addressInfo != null) {
                    PrizeViewModel prizeViewModel2 = prizeListActivity.getPrizeViewModel();
                    LiveData liveData2;
                    PrizeAddressInfo prizeAddress;
                    if (prizeViewModel2 != null && (liveData2 = prizeViewModel2.prizeAddress) != null) {
                        prizeAddress = (PrizeAddressInfo) liveData2.getValue();
                    } else {
                        prizeAddress = null;
                    }
                    PrizeViewModel prizeViewModel3 = prizeListActivity.getPrizeViewModel();
                    LiveData liveData3;
                    PrizeAddressInfo currentAddress;
                    if (prizeViewModel3 != null && (liveData3 = prizeViewModel3.prizeAddress) != null) {
                        currentAddress = (PrizeAddressInfo) liveData3.getValue();
                    } else {
                        currentAddress = null;
                    }
                    // fromType comes from the address read just before it: 5 when that read is
                    // non-null, 6 when it is null.
                    int fromType = currentAddress != null ? 5 : 6;
                    // Request code 100 routes the edited address back through the activity's
                    // onActivityResult. addressInfo is sent as an explicit null and addressId as
                    // an empty string, so only prizeAddress carries data.
                    prizeListActivity.startActivityForResult(new Intent(prizeListActivity, AddressModifyActivity.class)
                            .putExtra("addressInfo", (Serializable) null).putExtra("prizeAddress", prizeAddress)
                            .putExtra("addressId", "").putExtra("fromType", fromType), 100);
                } else {
                    // The trailing 8 is the Kotlin default-argument mask (1 << 3), so the fourth
                    // parameter, passed here as null, takes its declared default. The tag
                    // "fromPrize" and the AddressPickListener tie the picked address back to this
                    // activity.
                    ChooseAddressDialog.Launcher.start$default(ChooseAddressDialog.launcher, prizeListActivity, new AddressPickListener(prizeListActivity), "fromPrize", null, 8);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 2: {
                MessageCenterActivity messageCenterActivity = (MessageCenterActivity) target;
                messageCenterActivity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 3: {
                OrderGoodsDialogFragment orderGoodsDialogFragment = (OrderGoodsDialogFragment) target;
                orderGoodsDialogFragment.dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 4: {
                OrderDetailActivity orderDetailActivity = (OrderDetailActivity) target;
                // The clicked view is passed on so showLogistics can use it, for example as an
                // anchor.
                orderDetailActivity.showLogistics(view);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 5: {
                ShareCouponOrderListDialog shareCouponOrderListDialog = (ShareCouponOrderListDialog) target;
                shareCouponOrderListDialog.dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 6: {
                BrandPopupWindow brandPopupWindow = (BrandPopupWindow) target;
                ArrayList<String> arrayList = new ArrayList<>();
                // The selection state is cleared before the loop, so selectedCodes and checked
                // describe only the brands ticked now and never carry codes from an earlier
                // confirm.
                brandPopupWindow.selectedCodes.clear();
                brandPopupWindow.checked = false;
                // Each checked brand code is added both to the list for the callback and to
                // selectedCodes. checked becomes true only if at least one brand is ticked.
                for (ReplenishmentBrandBean next : brandPopupWindow.getAdapter().brands) {
                    if (next.isCheck()) {
                        arrayList.add(next.getBrandCode());
                        brandPopupWindow.selectedCodes.add(next.getBrandCode());
                        brandPopupWindow.checked = true;
                    }
                }
                BrandPopupWindow.BrandPopupCallback brandPopupCallback = brandPopupWindow.callback;
                if (brandPopupCallback != null) {
                    // The callback gets its own list, separate from selectedCodes. The popup is
                    // dismissed even when no callback is set.
                    brandPopupCallback.onBrandsSelected(arrayList);
                }
                brandPopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 7: {
                CartFragment cartFragment = (CartFragment) target;
                // Closes the whole host activity, not just the fragment.
                cartFragment.requireActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 8: {
                MessageDialog messageDialog = (MessageDialog) target;
                MessageDialog.Callback callback = messageDialog.listener;
                if (callback != null) {
                    // The confirm callback runs before the dialog is dismissed. Either step is
                    // skipped when its field is null.
                    callback.onConfirm();
                }
                AlertDialog alertDialog = messageDialog.dialog;
                if (alertDialog != null) {
                    alertDialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 9: {
                ShoppingGoodsAdapter.ViewHolder viewHolder = (ShoppingGoodsAdapter.ViewHolder) target;
                // Forwards the tap to optionLayout with callOnClick, which runs that view's own
                // listener directly, so both views share one handler.
                viewHolder.binding.optionLayout.callOnClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 10: {
                AddOrUpdateInvoiceActivity addOrUpdateInvoiceActivity = (AddOrUpdateInvoiceActivity) target;
                // The title is trimmed before the check, so input of spaces only counts as empty
                // and starts no search.
                String obj = StringsKt.trim(addOrUpdateInvoiceActivity.getBinding().titleInput.getText().toString()).toString();
                if (obj.length() == 0) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                } else {
                    InvoiceViewModel invoiceViewModel = addOrUpdateInvoiceActivity.getViewModel();
                    Objects.requireNonNull(invoiceViewModel);
                    // The company search runs on the IO dispatcher inside viewModelScope, so it is
                    // cancelled when the view model is cleared. InvoiceCompanySearchCoroutine gets
                    // the trimmed title and the view model it reports to.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(invoiceViewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new InvoiceCompanySearchCoroutine(obj, invoiceViewModel, null));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
                return;
            }
            case 11: {
                InvoiceTypeDialog invoiceTypeDialog = (InvoiceTypeDialog) target;
                InvoiceListBean invoiceListBean = invoiceTypeDialog.bean;
                // The listener is called only when a bean is set, but the dialog is dismissed in
                // every case.
                if (invoiceListBean != null) {
                    InvoiceTypeDialog.OnTypeSelectedListener onTypeSelectedListener = invoiceTypeDialog.listener;
                    if (onTypeSelectedListener != null) {
                        // Passes the dialog's current type together with its bean.
                        onTypeSelectedListener.onTypeSelected(invoiceTypeDialog.type, invoiceListBean);
                    }
                }
                invoiceTypeDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 12: {
                InvoiceManagerActivity invoiceManagerActivity = (InvoiceManagerActivity) target;
                Intent intent2 = new Intent();
                intent2.setClass(invoiceManagerActivity, MakeOutInvoiceActivity.class);
                // The analytics event is sent after the new screen has been started.
                invoiceManagerActivity.startActivity(intent2);
                // The mask 2044 is binary 11111111100, so only the first two arguments, both
                // "开具发票", are used and parameters two to ten keep their defaults.
                AnalyticsTracker.trackClientModuleClick$default(AnalyticsTracker.INSTANCE, "开具发票", "开具发票", null, 0, null, null, null, null, null, null, null, 2044);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 13: {
                InvoiceTitleActivity invoiceTitleActivity = (InvoiceTitleActivity) target;
                // A fresh, empty bean is sent, so the next screen starts a new entry instead of
                // editing an existing one.
                InvoiceListBean invoiceListBean2 = new InvoiceListBean();
                // The count of special invoices from the list screen goes along as the
                // "zhuanpiaosize" extra.
                int countSpecialInvoices = invoiceTitleActivity.countSpecialInvoices();
                Intent intent3 = new Intent(invoiceTitleActivity, AddOrUpdateInvoiceActivity.class);
                intent3.putExtra("bean", invoiceListBean2);
                intent3.putExtra("zhuanpiaosize", countSpecialInvoices);
                // Request code 1101 lets the title screen recognise the result of the add screen
                // in onActivityResult.
                invoiceTitleActivity.startActivityForResult(intent3, 1101);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 14: {
                LogisticsDetailActivity logisticsDetailActivity = (LogisticsDetailActivity) target;
                String stringExtra = logisticsDetailActivity.getIntent().getStringExtra("shopCode");
                // Without a shopCode extra the click neither logs the module event nor opens the
                // shop; only the view click is tracked.
                if (stringExtra != null) {
                    // The mask 2030 is binary 11111101110: bits 0 and 4 are clear, so the label at
                    // index 0 and pageId at index 4 are used, and the rest keep their defaults.
                    AnalyticsTracker.trackClientModuleClick$default(AnalyticsTracker.INSTANCE, "物流详情进店", null, null, 0, logisticsDetailActivity.pageId, null, null, null, null, null, null, 2030);
                    // The mask 12 (bits 2 and 3) leaves the last two parameters at their defaults,
                    // so only the context and shop code are supplied.
                    ShopActivity.Companion.start$default(ShopActivity.Companion, logisticsDetailActivity, stringExtra, null, null, 12);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 15: {
                // Here target is a data object, not a screen. The branch copies its outer waybill
                // number and returns without calling trackViewOnClick.
                TrackMapInfo trackMapInfo = (TrackMapInfo) target;
                PriceFormatter.INSTANCE.copyToClipboard(trackMapInfo.getOutWaybillNo(), 0);
                return;
            }
            case 16: {
                PayResultActivity payResultActivity = (PayResultActivity) target;
                // A cancelled payment goes to MainActivity with tab argument 1 and empty strings.
                // Otherwise the payment status of orderNo is queried again with false as the
                // second argument.
                if (payResultActivity.isCancelled) {
                    MainActivity.Navigator.launch(payResultActivity, 1, "", "", "");
                } else {
                    payResultActivity.viewModel.queryOrderPay(payResultActivity.orderNo, false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 17: {
                WXFriendPayActivity wXFriendPayActivity = (WXFriendPayActivity) target;
                Bitmap bitmap = wXFriendPayActivity.qrCode;
                // With no QR bitmap the share is skipped entirely, but the click is still tracked.
                if (bitmap != null) {
                    String str11 = wXFriendPayActivity.orderNo;
                    byte[] byteArray = null;
                    int quality = 100;
                    try {
                        WXMiniProgramObject wXMiniProgramObject = new WXMiniProgramObject();
                        wXMiniProgramObject.webpageUrl = "http://www.mall.example/";
                        wXMiniProgramObject.miniprogramType = ApiHosts.hostInitResult;
                        wXMiniProgramObject.userName = "YOUR_MINI_PROGRAM_ID";
                        // The order number is appended unencoded to the query string of the mini
                        // program path.
                        wXMiniProgramObject.path = "_order/assist-pay/detail/detail?orderNo=" + str11;
                        WXMediaMessage wXMediaMessage = new WXMediaMessage(wXMiniProgramObject);
                        wXMediaMessage.title = "我在示例商城上挑好了商品，快帮我付个款吧~";
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        try {
                            // The first pass always uses quality 100. The loop below recompresses
                            // from that same 100 and then steps down by 10.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                            // Lower the JPEG quality step by step until the thumbnail is under 128 KB
                            while (byteArrayOutputStream.toByteArray().length / 1024 >= 128.0f) {
                                // The stream is reset before each compress, so the bytes checked
                                // are only the latest attempt and not all attempts joined
                                // together.
                                byteArrayOutputStream.reset();
                                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
                                // The qualities run 100, 90, 80 and on to 10. After 10 the value
                                // drops to 0, is raised to 1, and the pass at 1 always breaks, so
                                // the loop ends after at most twelve compressions even if the
                                // image never fits.
                                if (quality == 1) {
                                    break;
                                }
                                quality -= 10;
                                if (quality <= 0) {
                                    quality = 1;
                                }
                            }
                            // If compress throws, the catch skips this line, byteArray stays null,
                            // and the message goes out with no thumbnail.
                            byteArray = byteArrayOutputStream.toByteArray();
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            try {
                                // The stream is closed in finally, so it is released on success
                                // and on failure alike.
                                byteArrayOutputStream.close();
                            } catch (IOException e2) {
                                e2.printStackTrace();
                            }
                        }
                        // The thumbnail bytes are attached only after the stream is closed. At
                        // this point they are the last compression, or null.
                        wXMediaMessage.thumbData = byteArray;
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.message = wXMediaMessage;
                        req.scene = 0;
                        // Any exception while building or sending the request is logged. The
                        // click then does nothing visible, but it is still tracked.
                        WeChatApi.wxApi.sendReq(req);
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 18: {
                BankSelectDialog bankSelectDialog = (BankSelectDialog) target;
                bankSelectDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 19: {
                ToPublicActivity toPublicActivity = (ToPublicActivity) target;
                // The account number is trimmed before it is measured. For example, 7 characters
                // are refused, 8 and 30 are accepted, and 31 are refused.
                int length = StringsKt.trim(toPublicActivity.getBinding().etAccount.getText().toString()).toString().length();
                if (8 <= length && length <= 30) {
                    // The loading dialog is shown before the parameters are built and the check
                    // request is sent, so the user sees progress while checkCustomerMerCard runs.
                    CommonLoadingDialog.Companion.showInternal(toPublicActivity, false, 500, null, "", null);
                    // paramsMap and payDetailParam are filled in parallel: the map is what
                    // checkCustomerMerCard sends, and payDetailParam keeps the same account values
                    // on the activity. A missing customerInfo leaves every customer field as an
                    // empty string, never null.
                    Map map = toPublicActivity.paramsMap;
                    CustomerInfo customerInfo = toPublicActivity.customerInfo;
                    String customerCode = customerInfo != null ? customerInfo.getCustomerCode() : null;
                    if (customerCode == null) {
                        customerCode = "";
                    }
                    map.put("customerCode", customerCode);
                    Map map2 = toPublicActivity.paramsMap;
                    CustomerInfo customerInfo2 = toPublicActivity.customerInfo;
                    String customerName = customerInfo2 != null ? customerInfo2.getCustomerName() : null;
                    if (customerName == null) {
                        customerName = "";
                    }
                    map2.put("customerName", customerName);
                    Map map3 = toPublicActivity.paramsMap;
                    CustomerInfo customerInfo3 = toPublicActivity.customerInfo;
                    String customerType = customerInfo3 != null ? customerInfo3.getCustomerType() : null;
                    if (customerType == null) {
                        customerType = "";
                    }
                    map3.put("customerType", customerType);
                    Map map4 = toPublicActivity.paramsMap;
                    CustomerInfo customerInfo4 = toPublicActivity.customerInfo;
                    String customerType2 = customerInfo4 != null ? customerInfo4.getCustomerType() : null;
                    if (customerType2 == null) {
                        customerType2 = "";
                    }
                    // bankCardType is filled from the customer's type, the same value written to
                    // customerType just above.
                    map4.put("bankCardType", customerType2);
                    Map map5 = toPublicActivity.paramsMap;
                    CharSequence accountName = toPublicActivity.getBinding().tvAccountName.getText();
                    // The account name shown on screen is trimmed before it goes into the map and
                    // into payDetailParam.
                    map5.put("bankCardAccountName", StringsKt.trim(accountName).toString());
                    OrderPayDetailParam orderPayDetailParam = toPublicActivity.payDetailParam;
                    CharSequence accountName2 = toPublicActivity.getBinding().tvAccountName.getText();
                    orderPayDetailParam.setBankCardAccountName(StringsKt.trim(accountName2).toString());
                    Map map6 = toPublicActivity.paramsMap;
                    Editable account = toPublicActivity.getBinding().etAccount.getText();
                    map6.put("bankCard", StringsKt.trim(account).toString());
                    OrderPayDetailParam orderPayDetailParam2 = toPublicActivity.payDetailParam;
                    Editable account2 = toPublicActivity.getBinding().etAccount.getText();
                    orderPayDetailParam2.setBankCard(StringsKt.trim(account2).toString());
                    Map map7 = toPublicActivity.paramsMap;
                    CharSequence bankName = toPublicActivity.getBinding().tvBankName.getText();
                    map7.put("bankName", StringsKt.trim(bankName).toString());
                    OrderPayDetailParam orderPayDetailParam3 = toPublicActivity.payDetailParam;
                    CharSequence bankName2 = toPublicActivity.getBinding().tvBankName.getText();
                    // The bank name text is stored under "bankName" in the map and as the branch
                    // name in payDetailParam.
                    orderPayDetailParam3.setPaymentAccountBranchName(StringsKt.trim(bankName2).toString());
                    Map map8 = toPublicActivity.paramsMap;
                    CustomerInfo customerInfo5 = toPublicActivity.customerInfo;
                    String taxNumber = customerInfo5 != null ? customerInfo5.getTaxNumber() : null;
                    if (taxNumber == null) {
                        taxNumber = "";
                    }
                    // The customer's tax number is sent as memberGlobalId, with an empty string
                    // when customerInfo is null.
                    map8.put("memberGlobalId", taxNumber);
                    // isConfirmed picks where the bank code comes from: the selected bankInfo when
                    // true, the saved userBankInfo when false. A null source gives an empty code
                    // in both places.
                    if (toPublicActivity.isConfirmed) {
                        Map map9 = toPublicActivity.paramsMap;
                        BankInfo bankInfo = toPublicActivity.bankInfo;
                        String bankCode = bankInfo != null ? bankInfo.getBankCode() : null;
                        if (bankCode == null) {
                            bankCode = "";
                        }
                        map9.put("bankCode", bankCode);
                        OrderPayDetailParam orderPayDetailParam4 = toPublicActivity.payDetailParam;
                        BankInfo bankInfo2 = toPublicActivity.bankInfo;
                        String bankCode2 = bankInfo2 != null ? bankInfo2.getBankCode() : null;
                        if (bankCode2 == null) {
                            bankCode2 = "";
                        }
                        orderPayDetailParam4.setPaymentAccountBranchCode(bankCode2);
                    } else {
                        Map map10 = toPublicActivity.paramsMap;
                        UserBankInfo userBankInfo = toPublicActivity.userBankInfo;
                        String bankCode3 = userBankInfo != null ? userBankInfo.getBankCode() : null;
                        if (bankCode3 == null) {
                            bankCode3 = "";
                        }
                        map10.put("bankCode", bankCode3);
                        OrderPayDetailParam orderPayDetailParam5 = toPublicActivity.payDetailParam;
                        UserBankInfo userBankInfo2 = toPublicActivity.userBankInfo;
                        String bankCode4 = userBankInfo2 != null ? userBankInfo2.getBankCode() : null;
                        if (bankCode4 == null) {
                            bankCode4 = "";
                        }
                        orderPayDetailParam5.setPaymentAccountBranchCode(bankCode4);
                    }
                    // The check gets the whole paramsMap, including any entries already in it
                    // before this click, since the map is filled in place and not rebuilt.
                    toPublicActivity.viewModel.checkCustomerMerCard(toPublicActivity.paramsMap);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                } else {
                    // A length outside 8 to 30 sends no request and shows the toast_no_network
                    // string.
                    ToastUtils.INSTANCE.show(R.string.toast_no_network);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
                return;
            }
            case 20: {
                ScanDialogFragment scanDialogFragment = (ScanDialogFragment) target;
                // windowId is set to "弹窗X" before the dismiss call, so that value is already in
                // place while the dialog closes.
                scanDialogFragment.windowId = "弹窗X";
                scanDialogFragment.dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 21: {
                ScanActivity scanActivity = (ScanActivity) target;
                scanActivity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 22: {
                LogisticsCompanyDialogFragment logisticsCompanyDialogFragment = (LogisticsCompanyDialogFragment) target;
                logisticsCompanyDialogFragment.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 23: {
                RefundDetailActivity refundDetailActivity = (RefundDetailActivity) target;
                // With no view model the click only gets tracked. Otherwise the order info is read
                // again for each field, and each missing value becomes an empty string.
                RefundDetailViewModel refundDetailViewModel = refundDetailActivity.viewModel;
                if (refundDetailViewModel != null) {
                    RefundOrderInfo d2 = refundDetailViewModel.orderInfo.getValue();
                    String logisticsNo = d2 != null ? d2.getLogisticsNo() : null;
                    if (logisticsNo == null) {
                        logisticsNo = "";
                    }
                    RefundOrderInfo d3 = refundDetailViewModel.orderInfo.getValue();
                    String logisticsName = d3 != null ? d3.getLogisticsName() : null;
                    if (logisticsName == null) {
                        logisticsName = "";
                    }
                    RefundOrderInfo d4 = refundDetailViewModel.orderInfo.getValue();
                    String logisticsCode = d4 != null ? d4.getLogisticsCode() : null;
                    if (logisticsCode == null) {
                        logisticsCode = "";
                    }
                    RefundOrderInfo d5 = refundDetailViewModel.orderInfo.getValue();
                    String customerMobile = d5 != null ? d5.getCustomerMobile() : null;
                    if (customerMobile == null) {
                        customerMobile = "";
                    }
                    // Only the logistics code, name and number and the customer mobile come from
                    // the refund order. The other text fields are empty and both lists are new and
                    // empty.
                    LogisticsInfo logisticsInfo = new LogisticsInfo("", "", logisticsCode, logisticsName, logisticsNo, "", "", "", new java.util.ArrayList<>(), "", new java.util.ArrayList<>(), customerMobile);
                    LogisticsDetailActivity.Companion companion7 = LogisticsDetailActivity.Companion;
                    Context context = view.getContext();
                    // The clicked view's context starts the detail screen, and true is passed as
                    // the final argument.
                    companion7.start(context, logisticsInfo, null, null, true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 24: {
                ProductRankingListActivity productRankingListActivity = (ProductRankingListActivity) target;
                productRankingListActivity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 25: {
                SearchActivity searchActivity = (SearchActivity) target;
                // isRapidClick is checked first, so a repeated tap is dropped before any input
                // check or search. Each early exit still tracks the click.
                if (NetworkUtilsKt.isRapidClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                } else if (searchActivity.checkInputEmpty()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                } else {
                    SearchWordInfo curSearchWordInfo = searchActivity.getBinding().searchBar.getCurSearchWordInfo();
                    // hintText records where the word came from: "文字输入" when the search word is
                    // marked to be added to recent searches, and "静默搜索词" otherwise, including when
                    // no word info exists.
                    if (curSearchWordInfo != null && curSearchWordInfo.getNeedAddLately()) {
                        SearchViewModel viewModel = searchActivity.getViewModel();
                        viewModel.hintText = "文字输入";
                    } else {
                        SearchViewModel viewModel = searchActivity.getViewModel();
                        viewModel.hintText = "静默搜索词";
                    }
                    String appLink = curSearchWordInfo.getAppLink();
                    // A word with a non-empty appLink and jumpType 2 is opened through the scheme
                    // router and starts no search. Every other word takes the search path below.
                    if (!(appLink == null || appLink.length() == 0) && curSearchWordInfo.getJumpType() == 2) {
                        RedirectRouter.INSTANCE.processSchemeUrl(searchActivity, curSearchWordInfo.getAppLink(), 0, "", null);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    } else {
                        // fromSuggestion is set before the search starts, so onSearchWordClick
                        // runs with it already true.
                        searchActivity.fromSuggestion = true;
                        String curSearchWordText = searchActivity.getBinding().searchBar.getCurSearchWordText();
                        // The input box shows the word's display text only when the bar currently
                        // has search text.
                        if (!(curSearchWordText == null || curSearchWordText.length() == 0)) {
                            searchActivity.getBinding().searchBar.setInputText(curSearchWordInfo.getDisplayWord());
                        }
                        searchActivity.onSearchWordClick(curSearchWordInfo);
                        // When the view model is still loading after the click, the shared search
                        // keyword and the page title are cleared.
                        if (searchActivity.getViewModel().isLoading) {
                            SearchActivity.Companion.setSearchKeyword("");
                            searchActivity.getViewModel().pageTitle = "";
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                }
                return;
            }
            case 26: {
                SearchCouponProductActivity searchCouponProductActivity = (SearchCouponProductActivity) target;
                // An empty search box stops the branch here. Unlike kind 25, this path has no
                // rapid-click guard and no jumpType check.
                if (searchCouponProductActivity.checkSearchEmpty()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                } else {
                    SearchCouponProductViewModel couponViewModel = searchCouponProductActivity.getViewModel();
                    Objects.requireNonNull(couponViewModel);
                    SearchWordInfo curSearchWordInfo2 = searchCouponProductActivity.getBinding().searchEdit.getCurSearchWordInfo();
                    String appLink2 = curSearchWordInfo2.getAppLink();
                    // Any non-empty appLink is routed through the scheme router, whatever the
                    // word's jump type.
                    if (!(appLink2 == null || appLink2.length() == 0)) {
                        RedirectRouter.INSTANCE.processSchemeUrl(searchCouponProductActivity, curSearchWordInfo2.getAppLink(), 0, "", null);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    } else {
                        // The flag is set and paging goes back to page 1 before applySearchWord,
                        // so the new search loads from the first page.
                        searchCouponProductActivity.pendingKeywordSearch = true;
                        searchCouponProductActivity.searchParams.setPageIndex(1);
                        String curSearchWordText2 = searchCouponProductActivity.getBinding().searchEdit.getCurSearchWordText();
                        if (!(curSearchWordText2 == null || curSearchWordText2.length() == 0)) {
                            searchCouponProductActivity.getBinding().searchEdit.setInputText(curSearchWordInfo2.getDisplayWord());
                        }
                        searchCouponProductActivity.applySearchWord(curSearchWordInfo2);
                        if (searchCouponProductActivity.getViewModel().isLoading) {
                            Objects.requireNonNull(searchCouponProductActivity.getViewModel());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                }
                return;
            }
            case 27: {
                SearchHistoryFragment searchHistoryFragment = (SearchHistoryFragment) target;
                SearchViewModel viewModel2 = searchHistoryFragment.getViewModel();
                if (viewModel2 != null) {
                    // Writing "hide" to refreshTrigger lets the view model's observers close the
                    // history view. setValue runs on the main thread, where click callbacks are
                    // delivered.
                    androidx.lifecycle.MutableLiveData<Object> refreshTrigger = viewModel2.refreshTrigger;
                    if (refreshTrigger != null) {
                        refreshTrigger.setValue("hide");
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 28: {
                FilterPopup filterPopup = (FilterPopup) target;
                // The popup resets first, so onReset and then onFilterChanged both see the cleared
                // state, and the state handed to onFilterChanged is collected after the reset.
                filterPopup.reset();
                FilterPopup.Callback callback3 = filterPopup.callback;
                if (callback3 != null) {
                    callback3.onReset();
                }
                FilterPopup.Callback callback4 = filterPopup.callback;
                if (callback4 != null) {
                    callback4.onFilterChanged(filterPopup.collectFilterState());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                // Every kind outside 0 to 28 ends here, so such a listener must be built with a
                // BrandFilterPopup. Any other target throws ClassCastException here.
                BrandFilterPopup brandFilterPopup = (BrandFilterPopup) target;
                // The selection is cleared before the listener's onReset. Unlike FilterPopup, no
                // filter-changed callback follows.
                brandFilterPopup.clearSelection();
                BrandFilterPopup.FilterListener filterListener = brandFilterPopup.listener;
                if (filterListener != null) {
                    filterListener.onReset();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }
}
