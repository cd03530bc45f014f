/*
 * Routes LiveData emissions to screen-specific update logic. Each instance pairs an integer kind
 * with an owner object, and onChanged switches on that kind. It then casts both the owner and the
 * emitted value to the types that branch expects, and updates the owner's views, adapters, dialogs
 * or view models. Kinds 0 to 25 each have a dedicated branch, and any other kind falls to the
 * favourite-toggle handling for a CollectView. The creator must pair kind and owner correctly,
 * since a mismatch throws ClassCastException on the first emission. Some branches share static
 * state, such as the common loading dialog instance and the single shared toast slot.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import ad.AdDealResult;
import app.ads.PriceFormatter;
import app.ads.RedirectRouter;
import app.base.BaseFragment;
import app.base.BindingAdapters;
import app.base.BaseListViewModel;
import app.base.BrowseRecordItem;
import app.brand.CategoryAdapter;
import app.brand.list.SelectableStringAdapter;
import app.checkout.dialog.CouponDialogFragment;
import app.databinding.ActivitySearchBinding;
import app.databinding.LayoutSettlementCouponlistBinding;
import app.databinding.RowLabelBinding;
import app.databinding.ActivitySearchCouponProductBinding;
import app.databinding.FragmentSearchResultOnlySortBinding;
import app.databinding.WalletSummaryBinding;
import app.databinding.WaveItemBinding;
import com.melroto.mro.R;
import search.SearchEvent;
import com.melroto.mro.app.invoice.AddOrUpdateInvoiceActivity;
import com.melroto.mro.app.invoice.InvoiceDetailActivity;
import com.melroto.mro.app.invoice.InvoiceManagerActivity;
import com.melroto.mro.app.invoice.InvoiceTitleActivity;
import com.melroto.mro.app.invoice.MakeOutInvoiceHistoryActivity;
import com.melroto.mro.app.invoice.MakeOutInvoiceResultActivity;
import com.melroto.mro.app.invoice.SubmitMakeOutInvoiceActivity;
import com.melroto.mro.app.machine.MachineActivity;
import app.mro.adapter.SubCategoryAdapter;
import app.pay.listeners.PayResultClickListener;
import app.pay.listeners.PayTipFragment;
import com.melroto.mro.app.pay.online.PayOrderActivity;
import com.melroto.mro.app.pay.online.PayResultActivity;
import com.melroto.mro.app.pay.topublic.ToPublicActivity;
import com.melroto.mro.app.qrcode.ScanActivity;
import app.refund.EnumsAdapter;
import com.melroto.mro.app.search.SearchActivity;
import com.melroto.mro.app.search.SearchBarView;
import com.melroto.mro.app.search.SearchCouponProductActivity;
import com.melroto.mro.app.search.imgOcr.ImgOcrActivity;
import app.search.ui.ActivityTagsListener;
import app.search.ui.BrandFilterPopup;
import app.search.ui.FilterPopup;
import app.search.ui.SearchResultFragment;
import app.search.ui.WaveLoadingDialog;
import app.share.ShareDialogFragment;
import app.ui.CommonLoadingDialog;
import app.ui.DensityUtil;
import app.upload.ImageUploadAdapter;
import com.melroto.mro.app.upload.UploadBlock;
import app.upload.UploadViewModel;
import app.coupon.ToastDismissCallback;
import app.wallet.SettlementAdapter;
import com.melroto.mro.base.common.BaseActivity;
import com.melroto.mro.base.common.BaseApplication;
import com.melroto.mro.base.common.CommonWebActivity;
import com.melroto.mro.base.upload.UploadImageSelectView;
import com.melroto.mro.base.upload.UploadResultBean;
import com.melroto.mro.base.widget.CollectView;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.base.widget.SearchEditView;
import com.melroto.mro.data.AdInfo;
import com.melroto.mro.data.AttachGiftInfo;
import com.melroto.mro.data.CartSkuCouponData;
import com.melroto.mro.data.CategoryBeanSecondOrThree;
import com.melroto.mro.data.CategoryPolymerizationData;
import com.melroto.mro.data.CheckCustomerMerCardData;
import com.melroto.mro.data.InvoiceListResult;
import com.melroto.mro.data.NewMakeOutInvoiceBean;
import com.melroto.mro.data.PayInfoResultData;
import com.melroto.mro.data.SceneInfo;
import com.melroto.mro.data.WalletBalanceInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

/**
 * Shared observer for many live data sources; {@code kind} selects the handler and
 * {@code owner} is the object the handler works on.
 */
public final class OwnerObserverDispatcher
implements Observer {
    /**
     * Chooses the branch run by onChanged. The values 0 through 25 have their own cases, and every
     * other value is handled as a CollectView owner.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and updates: an activity, fragment, adapter, binding,
     * dialog or custom view depending on kind. Its runtime type must match the kind or the cast
     * throws.
     */
    public final Object owner;

    /**
     * Arguments come owner first, then kind, the reverse of the field order. Both fields are
     * final, so an instance keeps serving the same owner through the same branch for its whole
     * life.
     */
    public OwnerObserverDispatcher(Object object, int n) {
        this.kind = n;
        this.owner = object;
    }

    /**
     * Receives every new value from the observed LiveData. Each branch ends with its own return,
     * so no case falls through into the next.
     */
    @Override
    public final void onChanged(Object object) {
        int kind = this.kind;
        // i stays 1 for the whole call and serves as the empty result of the null-or-empty tests
        // below. marker records whether a nullable lookup produced something, while textView and
        // recyclerView hold the looked-up view itself.
        int i = 1;
        TextView textView = null;
        RecyclerView recyclerView = null;
        Object marker = null;
        String emptyText = "";
        switch (kind) {
            case 0: {
                CategoryFragment fragment = (CategoryFragment) this.owner;
                AdDealResult result = (AdDealResult) object;
                // Only ad results whose position code equals 1008 are acted on. Results for any
                // other position code pass through without changing the fragment.
                if (Objects.equals(result.positionCode, "1008")) {
                    CategoryAdapter adapter = fragment.getFirstLevelViewModel();
                    ArrayList<AdInfo> adList = result.list;
                    // The ternary yields 0 for a non-null, non-empty list and i (1) otherwise. So
                    // a banner entry is created only when at least one ad arrived, and a null or
                    // empty list leaves the categories alone.
                    if ((adList != null && !adList.isEmpty() ? 0 : i) == 0) {
                        CategoryBeanSecondOrThree three = new CategoryBeanSecondOrThree();
                        three.setBannerList(adList);
                        // The banner entry is inserted at index 0 so it sits ahead of the existing
                        // categories. A full redraw follows because every existing position shifts
                        // down by one.
                        adapter.getCategories().add(0, three);
                        adapter.notifyDataSetChanged();
                    }
                }
                return;
            }
            case 1: {
                Activity activity = (AddOrUpdateInvoiceActivity) this.owner;
                Boolean success = (Boolean) object;
                // The emitted Boolean is unboxed. True reports RESULT_OK to the caller and closes
                // the screen, while false keeps the form open.
                if (success) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
                return;
            }
            case 2: {
                InvoiceDetailActivity activity = (InvoiceDetailActivity) this.owner;
                NewMakeOutInvoiceBean bean = (NewMakeOutInvoiceBean) object;
                activity.invoice = bean;
                Collection invoicePrivateUrl = bean.getInvoicePrivateUrl();
                // items is overwritten only by a non-empty URL list. The else branch below runs
                // under exactly the same condition, so the count it shows always comes from this
                // bean's list.
                if ((invoicePrivateUrl != null && !invoicePrivateUrl.isEmpty() ? 0 : 1) == 0) {
                    activity.items = bean.getInvoicePrivateUrl();
                }
                Collection invoicePrivateUrl1 = bean.getInvoicePrivateUrl();
                // With no invoice URLs, the download row is
                // hidden whatever the status.
                if ((invoicePrivateUrl1 != null && !invoicePrivateUrl1.isEmpty() ? 0 : 1) != 0) {
                    activity.getBinding().layoutDownload.setVisibility(View.GONE);
                } else {
                    TextView downloadText = activity.getBinding().tvDownloadInvoice;
                    // The download label wraps the number of URLs between a fixed prefix and a
                    // fixed suffix. For example, three URLs place 3 between the two fixed parts.
                    StringBuilder builder = new StringBuilder().append("\u4e0b\u8f7d\u53d1\u7968\uff08\u5171");
                    List<String> urlList = activity.items;
                    downloadText.setText(builder.append(urlList != null ? Integer.valueOf(urlList.size()) : null)
                            .append("\u5f20\uff09").toString());
                    int invoiceStatus = bean.getInvoiceStatus();
                    // The download row and the invoice date are shown only for statuses 2, 3 and
                    // 4. Any other status hides all three views even when URLs exist.
                    if (invoiceStatus != 2 && invoiceStatus != 3 && invoiceStatus != 4) {
                        activity.getBinding().layoutDownload.setVisibility(View.GONE);
                        activity.getBinding().labelInvoiceDate.setVisibility(View.GONE);
                        activity.getBinding().tvInvoiceDate.setVisibility(View.GONE);
                    } else {
                        activity.getBinding().layoutDownload.setVisibility(View.VISIBLE);
                        activity.getBinding().labelInvoiceDate.setVisibility(View.VISIBLE);
                        activity.getBinding().tvInvoiceDate.setVisibility(View.VISIBLE);
                        activity.getBinding().tvInvoiceDate.setText(bean.getInvoiceDate());
                    }
                }
                TextView applicationDateText = activity.getBinding().tvApplicationDate;
                String applicationDate = bean.getApplicationDate();
                // A null application date is shown as empty text. The tax number and remark below
                // use the same fallback.
                applicationDateText.setText(applicationDate == null ? "" : applicationDate);
                TextView statusContentText = activity.getBinding().tvStatusContent;
                // The same invoice amount is written to both the status content and the price
                // field, each with a scale factor of 1.0.
                BindingAdapters.setPriceText(statusContentText, bean.getInvoiceAmount(), 1.0F);
                TextView invoicePriceText = activity.getBinding().tvInvoicePrice;
                BindingAdapters.setPriceText(invoicePriceText, bean.getInvoiceAmount(), 1.0F);
                activity.getBinding().tvInvoiceHead.setText(bean.getInvoiceHead());
                TextView taxNumberText = activity.getBinding().tvTaxNumber;
                String taxNumber = bean.getTaxNumber();
                taxNumberText.setText(taxNumber == null ? "" : taxNumber);
                TextView remarkText = activity.getBinding().tvRemark;
                String invoiceRemark = bean.getInvoiceRemark();
                remarkText.setText(invoiceRemark != null ? invoiceRemark : emptyText);
                String invoiceRemark1 = bean.getInvoiceRemark();
                // The remark row is visible only for a non-null, non-empty remark. The remark text
                // itself was already set above either way.
                if ((invoiceRemark1 != null && invoiceRemark1.length() != 0 ? 0 : 1) != 0) {
                    activity.getBinding().layoutRemark.setVisibility(View.GONE);
                } else {
                    activity.getBinding().layoutRemark.setVisibility(View.VISIBLE);
                }
                // The order count text places the size of the order list between two fixed
                // strings. For example, two orders put 2 between them.
                activity.getBinding().tvOrderCount.setText("\u5305\u542b" + bean.getOrderInfoList().size() + "\u4e2a\u8ba2\u5355");
                int invoiceType = bean.getInvoiceType();
                // Type 1 fills the company, bank, receiver and postal address fields. Type 2 uses
                // the email as receiver and hides the address and express rows. Any other type
                // leaves all these views as they were.
                if (invoiceType != 1) {
                    if (invoiceType == 2) {
                        activity.getBinding().tvInvoiceType.setText(bean.getInvoiceTypeStr());
                        activity.getBinding().tvReceiver.setText(bean.getEmail());
                        activity.getBinding().tvAddress.setVisibility(View.GONE);
                        activity.getBinding().layoutExpress.setVisibility(View.GONE);
                        int invoiceHeadType = bean.getInvoiceHeadType();
                        // Within type 2, head type 1 hides company info but shows the tax number,
                        // and head type 2 hides both. Other head types leave them unchanged and
                        // set no head type text.
                        if (invoiceHeadType != 1) {
                            if (invoiceHeadType == 2) {
                                activity.getBinding().layoutTaxNumber.setVisibility(View.GONE);
                                activity.getBinding().layoutCompanyInfo.setVisibility(View.GONE);
                                activity.getBinding().tvHeadType.setText(bean.getInvoiceHeadTypeStr());
                            }
                        } else {
                            activity.getBinding().layoutCompanyInfo.setVisibility(View.GONE);
                            activity.getBinding().layoutTaxNumber.setVisibility(View.VISIBLE);
                            activity.getBinding().tvHeadType.setText(bean.getInvoiceHeadTypeStr());
                        }
                    }
                } else {
                    activity.getBinding().layoutCompanyInfo.setVisibility(View.VISIBLE);
                    activity.getBinding().layoutTaxNumber.setVisibility(View.VISIBLE);
                    activity.getBinding().tvInvoiceType.setText(bean.getInvoiceTypeStr());
                    activity.getBinding().tvHeadType.setText("\u5355\u4f4d");
                    activity.getBinding().tvCompanyMobile.setText(bean.getCompanyMobile());
                    activity.getBinding().tvCompanyAddress.setText(bean.getCompanyAddress());
                    activity.getBinding().tvBankName.setText(bean.getBankName());
                    activity.getBinding().tvBankAccount.setText(bean.getBankAccount());
                    // The receiver line joins addressee and phone with two spaces. The address
                    // concatenates province, city, district, street and detail address with no
                    // separator.
                    activity.getBinding().tvReceiver.setText(bean.getAddressee() + "  " + bean.getAddresseeTel());
                    activity.getBinding().tvAddress.setText(bean.getReceiveProvince() + bean.getReceiveCity() + bean.getReceiveDistrict()
                            + bean.getReceiveStreet() + bean.getAddress());
                    String expressCompany = bean.getExpressCompany();
                    // The express row is hidden only when both company and number are null or
                    // empty. If either one is present, the row shows and both texts are set.
                    if ((expressCompany != null && expressCompany.length() != 0 ? 0 : 1) != 0) {
                        String expressNumber = bean.getExpressNumber();
                        if ((expressNumber != null && expressNumber.length() != 0 ? 0 : 1) != 0) {
                            activity.getBinding().layoutExpress.setVisibility(View.GONE);
                        } else {
                            activity.getBinding().layoutExpress.setVisibility(View.VISIBLE);
                            activity.getBinding().tvExpressCompany.setText(bean.getExpressCompany());
                            activity.getBinding().tvExpressNumber.setText(bean.getExpressNumber());
                        }
                    } else {
                        activity.getBinding().layoutExpress.setVisibility(View.VISIBLE);
                        activity.getBinding().tvExpressCompany.setText(bean.getExpressCompany());
                        activity.getBinding().tvExpressNumber.setText(bean.getExpressNumber());
                    }
                }
                // Statuses 0 to 5 each set their own fixed status label. Any other status leaves
                // the status text as it was.
                int status = bean.getInvoiceStatus();
                if (status != 0) {
                    if (status != 1) {
                        if (status != 2) {
                            if (status != 3) {
                                if (status != 4) {
                                    if (status == 5) {
                                        activity.getBinding().tvStatus.setText("\u5df2\u62d2\u7edd");
                                        String failureReason = bean.getFailureReason();
                                        // For status 5 the failure row appears only when a
                                        // non-empty reason exists, and it then shows that reason.
                                        if ((failureReason != null && failureReason.length() != 0 ? 0 : i) != 0) {
                                            activity.getBinding().layoutFailure.setVisibility(View.GONE);
                                        } else {
                                            activity.getBinding().layoutFailure.setVisibility(View.VISIBLE);
                                            activity.getBinding().tvFailureReason.setText(bean.getFailureReason());
                                        }
                                    }
                                } else {
                                    activity.getBinding().tvStatus.setText("\u5df2\u7b7e\u6536");
                                }
                            } else {
                                activity.getBinding().tvStatus.setText("\u5df2\u5bc4\u51fa");
                            }
                        } else {
                            activity.getBinding().tvStatus.setText("\u5f85\u5bc4\u51fa");
                        }
                    } else {
                        activity.getBinding().tvStatus.setText("\u5f85\u5f00\u7968");
                    }
                } else {
                    activity.getBinding().tvStatus.setText("\u5f85\u5ba1\u6838");
                }
                return;
            }
            case 3: {
                InvoiceTitleActivity activity = (InvoiceTitleActivity) this.owner;
                InvoiceListResult result = (InvoiceListResult) object;
                // A page is appended only if it is non-empty and the adapter still holds fewer
                // titles than the reported total. Otherwise paging is marked as ended. For
                // example, with a total of 25 and 20 held, the page is appended and paging
                // continues. With 25 held, or with an empty page, loadMoreEnd is called instead.
                if (!result.getList().isEmpty() && activity.getAdapter().getTitles().size() < result.getTotal()) {
                    activity.getAdapter().getTitles().addAll(result.getList());
                    activity.getAdapter().notifyDataSetChanged();
                    // loadMoreComplete keeps paging open for another page, unlike loadMoreEnd in
                    // the other branch.
                    activity.getViewModel().loadMoreComplete("");
                } else {
                    activity.getViewModel().loadMoreEnd("");
                }
                return;
            }
            case 4: {
                MakeOutInvoiceHistoryActivity activity = (MakeOutInvoiceHistoryActivity) this.owner;
                BrowseRecordItem state = (BrowseRecordItem) object;
                BaseListViewModel helper = activity.getViewModel();
                RecyclerView rvList = activity.getBinding().rvList;
                // The paging state goes to the view model's handleLoadMore together with the list
                // view. Kinds 14 and 19 use the same pairing with their own lists.
                helper.handleLoadMore(state, rvList);
                return;
            }
            case 5: {
                // The emitted value is not read. Every emission starts the invoice manager first
                // and then the result screen, so the result screen is launched second.
                Context context = (SubmitMakeOutInvoiceActivity) this.owner;
                context.startActivity(new Intent(context, InvoiceManagerActivity.class));
                Intent intent = new Intent();
                intent.setClass(context, MakeOutInvoiceResultActivity.class);
                context.startActivity(intent);
                return;
            }
            case 6: {
                MachineActivity activity = (MachineActivity) this.owner;
                List list = (List) object;
                // getValue on the lazy holder creates the adapter on first access, so this branch
                // works even on the very first emission.
                SubCategoryAdapter adapter = activity.adapterLazy.getValue();
                // The emitted list replaces the previous sub-categories entirely, followed by a
                // full redraw.
                adapter.setSubCategories(list);
                adapter.notifyDataSetChanged();
                return;
            }
            case 7: {
                PayOrderActivity activity = (PayOrderActivity) this.owner;
                PayInfoResultData data = (PayInfoResultData) object;
                PriceTextView accountText = activity.getBinding().price;
                // The pay price is turned into a string, formatted, and then set on the price view
                // with the flags true and false.
                BindingAdapters.setPriceWithFlags(accountText, PriceFormatter.INSTANCE.format(String.valueOf(data.getPayPrice())), true, false);
                // The end time is set before startTimer, so the countdown runs toward this
                // emission's payment deadline.
                activity.getBinding().countDownView.setEndTime(data.getPaymentDeadline());
                activity.getBinding().countDownView.startTimer();
                TextView tipText = activity.getBinding().tags;
                // The format argument is the text price received just above, so this must stay
                // after the setPriceText call.
                String string = BaseApplication.getInstance().getString(R.string.account_copied, activity.getBinding().price.getText());
                // String.format receives an empty argument array here. The price was already
                // inserted by getString, so this only reprocesses whatever format syntax remains
                // in that text.
                String formatted = String.format(string, Arrays.copyOf(new Object[0], 0));
                tipText.setText(formatted);
                return;
            }
            case 8: {
                PayResultActivity activity = (PayResultActivity) this.owner;
                ArrayList gifts = (ArrayList) object;
                // A null or empty gift list clears and hides the container. Otherwise the
                // container is emptied before rows are added, so repeated emissions do not stack
                // old rows.
                if ((gifts != null && !gifts.isEmpty() ? 0 : 1) != 0) {
                    activity.getBinding().firstContainer.removeAllViews();
                    activity.getBinding().firstContainer.setVisibility(View.GONE);
                } else {
                    activity.getBinding().firstContainer.setVisibility(View.VISIBLE);
                    activity.getBinding().firstContainer.removeAllViews();
                    // Rows are built from the view model's current gift value, not from the
                    // emitted list. A null current value adds no rows, but the tip dialog below is
                    // still shown.
                    ArrayList<AttachGiftInfo> giftInfos = activity.viewModel.getAttachGiftLiveData().getValue();
                    if (giftInfos != null) {
                        for (AttachGiftInfo info : giftInfos) {
                            RowLabelBinding itemBinding = (RowLabelBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_pay_success_gift, null,
                                    false);
                            // Each row is 56 dp converted to pixels in height. The width -1 is
                            // MATCH_PARENT, so each row spans the container.
                            int height = DensityUtil.dp2px(56);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, height);
                            itemBinding.rowRoot.setLayoutParams(params);
                            // Prize sub-type 0 describes coins using the coin count. Every other
                            // sub-type uses the item count and prize name. For example, num 2
                            // produces 2, then a fixed unit text, then the name.
                            itemBinding.rowLabel.setText(info.getPrizeSubType() == 0
                                    ? "1\u4efd\u91d1\u5e01" + info.getCoinCount() + "\u4e2a"
                                    : info.getNum() + "\u4efd" + info.getPrizeName());
                            // Every row gets its own click listener, built from the activity and
                            // the value 1.
                            itemBinding.getRoot().setOnClickListener(new PayResultClickListener(activity, 1));
                            activity.getBinding().firstContainer.addView(itemBinding.getRoot());
                        }
                    }
                    // The tip dialog describes only the first gift of the emitted list, using the
                    // same text rule as the rows.
                    AttachGiftInfo info = (AttachGiftInfo) kotlin.collections.CollectionsKt.firstOrNull(gifts);
                    String text;
                    if (info.getPrizeSubType() == 0) {
                        text = "1\u4efd\u91d1\u5e01" + info.getCoinCount() + "\u4e2a";
                    } else {
                        text = info.getNum() + "\u4efd" + info.getPrizeName();
                    }
                    String pageStamp = activity.pageId;
                    PayTipFragment dialog = new PayTipFragment();
                    dialog.text = text;
                    dialog.pageStamp = pageStamp;
                    // The dialog carries the activity's page id and is shown under the tag
                    // payGift.
                    dialog.show(activity.getSupportFragmentManager(), "payGift");
                }
                return;
            }
            case 9: {
                ToPublicActivity activity = (ToPublicActivity) this.owner;
                CheckCustomerMerCardData data = (CheckCustomerMerCardData) object;
                // taskId is stored on the activity even when null, replacing any earlier value.
                String taskId = data.getTaskId();
                activity.taskId = taskId;
                if (taskId != null) {
                    activity.viewModel.asyncBankResult(taskId);
                    // marker becomes non-null only when a bank-result query is started. With a
                    // null task id it stays null, and the loading dialog is dismissed instead.
                    marker = Unit.INSTANCE;
                }
                if (marker == null) {
                    CommonLoadingDialog.Companion.dismiss();
                }
                return;
            }
            case 10: {
                ScanActivity activity = (ScanActivity) this.owner;
                String result = (String) object;
                // A null or empty scan result shows an error dialog with an empty title. Any other
                // text is handed to the redirect router with the remaining arguments fixed.
                if ((result != null && result.length() != 0 ? 0 : i) != 0) {
                    activity.showErrorDialog("", "\u65e0\u6cd5\u8bc6\u522b");
                } else {
                    RedirectRouter.redirect(RedirectRouter.INSTANCE, activity, result, 0, null, null, 28);
                }
                return;
            }
            case 11: {
                EnumsAdapter adapter = (EnumsAdapter) this.owner;
                List list = (List) object;
                // The adapter's items field is set to the emitted list itself, followed by a full
                // redraw.
                adapter.items = list;
                adapter.notifyDataSetChanged();
                return;
            }
            case 12: {
                // The owner here is a binding, not an activity. The emitted value is not read, and
                // every emission hides the keyboard from the search field.
                app.databinding.ActivitySearchBinding binding = (app.databinding.ActivitySearchBinding) this.owner;
                SearchEditView editView = binding.searchView;
                app.ui.ViewUtils.hideKeyboard(editView);
                return;
            }
            case 13: {
                SearchActivity activity = (SearchActivity) this.owner;
                // Any emission clears the view model's loading flag, whatever value arrives.
                activity.getViewModel().isLoading = false;
                return;
            }
            case 14: {
                SearchCouponProductActivity activity = (SearchCouponProductActivity) this.owner;
                BrowseRecordItem state = (BrowseRecordItem) object;
                BaseListViewModel helper = activity.getViewModel();
                RecyclerView rvList = activity.getBinding().productList;
                helper.handleLoadMore(state, rvList);
                return;
            }
            case 15: {
                ActivitySearchCouponProductBinding binding = (ActivitySearchCouponProductBinding) this.owner;
                CartSkuCouponData data = (CartSkuCouponData) object;
                String cartSkuTotalAmount = data.getCartSkuTotalAmount();
                // A null or empty total counts as 0. A non-empty value must parse as a float, or
                // parseFloat throws NumberFormatException before anything is shown.
                float total = (cartSkuTotalAmount != null && cartSkuTotalAmount.length() != 0 ? 0 : i) == 0
                        ? Float.parseFloat(data.getCartSkuTotalAmount()) : 0.0F;
                TextView totalPriceText = binding.hotWordText;
                BindingAdapters.setPriceText(totalPriceText, total, 1.0F);
                binding.tipsText.setText("" + data.getCouponMessage());
                return;
            }
            case 16: {
                SearchResultFragment fragment = (SearchResultFragment) this.owner;
                CategoryPolymerizationData data = (CategoryPolymerizationData) object;
                List<String> activityTags = data.getActivityTags();
                // The tag list is built once per fragment. tagsInitialized is set after the first
                // emission with non-null tags, so later emissions skip this block even if their
                // tags differ.
                if (!fragment.tagsInitialized && activityTags != null) {
                    SelectableStringAdapter tagAdapter = new SelectableStringAdapter();
                    tagAdapter.setParentAdapter(new ActivityTagsListener(fragment));
                    tagAdapter.items.clear();
                    tagAdapter.items.addAll(activityTags);
                    tagAdapter.notifyDataSetChanged();
                    FragmentSearchResultOnlySortBinding binding = fragment.mBinding;
                    RecyclerView tagList;
                    if (binding != null) {
                        tagList = binding.hotList;
                    } else {
                        tagList = null;
                    }
                    // Without a binding the adapter is built but not attached, and the flag below
                    // is still set.
                    if (tagList != null) {
                        tagList.setAdapter(tagAdapter);
                    }
                    // The tag list is visible only when at least one tag exists. marker stays null
                    // when the binding is missing, so no visibility change is attempted then.
                    if (tagAdapter.items.size() > 0) {
                        FragmentSearchResultOnlySortBinding currentBinding = fragment.mBinding;
                        if (currentBinding != null) {
                            recyclerView = currentBinding.hotList;
                            marker = recyclerView;
                        }
                        if (marker != null) {
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        FragmentSearchResultOnlySortBinding currentBinding = fragment.mBinding;
                        if (currentBinding != null) {
                            recyclerView = currentBinding.hotList;
                            marker = recyclerView;
                        }
                        if (marker != null) {
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                    fragment.tagsInitialized = true;
                }
                // Every emission rebinds the sort popup. The brand popup is rebound only when
                // getRefreshBrand is true.
                FilterPopup filterPopup = fragment.getSortPopup();
                if (filterPopup != null) {
                    filterPopup.bindData(data);
                }
                if (data.getRefreshBrand()) {
                    BrandFilterPopup brandFilterPopup = fragment.getFilterPopup();
                    if (brandFilterPopup != null) {
                        brandFilterPopup.bindBrands(data);
                    }
                }
                FilterPopup screenPopup = fragment.getSortPopup();
                if (screenPopup != null) {
                    // The search bar's screen status mirrors the popup's hasSelection flag, read
                    // after the new data has been bound.
                    boolean booleanValue = Boolean.valueOf(screenPopup.hasSelection);
                    FragmentSearchResultOnlySortBinding barBinding = fragment.mBinding;
                    if (barBinding != null) {
                        SearchBarView searchBarView = barBinding.searchBarView;
                        if (searchBarView != null) {
                            searchBarView.setScreenStatus(booleanValue);
                        }
                    }
                }
                FilterPopup refreshPopup = fragment.getSortPopup();
                if (refreshPopup != null) {
                    // The popup's adapter is redrawn last, after binding and the status update.
                    refreshPopup.getAdapter().notifyDataSetChanged();
                }
                return;
            }
            case 17: {
                WaveLoadingDialog dialog = (WaveLoadingDialog) this.owner;
                SearchEvent event = (SearchEvent) object;
                int state = event.getCode();
                // State 1 means finished, 2 in progress, and 0 failed. Any other value resets to
                // "INIT". The state property and updateState always receive the same string.
                if (state == 1) {
                    dialog.setState("FINISH");
                    dialog.updateState("FINISH");
                } else if (state == 2) {
                    // For in-progress events, the left text shows the event text followed by the
                    // dialog's loading hint, but only while the binding exists.
                    WaveItemBinding binding = dialog.binding;
                    if (binding != null) {
                        textView = binding.leftText;
                        marker = textView;
                    }
                    if (marker != null) {
                        textView.setText(event.getText() + dialog.getLoadingHint());
                    }
                    dialog.setState("ING");
                    dialog.updateState("ING");
                } else if (state == 0) {
                    dialog.setState("FAILED");
                    dialog.updateState("FAILED");
                } else {
                    dialog.setState("INIT");
                    dialog.updateState("INIT");
                }
                return;
            }
            case 18: {
                ImgOcrActivity activity = (ImgOcrActivity) this.owner;
                UploadResultBean bean = (UploadResultBean) object;
                // Success code 1 launches the follow-up work with the uploaded URL, on the IO
                // dispatcher in the view model's scope. Code 2 shows the failure text and
                // dismisses the loading dialog. Other codes change nothing here.
                if (bean.getSuccess() == 1) {
                    UploadViewModel viewModel = activity.getViewModel();
                    String url = bean.getUrl();
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new UploadBlock(viewModel, url, null));
                } else if (bean.getSuccess() == 2) {
                    activity.getBinding().subtitleView.setText(R.string.upload_failed);
                    CommonLoadingDialog.Companion.dismiss();
                }
                return;
            }
            case 19: {
                CouponDialogFragment fragment = (CouponDialogFragment) this.owner;
                BrowseRecordItem state = (BrowseRecordItem) object;
                // Binding, list view and host are each null-checked. If any of them is missing,
                // this emission's paging state is dropped.
                LayoutSettlementCouponlistBinding binding = fragment.couponBinding;
                if (binding != null) {
                    RecyclerView rvList = binding.goodsList;
                    if (rvList != null) {
                        BaseListViewModel helper = fragment.getHost();
                        if (helper != null) {
                            helper.handleLoadMore(state, rvList);
                        }
                    }
                }
                return;
            }
            case 20: {
                SettlementAdapter adapter = (SettlementAdapter) this.owner;
                ArrayList list = (ArrayList) object;
                // The emitted list becomes the adapter's items directly, followed by a full
                // redraw.
                adapter.items = list;
                adapter.notifyDataSetChanged();
                return;
            }
            case 21: {
                WalletSummaryBinding binding = (WalletSummaryBinding) this.owner;
                WalletBalanceInfo info = (WalletBalanceInfo) object;
                // Only the balance from the emitted info reaches the binding, through its label.
                binding.setLabel(info.getBalance());
                return;
            }
            case 22: {
                BaseActivity activity = (BaseActivity) this.owner;
                Boolean flag = (Boolean) object;
                // True runs onInitData again, and false does nothing.
                if (flag) {
                    activity.onInitData();
                }
                return;
            }
            case 23: {
                Fragment fragment = (BaseFragment) this.owner;
                Boolean showLoading = (Boolean) object;
                // True shows the shared loading dialog on the fragment's activity. False dismisses
                // the stored instance with state loss allowed, so it works after the state is
                // saved, then clears the static reference so a later dismiss finds nothing stale.
                if (showLoading) {
                    CommonLoadingDialog.Companion companion = CommonLoadingDialog.Companion;
                    FragmentActivity activity = fragment.requireActivity();
                    companion.show(activity, null);
                } else {
                    DialogFragment dialog = CommonLoadingDialog.instance;
                    if (dialog != null) {
                        dialog.dismissAllowingStateLoss();
                    }
                    CommonLoadingDialog.instance = null;
                }
                return;
            }
            case 24: {
                CommonWebActivity activity = (CommonWebActivity) this.owner;
                SceneInfo info = (SceneInfo) object;
                // The preview bitmap is decoded from a bundled drawable on every emission.
                activity.shareConfig.previewBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.share_thumb);
                ShareDialogFragment shareDialog = activity.shareConfig;
                shareDialog.shareType = 3;
                (shareDialog.redirectData = activity.redirectData).setLink(info.getScene());
                return;
            }
            case 25: {
                UploadImageSelectView selectView = (UploadImageSelectView) this.owner;
                UploadResultBean bean = (UploadResultBean) object;
                // Only uploads with success code 1 are added. Any other code leaves the adapter
                // untouched.
                if (bean.getSuccess() == 1) {
                    ImageUploadAdapter adapter = selectView.adapter;
                    if (adapter != null) {
                        int size = adapter.images.size();
                        adapter.images.add(bean);
                        // The size before adding is the insert position. For example, two images
                        // become three and position 2 is inserted, unless three equals maxCount,
                        // in which case the whole list is redrawn instead.
                        if (adapter.images.size() == adapter.maxCount) {
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.notifyItemInserted(size);
                        }
                    }
                }
                return;
            }
            default: {
                // Every kind without its own case arrives here, so for those kinds the owner must
                // be a CollectView.
                CollectView collectView = (CollectView) this.owner;
                Boolean collected = (Boolean) object;
                if (collected) {
                    // True switches the icon, text and colour to the favourited look. The toast
                    // that follows is shown only when clickEvent is set.
                    collectView.binding.ivCollect.setBackgroundResource(R.drawable.ic_collect_selected);
                    collectView.binding.tvCollect.setText(collectView.getResources().getText(R.string.favorited));
                    collectView.binding.tvCollect.setTextColor(collectView.getResources().getColor(R.color.price_red));
                    if (collectView.clickEvent) {
                        Context context = collectView.getContext();
                        // The icon id is boxed into a non-null Number, so the visible-icon branch
                        // below is the one that runs.
                        Number number = R.drawable.ic_toast_success;
                        View toastView = LayoutInflater.from(context).inflate(R.layout.layout_custom_toast_view, null);
                        ImageView iconView = (ImageView) toastView.findViewById(R.id.toast_icon);
                        TextView messageView = (TextView) toastView.findViewById(R.id.toast_message);
                        if (number == null) {
                            iconView.setVisibility(View.GONE);
                        } else {
                            iconView.setVisibility(View.VISIBLE);
                            iconView.setBackgroundResource(number.intValue());
                        }
                        messageView.setText(context.getResources().getString(R.string.toast_collect_success));
                        // Any earlier toast is cancelled first, so the shared toast only ever holds
                        // the latest one and one toast shows at a time.
                        Toast oldToast = ToastDismissCallback.toast;
                        if (oldToast != null) {
                            oldToast.cancel();
                        }
                        (ToastDismissCallback.toast = new Toast(context)).setView(toastView);
                        Toast gravityToast = ToastDismissCallback.toast;
                        if (gravityToast != null) {
                            gravityToast.setGravity(Gravity.CENTER, 0, 0);
                        }
                        Toast durationToast = ToastDismissCallback.toast;
                        if (durationToast != null) {
                            durationToast.setDuration(Toast.LENGTH_SHORT);
                        }
                        Toast shownToast = ToastDismissCallback.toast;
                        if (shownToast != null) {
                            shownToast.show();
                        }
                    }
                } else {
                    // False restores the normal icon, text and colour, and on clickEvent shows the
                    // uncollect toast.
                    collectView.binding.ivCollect.setBackgroundResource(R.drawable.ic_collect_normal);
                    collectView.binding.tvCollect.setText(collectView.getResources().getText(R.string.favorite));
                    collectView.binding.tvCollect.setTextColor(collectView.getResources().getColor(R.color.button_enabled_text));
                    if (collectView.clickEvent) {
                        Context context = collectView.getContext();
                        View toastView = LayoutInflater.from(context).inflate(R.layout.layout_custom_toast_view, null);
                        ImageView iconView = (ImageView) toastView.findViewById(R.id.toast_icon);
                        TextView messageView = (TextView) toastView.findViewById(R.id.toast_message);
                        // The uncollect toast always hides its icon, unlike the collect toast.
                        iconView.setVisibility(View.GONE);
                        messageView.setText(context.getResources().getString(R.string.toast_uncollect_success));
                        Toast oldToast = ToastDismissCallback.toast;
                        if (oldToast != null) {
                            oldToast.cancel();
                        }
                        (ToastDismissCallback.toast = new Toast(context)).setView(toastView);
                        Toast gravityToast = ToastDismissCallback.toast;
                        if (gravityToast != null) {
                            gravityToast.setGravity(Gravity.CENTER, 0, 0);
                        }
                        Toast durationToast = ToastDismissCallback.toast;
                        if (durationToast != null) {
                            durationToast.setDuration(Toast.LENGTH_SHORT);
                        }
                        Toast shownToast = ToastDismissCallback.toast;
                        if (shownToast != null) {
                            shownToast.show();
                        }
                    }
                }
                // clickEvent is cleared after every emission, so each time it is set, at most one
                // toast follows.
                collectView.clickEvent = false;
                return;
            }
        }
    }
}
