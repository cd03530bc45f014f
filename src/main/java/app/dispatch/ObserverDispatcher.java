/*
 * Routes LiveData changes to one of many screen, dialog or widget handlers. Each instance holds a
 * target object and a selector number. onChanged casts both the target and the emitted value to
 * the types that selector's case expects, then updates views, adapters, paging state or
 * navigation. Which case runs depends only on the selector given at construction. Cases read and
 * write fields on the target and a few shared statics, such as the single toast in
 * ToastDismissCallback and the launcher in MiniProgramLauncher. Any throwable raised inside a case
 * goes back out unchanged through rethrow.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.melroto.mro.R;
import com.melroto.mro.app.home.mine.account.LoginActivity;
import com.melroto.mro.app.invoice.AddOrUpdateInvoiceActivity;
import com.melroto.mro.app.invoice.SubmitMakeOutInvoiceActivity;
import com.melroto.mro.app.logistics.LogisticsDetailActivity;
import com.melroto.mro.app.machine.MachineActivity;
import com.melroto.mro.app.machine.MachineDetailActivity;
import com.melroto.mro.app.pay.online.PayOrderActivity;
import com.melroto.mro.app.pay.online.PayResultActivity;
import com.melroto.mro.app.pay.topublic.ToPublicDetailActivity;
import com.melroto.mro.app.refund.RefundDetailActivity;
import com.melroto.mro.app.search.ProductRankingListActivity;
import com.melroto.mro.app.search.SearchActivity;
import com.melroto.mro.app.search.SearchBarView;
import com.melroto.mro.app.search.SearchCouponProductActivity;
import com.melroto.mro.app.search.beans.SearchProductParamsBean;
import com.melroto.mro.app.share.ShopShareActivity;
import com.melroto.mro.base.common.BaseActivity;
import com.melroto.mro.base.common.CommonTabLayout;
import com.melroto.mro.base.common.CommonWebActivity;
import com.melroto.mro.base.common.CommonWebView;
import com.melroto.mro.base.widget.AttentionStoreView;
import com.melroto.mro.base.widget.CollectView;
import com.melroto.mro.base.widget.FastIndexView;
import com.melroto.mro.base.widget.PriceStrikeThroughTextView;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.base.widget.SearchTextView;
import com.melroto.mro.data.CategoryAttrClickProductCountResult;
import com.melroto.mro.data.CategoryBeanOne;
import com.melroto.mro.data.CategoryBeanSecondOrThree;
import com.melroto.mro.data.CustomerPaymentRecord;
import com.melroto.mro.data.CustomerPhoneInfo;
import com.melroto.mro.data.GenerateInvoiceResult;
import com.melroto.mro.data.InvoiceListBean;
import com.melroto.mro.data.MarkerInfo;
import com.melroto.mro.data.NodeCoordinate;
import com.melroto.mro.data.OrderInfo;
import com.melroto.mro.data.OrderPayResult;
import com.melroto.mro.data.PaymentRecordResponse;
import com.melroto.mro.data.RealInvoiceCompanyBean;
import com.melroto.mro.data.SearchListSlideShowResult;
import com.melroto.mro.data.SearchPage;
import com.melroto.mro.data.TrackMapInfo;

import app.viewmodel.LoadingStateViewModel;
import app.viewmodel.ProductRankingListViewModel;

import app.home.main.AnalyticsTracker;

import account.ClickDispatcher;

import app.bank.BankSelectDialog;
import app.bytes.BufferUtilKt;
import app.click2.MakeOutInvoiceFragment;
import app.invoice.adapter.MakeOutOrderAdapter;
import app.ads.BannerAdUtil;
import app.ads.PriceFormatter;
import app.ads.TimeFormatter;
import app.base.BaseViewModel;
import app.base.BaseListViewModel;
import app.base.BindingAdapters;
import app.base.BrowseRecordItem;
import app.databinding.FastIndexBinding;
import app.databinding.ListGroupBinding;
import app.databinding.LayoutSettlementNosaleskulistBinding;
import app.databinding.FragmentHadMakeOutInvoiceBinding;
import app.databinding.FragmentProductRankingListBinding;
import app.databinding.LayoutTopublikcBanklistBinding;
import app.databinding.FragmentSearchResultOnlySearchBinding;
import app.databinding.FragmentSearchResultOnlySortBinding;
import app.databinding.FragmentMainTabSortParentBinding;
import app.search.ui.FilterPopup;
import app.search.ui.BrandFilterPopup;
import app.search.ui.RankingPageChangeListener;
import app.search.ui.SearchHistoryFragment;
import app.search.ui.SearchRankFragment;
import app.search.ui.SearchResultFragment;
import app.search.ui.ShopSearchResultFragment;
import app.search.ui.SearchActivityResultFragment;
import app.category.CategoryNode;
import app.checkout.dialog.SkuListDialog;
import app.ui.ToastUtils;
import app.coupon.ToastDismissCallback;
import feedback.IconToast;
import payment.MiniProgramLauncher;
import app.wallet.WithdrawAdapter;
import app.wallet.WithdrawRecordFragment;
import ad.AfterLoginData;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared LiveData observer; {@code selector} picks which target's handler runs on each change.
 */
public final class ObserverDispatcher implements Observer {
    /**
     * Fixed at construction, it chooses the switch case in onChanged. Values 0 to 26 have their
     * own cases. Any other value falls to the default case, which expects a
     * PriceStrikeThroughTextView target.
     */
    public final int selector;
    /**
     * The object the chosen case acts on. Its runtime type must match what that selector's case
     * casts to, or onChanged throws ClassCastException.
     */
    public final Object target;

    /**
     * Stores the pair without checking that the target's type fits the selector, so a mismatch
     * shows up only when the first value arrives.
     */
    public ObserverDispatcher(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }


    /**
     * Handles selector 26 for a CollectView target. A true value resets the view model's
     * resultFlag to false when both exist, and sets the count on CollectView's shared
     * defaultParams to 2. A false value shows a centered short toast with the collect-failed text
     * and clears clickEvent. Only the false branch clears clickEvent.
     */
    private final void showCollectFeedback(Object valObj) {
        CollectView view = (CollectView) target;
        Boolean valBoolean = (Boolean) valObj;
        CollectView.Companion companion = CollectView.Companion;
        // Fails fast with an exception if the target is null. The next check does the same for a
        // null value, so a null emission never reaches either branch.
        Intrinsics.checkNotNullParameter(view, "this$0");
        Intrinsics.checkNotNullExpressionValue(valBoolean, "it");
        if (valBoolean) {
            LoadingStateViewModel loadingStateViewModel = view.viewModel;
            if (loadingStateViewModel != null) {
                MutableLiveData<Boolean> resultFlag = loadingStateViewModel.resultFlag;
                if (resultFlag != null) {
                    // LiveData calls observers on the main thread, so setValue is allowed here
                    // without posting.
                    resultFlag.setValue(Boolean.FALSE);
                }
            }
            // This count lives in a static shared by every CollectView, not only by this one.
            CollectView.defaultParams.setCount(2);
        } else {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            View inflate = LayoutInflater.from(context).inflate(R.layout.layout_custom_toast_view, null);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.icon);
            // Hands the inflated layout's icon and text views to IconToast.show, together with
            // View.GONE and the collect-failed string resource.
            IconToast.show(imageView, View.GONE, context, R.string.toast_collect_failed, (TextView) inflate.findViewById(R.id.text));
            // Only one custom toast is held at a time. Any toast still stored in the shared
            // ToastDismissCallback.toast is cancelled before a new one replaces it, so quick
            // repeats do not queue up messages.
            Toast toast = ToastDismissCallback.toast;
            if (toast != null) {
                toast.cancel();
            }
            // The new toast is stored in the shared static first and then configured through it.
            // Each later step re-reads the field and skips itself if it is null.
            ToastDismissCallback.toast = new Toast(context);
            Toast toast2 = ToastDismissCallback.toast;
            if (toast2 != null) {
                toast2.setView(inflate);
            }
            Toast toast3 = ToastDismissCallback.toast;
            if (toast3 != null) {
                toast3.setGravity(Gravity.CENTER, 0, 0);
            }
            Toast toast4 = ToastDismissCallback.toast;
            if (toast4 != null) {
                toast4.setDuration(Toast.LENGTH_SHORT);
            }
            Toast toast5 = ToastDismissCallback.toast;
            if (toast5 != null) {
                toast5.show();
            }
            // Clearing clickEvent marks the click as handled. The true branch leaves it as it was.
            view.clickEvent = false;
        }
    }

    /**
     * Dispatches on selector. Each case casts obj and target to its own types and returns after
     * its work. A cast that does not match throws ClassCastException, which the surrounding catch
     * passes to rethrow unchanged. LiveData invokes this on the main thread, so the view updates
     * below need no thread switch.
     */
    @Override
    public final void onChanged(Object obj) {
        // These locals are declared once above the switch so that several cases can assign them
        // inside their null-checked conditions.
        RecyclerView recyclerView;
        BaseListViewModel listViewModel;
        TextView textView;
        SearchTextView recyclerView2;
        SearchBarView searchBarView;
        // The catch below sends every throwable back out unchanged. The try only changes how a
        // checked exception is allowed to leave.
        try {
            switch (selector) {
                // FastIndexBinding target: the emitted index string goes straight to the binding's
                // index bar. A null string fails the check first.
                case 0:
                    String str = (String) obj;
                    int i = BrandFragment.initialPosition;
                    Intrinsics.checkNotNullParameter((FastIndexBinding) target, "$fragmentBinding");
                    FastIndexView fastIndexView = ((FastIndexBinding) target).indexBar;
                    Intrinsics.checkNotNullExpressionValue(str, "it");
                    fastIndexView.setIndexData(str);
                    return;
                // CategoryFragment target, with the list of top-level categories. The list is
                // always appended to the second-level view model's categories, and that view model
                // is refreshed before the list is examined.
                case 1:
                    List<CategoryBeanOne> list = (List) obj;
                    ConstraintLayout constraintLayout = null;
                    int i2 = CategoryFragment.initialPosition;
                    Intrinsics.checkNotNullParameter((CategoryFragment) target, "this$0");
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    ((CategoryFragment) target).getSecondLevelViewModel().getCategories().addAll(list);
                    ((CategoryFragment) target).getSecondLevelViewModel().notifyDataSetChanged();
                    // With an empty list the categories are still appended and refreshed. Nothing
                    // is then selected, and no tracking or ad request is made.
                    if (!list.isEmpty()) {
                        CategoryFragment categoryFragment = (CategoryFragment) target;
                        // The first category becomes the default selection. Note that
                        // selectedPosition is set to 1, not 0.
                        categoryFragment.selectedCategoryName = list.get(0).getCategoryFrontendName();
                        categoryFragment.selectedPosition = 1;
                        AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
                        // Reports a client view event for the first category. It uses the last tab
                        // title kept in CategoryTabFragment's static and the first category's
                        // template code, and leaves the trailing arguments null.
                        analyticsTracker.trackClientView("分类页", "分类页", CategoryTabFragment.lastTabTitle, list.get(0).getCategoryFrontendTemplateCode(), "类目配置", "", null, null, null, null, null, null);
                        List<CategoryBeanSecondOrThree> categoryFrontendItems = list.get(0).getCategoryFrontendItems();
                        // If the first category has no child items, the first-level view model
                        // keeps its previous contents.
                        if (categoryFrontendItems != null) {
                            ((CategoryFragment) target).getFirstLevelViewModel().updateCategories(categoryFrontendItems, list.get(0).getCategoryFrontendName());
                        }
                        BannerAdUtil bannerAdUtil = BannerAdUtil.INSTANCE;
                        String categoryFrontendTemplateCode = list.get(0).getCategoryFrontendTemplateCode();
                        String categoryFrontendCode = list.get(0).getCategoryFrontendCode();
                        // Requests ad data for the hosting activity, using the fixed position
                        // string passed here and the first category's template and category codes.
                        bannerAdUtil.getAdData(((CategoryFragment) target).getActivity(), "1008", categoryFrontendTemplateCode, categoryFrontendCode);
                        return;
                    }
                    return;
                // CategoryTabFragment target: gives the search word list to the binding's search
                // view. If the binding or the view is null, the list is dropped without its null
                // check ever running.
                case 2:
                    List<com.melroto.mro.data.SearchWordInfo> list2 = (List) obj;
                    String str2 = CategoryTabFragment.lastTabTitle;
                    Intrinsics.checkNotNullParameter((CategoryTabFragment) target, "this$0");
                    FragmentMainTabSortParentBinding binding34 = ((CategoryTabFragment) target).getBinding();
                    if (!(binding34 == null || (recyclerView2 = binding34.searchView) == null)) {
                        Intrinsics.checkNotNullExpressionValue(list2, "it");
                        recyclerView2.setData(list2);
                    }
                    return;
                // AddOrUpdateInvoiceActivity target: fills the company form from a looked-up
                // company record. A null record leaves every field unchanged.
                case 3:
                    RealInvoiceCompanyBean realInvoiceCompanyBean = (RealInvoiceCompanyBean) obj;
                    int i3 = AddOrUpdateInvoiceActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter((AddOrUpdateInvoiceActivity) target, "this$0");
                    if (realInvoiceCompanyBean != null) {
                        ((AddOrUpdateInvoiceActivity) target).getBinding().enterpriseName.setText(realInvoiceCompanyBean.getEnterpriseName());
                        EditText editText = ((AddOrUpdateInvoiceActivity) target).getBinding().enterpriseName;
                        String enterpriseName = realInvoiceCompanyBean.getEnterpriseName();
                        // Puts the cursor after the name just set. For example, a 6-character name
                        // gives selection 6. A null name gives 0, the only valid position in the
                        // empty field it leaves.
                        editText.setSelection(enterpriseName == null ? 0 : enterpriseName.length());
                        ((AddOrUpdateInvoiceActivity) target).getBinding().taxNumber.setText(realInvoiceCompanyBean.getTaxNumber());
                        ((AddOrUpdateInvoiceActivity) target).getBinding().address.setText(realInvoiceCompanyBean.getAddress());
                        ((AddOrUpdateInvoiceActivity) target).getBinding().tel.setText(realInvoiceCompanyBean.getTel());
                        ((AddOrUpdateInvoiceActivity) target).getBinding().bank.setText(realInvoiceCompanyBean.getBank());
                        ((AddOrUpdateInvoiceActivity) target).getBinding().bankAccount.setText(realInvoiceCompanyBean.getBankAccount());
                        return;
                    }
                    return;
                // MakeOutInvoiceFragment target, with one page of orders.
                case 4:
                    GenerateInvoiceResult generateInvoiceResult = (GenerateInvoiceResult) obj;
                    int i4 = MakeOutInvoiceFragment.PAGE_SIZE;
                    Intrinsics.checkNotNullParameter((MakeOutInvoiceFragment) target, "this$0");
                    // A result whose status differs from this fragment's status is ignored
                    // entirely. Each fragment therefore applies only pages for its own status.
                    if (generateInvoiceResult.getStatus() == ((MakeOutInvoiceFragment) target).status) {
                        // Page 1 replaces the adapter's order list and redraws every row. Later
                        // pages append to it and announce only the inserted range.
                        if (generateInvoiceResult.getPageIndex() == 1) {
                            MakeOutOrderAdapter orderListViewModel = ((MakeOutInvoiceFragment) target).getOrderListViewModel();
                            List<OrderInfo> list3 = generateInvoiceResult.getList();
                            Objects.requireNonNull(orderListViewModel);
                            Intrinsics.checkNotNullParameter(list3, "value");
                            orderListViewModel.orders = list3;
                            orderListViewModel.notifyDataSetChanged();
                        } else {
                            // The old size is captured before appending, so the insert
                            // notification gets the right start. For example, with 20 orders held
                            // and 10 new ones, rows 20 to 29 are announced.
                            int size = ((MakeOutInvoiceFragment) target).getOrderListViewModel().orders.size();
                            ((MakeOutInvoiceFragment) target).getOrderListViewModel().orders.addAll(generateInvoiceResult.getList());
                            // An empty page sends no insert notification.
                            if (!generateInvoiceResult.getList().isEmpty()) {
                                ((MakeOutInvoiceFragment) target).getOrderListViewModel().notifyItemRangeInserted(size, generateInvoiceResult.getList().size());
                            }
                        }
                        // Paging ends once the held count reaches the server total. With 30 orders
                        // and a total of 30, loadMoreEnd is called; with 20 of 30,
                        // loadMoreComplete allows another page. Both calls receive the status as a
                        // string key.
                        if (((MakeOutInvoiceFragment) target).getOrderListViewModel().orders.size() >= generateInvoiceResult.getTotal()) {
                            ((MakeOutInvoiceFragment) target).getViewModel().loadMoreEnd(String.valueOf(((MakeOutInvoiceFragment) target).status));
                        } else {
                            ((MakeOutInvoiceFragment) target).getViewModel().loadMoreComplete(String.valueOf(((MakeOutInvoiceFragment) target).status));
                        }
                        // Only status 1 shows the bottom layout. Other
                        // statuses leave its visibility as it was.
                        if (((MakeOutInvoiceFragment) target).status == 1) {
                            FragmentHadMakeOutInvoiceBinding fragmentHadMakeOutInvoiceBinding = ((MakeOutInvoiceFragment) target).getBinding();
                            if (!(fragmentHadMakeOutInvoiceBinding == null || (constraintLayout = fragmentHadMakeOutInvoiceBinding.layout) == null)) {
                                constraintLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        ((MakeOutInvoiceFragment) target).updateSelectedAmount();
                        return;
                    }
                    return;
                // SubmitMakeOutInvoiceActivity target, with the last invoice record, which may be
                // null.
                case 5:
                    InvoiceListBean invoiceListBean = (InvoiceListBean) obj;
                    int i5 = SubmitMakeOutInvoiceActivity.DEFAULT_CODE;
                    Intrinsics.checkNotNullParameter((SubmitMakeOutInvoiceActivity) target, "this$0");
                    boolean z = false;
                    if (invoiceListBean != null) {
                        String invoiceType = invoiceListBean.getInvoiceType();
                        // A record counts as usable only when its invoice type is non-null and
                        // non-empty.
                        if (!(invoiceType == null || invoiceType.length() == 0)) {
                            z = true;
                        }
                        // A usable record shows the detail section and is applied through
                        // applyInvoiceRecord. A null record or an empty type hides both the type
                        // and detail sections and resets the type choice to rbBlueInvoice.
                        if (z) {
                            ((SubmitMakeOutInvoiceActivity) target).getBinding().invoiceDetailLayout.setVisibility(View.VISIBLE);
                            ((SubmitMakeOutInvoiceActivity) target).applyInvoiceRecord(invoiceListBean);
                            return;
                        }
                    }
                    ((SubmitMakeOutInvoiceActivity) target).getBinding().invoiceTypeLayout.setVisibility(View.GONE);
                    ((SubmitMakeOutInvoiceActivity) target).getBinding().invoiceDetailLayout.setVisibility(View.GONE);
                    ((SubmitMakeOutInvoiceActivity) target).getBinding().invoiceTypeGroup.check(R.id.rbBlueInvoice);
                    return;
                // LogisticsDetailActivity target, with track map data. A position counts as
                // present only when both latitude and longitude are greater than zero, so 0,0 or
                // negative values are treated as missing. The polyline is built only when node
                // coordinates exist, but the markers are always set.
                case 6:
                    TrackMapInfo trackMapInfo = (TrackMapInfo) obj;
                    LogisticsDetailActivity.Companion companion = LogisticsDetailActivity.Companion;
                    Intrinsics.checkNotNullParameter((LogisticsDetailActivity) target, "this$0");
                    // Markers collected here are set on the map even when there are no nodes; in
                    // that case only sender and receiver markers can appear.
                    ArrayList arrayList = new ArrayList();
                    if (!trackMapInfo.getNodeCoordinates().isEmpty()) {
                        // Polyline points go in travel order: the sender, then each node, then the
                        // receiver.
                        ArrayList arrayList2 = new ArrayList();
                        if (trackMapInfo.getSenderLongitude() > ((double) 0) && trackMapInfo.getSenderLatitude() > ((double) 0)) {
                            arrayList2.add(new LatLng(trackMapInfo.getSenderLatitude(), trackMapInfo.getSenderLongitude()));
                        }
                        for (NodeCoordinate nodeCoordinate : trackMapInfo.getNodeCoordinates()) {
                            arrayList2.add(new LatLng(nodeCoordinate.getLatitude(), nodeCoordinate.getLongitude()));
                        }
                        // The receiver closes the line only when the state is one of the
                        // activity's logisticsStates and the receiver position is present.
                        if (kotlin.collections.ArraysKt.contains(((LogisticsDetailActivity) target).logisticsStates, trackMapInfo.getState()) && trackMapInfo.getReceiverLongitude() > ((double) 0) && trackMapInfo.getReceiverLatitude() > ((double) 0)) {
                            arrayList2.add(new LatLng(trackMapInfo.getReceiverLatitude(), trackMapInfo.getReceiverLongitude()));
                        }
                        ((LogisticsDetailActivity) target).getBinding().mapView.setPolyList(arrayList2);
                        // last() throws on an empty list. The isEmpty check around this block
                        // keeps it from being reached with no nodes.
                        NodeCoordinate nodeCoordinate2 = kotlin.collections.CollectionsKt.last(trackMapInfo.getNodeCoordinates());
                        // For a state outside logisticsStates, the latest node gets a point marker
                        // when its position is present.
                        if (!kotlin.collections.ArraysKt.contains(((LogisticsDetailActivity) target).logisticsStates, trackMapInfo.getState()) && nodeCoordinate2.getLatitude() > ((double) 0) && nodeCoordinate2.getLongitude() > ((double) 0)) {
                            arrayList.add(new MarkerInfo(nodeCoordinate2.getLongitude(), nodeCoordinate2.getLatitude(), R.drawable.ic_map_marker_point));
                        }
                        // With no receiver position, the latest node also gets a marker. It uses
                        // the node icon for states 3 and 4, and the receiver icon otherwise.
                        if (trackMapInfo.getReceiverLatitude() <= ((double) 0) || trackMapInfo.getReceiverLongitude() <= ((double) 0)) {
                            arrayList.add(new MarkerInfo(nodeCoordinate2.getLongitude(), nodeCoordinate2.getLatitude(), (trackMapInfo.getState() == 3 || trackMapInfo.getState() == 4) ? R.drawable.ic_map_marker_node : R.drawable.ic_map_marker_receiver));
                        }
                    }
                    // The sender marker depends only on the sender position, not on nodes or
                    // state.
                    if (trackMapInfo.getSenderLatitude() > ((double) 0) && trackMapInfo.getSenderLongitude() > ((double) 0)) {
                        arrayList.add(new MarkerInfo(trackMapInfo.getSenderLongitude(), trackMapInfo.getSenderLatitude(), R.drawable.ic_map_marker_sender));
                    }
                    // The receiver marker uses the receiver icon only in state 5, and the node
                    // icon in every other state.
                    if (trackMapInfo.getReceiverLatitude() > ((double) 0) && trackMapInfo.getReceiverLongitude() > ((double) 0)) {
                        arrayList.add(new MarkerInfo(trackMapInfo.getReceiverLongitude(), trackMapInfo.getReceiverLatitude(), trackMapInfo.getState() == 5 ? R.drawable.ic_map_marker_receiver : R.drawable.ic_map_marker_node));
                    }
                    ((LogisticsDetailActivity) target).getBinding().mapView.setMarkers(arrayList);
                    // Screens opened with isFromRefund set to true never show the arrival card.
                    // The map is still drawn above.
                    if (!((LogisticsDetailActivity) target).getIntent().getBooleanExtra("isFromRefund", false)) {
                        String estimatedArrivalTime = trackMapInfo.getEstimatedArrivalTime();
                        boolean z2 = estimatedArrivalTime == null || estimatedArrivalTime.length() == 0;
                        if (!z2) {
                            // Only states 1, 2 and 3 can show an estimated arrival.
                            if (trackMapInfo.getState() == 1 || trackMapInfo.getState() == 2 || trackMapInfo.getState() == 3) {
                                TimeFormatter timeFormatter = TimeFormatter.INSTANCE;
                                String estimatedArrivalTime2 = trackMapInfo.getEstimatedArrivalTime();
                                // The estimate is parsed with TimeFormatter.DATE_PATTERN in the
                                // device's default time zone. A string that does not match makes
                                // parse throw ParseException, which leaves through rethrow after
                                // the map has already been updated.
                                long timeInMillis = (estimatedArrivalTime2 == null || estimatedArrivalTime2.length() == 0) ? 0 : new SimpleDateFormat(TimeFormatter.DATE_PATTERN).parse(estimatedArrivalTime2).getTime();
                                // The card appears only while the estimate is now or later; a past
                                // estimate leaves the container as it was. When shown, it holds
                                // the carrier name, the waybill number and the month-day date. A
                                // click on the info text goes to ClickDispatcher with the track
                                // data and code 15.
                                if (timeInMillis >= new Date().getTime()) {
                                    ((LogisticsDetailActivity) target).getBinding().container.setVisibility(View.VISIBLE);
                                    ((LogisticsDetailActivity) target).getBinding().titleText.setText(trackMapInfo.getCarrierName());
                                    ((LogisticsDetailActivity) target).getBinding().briefText.setText(trackMapInfo.getOutWaybillNo());
                                    ((LogisticsDetailActivity) target).getBinding().statusText.setText(TimeFormatter.formatDate(trackMapInfo.getEstimatedArrivalTime(), new SimpleDateFormat("MM月dd日")));
                                    ((LogisticsDetailActivity) target).getBinding().infoText.setOnClickListener(new ClickDispatcher((Object) trackMapInfo, 15));
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                // MachineActivity target: loads the category named by the emitted string. A null
                // string fails the check before loadCategory.
                case 7:
                    String str3 = (String) obj;
                    int i6 = MachineActivity.DEFAULT_CODE;
                    Intrinsics.checkNotNullParameter((MachineActivity) target, "this$0");
                    MachineActivity machineActivity = (MachineActivity) target;
                    Intrinsics.checkNotNullExpressionValue(str3, "it");
                    machineActivity.loadCategory(str3);
                    return;
                // MachineDetailActivity target: hands a load-more event and the detail list view
                // to the product list view model's bindLoadMore. Cases 10, 14 and 20 use the same
                // pattern.
                case 8:
                    BrowseRecordItem browseRecordItem = (BrowseRecordItem) obj;
                    int i7 = MachineDetailActivity.DEFAULT_CODE;
                    Intrinsics.checkNotNullParameter((MachineDetailActivity) target, "this$0");
                    BaseListViewModel machineViewModel = ((MachineDetailActivity) target).getProductListViewModel();
                    Intrinsics.checkNotNullExpressionValue(browseRecordItem, "it");
                    RecyclerView recyclerView3 = ((MachineDetailActivity) target).getBinding().recyclerView;
                    // The quoted text is only the label used in the exception message if the view
                    // is null.
                    Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.rvMachineDetail");
                    machineViewModel.bindLoadMore(browseRecordItem, recyclerView3);
                    return;
                // PayOrderActivity target, with a payment result. The result screen is started
                // first. Then the mini program is launched from the pay info JSON. Finally, a
                // payMode of 2 finishes the order screen.
                case 9:
                    OrderPayResult orderPayResult = (OrderPayResult) obj;
                    int i8 = PayOrderActivity.DEFAULT_STATUS;
                    Intrinsics.checkNotNullParameter((PayOrderActivity) target, "this$0");
                    String str4 = ((PayOrderActivity) target).orderNo;
                    Intrinsics.checkNotNullParameter(str4, "orderId");
                    // The target serves as the Context for the result-screen intent, which carries
                    // the order number under orderNo.
                    Intent intent = new Intent((Context) target, PayResultActivity.class);
                    intent.putExtra("orderNo", str4);
                    ((PayOrderActivity) target).startActivity(intent);
                    String payinfo = orderPayResult.getPayinfo();
                    // A null payinfo throws here, after the result screen has already been
                    // started.
                    Intrinsics.checkNotNullParameter(payinfo, "appPayRequest");
                    // Lazily create the shared launcher with double-checked locking
                    if (MiniProgramLauncher.instance == null) {
                        // The inner null check stops two callers that both saw null from each
                        // building a launcher. The first caller's activity is the one the shared
                        // launcher is created with, and later payments reuse it.
                        synchronized (MiniProgramLauncher.LOCK) {
                            if (MiniProgramLauncher.instance == null) {
                                MiniProgramLauncher.instance = new MiniProgramLauncher((Context) target);
                            }
                        }
                    }
                    MiniProgramLauncher miniProgramLauncher = MiniProgramLauncher.instance;
                    Objects.requireNonNull(miniProgramLauncher);
                    try {
                        // The keys read are miniuser, minipath and appScheme. optString returns an
                        // empty string for a missing key, so a missing key reaches the emptiness
                        // checks instead of throwing.
                        JSONObject jSONObject = new JSONObject(payinfo);
                        String optString = jSONObject.optString("miniuser");
                        String optString2 = jSONObject.optString("minipath");
                        String resolveScheme = miniProgramLauncher.resolveScheme(jSONObject.optString("appScheme"));
                        // An empty resolved scheme is reported through showError.
                        if (TextUtils.isEmpty(resolveScheme)) {
                            miniProgramLauncher.showError("appScheme未配置请联系客户经理");
                        }
                        // A launch needs both the id and the path; if either is empty, an error is
                        // shown instead.
                        if (TextUtils.isEmpty(optString) || TextUtils.isEmpty(optString2)) {
                            miniProgramLauncher.showError("appid或跳转路径未配置请联系客户经理");
                        } else {
                            Context context2 = miniProgramLauncher.contextRef.get();
                            // The launcher reads its context back through contextRef. If that
                            // reference has been cleared, nothing is launched and no error is
                            // shown.
                            if (context2 != null) {
                                miniProgramLauncher.launchMiniProgram(context2, optString, resolveScheme, optString2, payinfo);
                            }
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is only logged, and the method goes on to the payMode
                        // check.
                        e.printStackTrace();
                    }
                    // Only payMode 2 closes the order screen after the launch attempt. Other modes
                    // leave it open behind the result screen.
                    if (((PayOrderActivity) target).payMode == 2) {
                        ((PayOrderActivity) target).finish();
                        return;
                    }
                    return;
                // BankSelectDialog target: a load-more event is bound to the dialog's list. When
                // binding8 or its list is null, the event is dropped.
                case 10:
                    BrowseRecordItem browseRecordItem2 = (BrowseRecordItem) obj;
                    int i9 = BankSelectDialog.INITIAL_STYLE;
                    Intrinsics.checkNotNullParameter((BankSelectDialog) target, "this$0");
                    LayoutTopublikcBanklistBinding layoutTopublikcBanklistBinding = ((BankSelectDialog) target).binding8;
                    if (!(layoutTopublikcBanklistBinding == null || (recyclerView = layoutTopublikcBanklistBinding.list) == null)) {
                        BaseListViewModel viewModel = ((BankSelectDialog) target).getViewModel();
                        Intrinsics.checkNotNullExpressionValue(browseRecordItem2, "loadMoreEvent");
                        viewModel.bindLoadMore(browseRecordItem2, recyclerView);
                        return;
                    }
                    return;
                // ToPublicDetailActivity target. isDetailIn chooses the data source. When true,
                // the amount and all account fields come from the result and its nested payment
                // record response. Otherwise, the amount comes from the pay params, the payer
                // fields from the result itself, and the receipt fields from the optional customer
                // payment record.
                case 11:
                    OrderPayResult orderPayResult2 = (OrderPayResult) obj;
                    int i10 = ToPublicDetailActivity.DEFAULT_CODE;
                    Intrinsics.checkNotNullParameter((ToPublicDetailActivity) target, "this$0");
                    if (((ToPublicDetailActivity) target).isDetailIn) {
                        PriceTextView priceTextView = ((ToPublicDetailActivity) target).getBinding().price;
                        Intrinsics.checkNotNullExpressionValue(priceTextView, "binding.tvAccount");
                        // The same formatted should-amount fills both the large price view and the
                        // small-decimal label at scale 1.0. The countdown is driven by the payment
                        // deadline.
                        BindingAdapters.setPriceWithFlags(priceTextView, PriceFormatter.INSTANCE.formatPrice(orderPayResult2.getShouldAmount()), true, false);
                        TextView textView3 = ((ToPublicDetailActivity) target).getBinding().labelOne;
                        Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvPayPrice");
                        BindingAdapters.setSmallDecimalPrice(textView3, PriceFormatter.INSTANCE.formatPrice(orderPayResult2.getShouldAmount()), 1.0f);
                        ((ToPublicDetailActivity) target).updateCountdown(orderPayResult2.getPaymentDeadline());
                        // In this branch labelThree receives the receipt branch code. The other
                        // branch fills it with the bank code.
                        PaymentRecordResponse paymentRecordResponse = orderPayResult2.getPaymentRecordResponse();
                        ((ToPublicDetailActivity) target).getBinding().labelSeventeen.setText(paymentRecordResponse.getPaymentAccountName());
                        ((ToPublicDetailActivity) target).getBinding().labelSixteen.setText(paymentRecordResponse.getPaymentAccount());
                        ((ToPublicDetailActivity) target).getBinding().labelEighteen.setText(paymentRecordResponse.getPaymentAccountBranchName());
                        ((ToPublicDetailActivity) target).getBinding().labelNine.setText(paymentRecordResponse.getReceiptAccountName());
                        ((ToPublicDetailActivity) target).getBinding().labelEight.setText(paymentRecordResponse.getReceiptAccount());
                        ((ToPublicDetailActivity) target).getBinding().labelTen.setText(paymentRecordResponse.getBankName());
                        ((ToPublicDetailActivity) target).getBinding().labelEleven.setText(paymentRecordResponse.getAccountProvince());
                        ((ToPublicDetailActivity) target).getBinding().labelTwelve.setText(paymentRecordResponse.getAccountCity());
                        ((ToPublicDetailActivity) target).getBinding().labelTwo.setText(paymentRecordResponse.getReceiptAccountBranchName());
                        ((ToPublicDetailActivity) target).getBinding().labelThree.setText(paymentRecordResponse.getReceiptAccountBranchCode());
                        return;
                    }
                    PriceTextView priceTextView2 = ((ToPublicDetailActivity) target).getBinding().price;
                    Intrinsics.checkNotNullExpressionValue(priceTextView2, "binding.tvAccount");
                    BindingAdapters.setPriceWithFlags(priceTextView2, PriceFormatter.INSTANCE.formatPrice(orderPayResult2.getPayParams().getShouldAmount()), true, false);
                    TextView textView4 = ((ToPublicDetailActivity) target).getBinding().labelOne;
                    Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvPayPrice");
                    BindingAdapters.setSmallDecimalPrice(textView4, PriceFormatter.INSTANCE.formatPrice(orderPayResult2.getPayParams().getShouldAmount()), 1.0f);
                    ((ToPublicDetailActivity) target).updateCountdown(orderPayResult2.getPaymentDeadline());
                    ((ToPublicDetailActivity) target).getBinding().labelSeventeen.setText(orderPayResult2.getPaymentAccountName());
                    ((ToPublicDetailActivity) target).getBinding().labelSixteen.setText(orderPayResult2.getPaymentAccount());
                    ((ToPublicDetailActivity) target).getBinding().labelEighteen.setText(orderPayResult2.getPaymentAccountBranchName());
                    CustomerPaymentRecord customerPaymentRecord = orderPayResult2.getCustomerPaymentRecord();
                    // Without a customer payment record, the receipt labels keep whatever text
                    // they had before.
                    if (customerPaymentRecord != null) {
                        ((ToPublicDetailActivity) target).getBinding().labelNine.setText(customerPaymentRecord.getReceiptAccountName());
                        ((ToPublicDetailActivity) target).getBinding().labelEight.setText(customerPaymentRecord.getReceiptAccount());
                        ((ToPublicDetailActivity) target).getBinding().labelTen.setText(customerPaymentRecord.getBankName());
                        ((ToPublicDetailActivity) target).getBinding().labelEleven.setText(customerPaymentRecord.getAccountProvince());
                        ((ToPublicDetailActivity) target).getBinding().labelTwelve.setText(customerPaymentRecord.getAccountCity());
                        ((ToPublicDetailActivity) target).getBinding().labelTwo.setText(customerPaymentRecord.getReceiptAccountBranchName());
                        ((ToPublicDetailActivity) target).getBinding().labelThree.setText(customerPaymentRecord.getBankCode());
                        return;
                    }
                    return;
                // RefundDetailActivity target: the contact info, possibly null, goes straight into
                // the data binding variable.
                case 12:
                    CustomerPhoneInfo customerPhoneInfo = (CustomerPhoneInfo) obj;
                    int i11 = RefundDetailActivity.DEFAULT_TYPE;
                    Intrinsics.checkNotNullParameter((RefundDetailActivity) target, "this$0");
                    ((RefundDetailActivity) target).getBinding().setCustomerPhoneInfo(customerPhoneInfo);
                    return;
                // ProductRankingListActivity target, with the slide-show pages. It builds the tab
                // titles, header image, pager and adapter, then selects the page the launching
                // intent asked for.
                case 13:
                    SearchListSlideShowResult searchListSlideShowResult = (SearchListSlideShowResult) obj;
                    int i12 = ProductRankingListActivity.DEFAULT_FLAGS;
                    Intrinsics.checkNotNullParameter((ProductRankingListActivity) target, "this$0");
                    // Titles are appended to the activity's pageTitles list. The adapter, the
                    // offscreen limit and the tab layout below all read that same list.
                    for (SearchPage searchPage : searchListSlideShowResult.getPageList()) {
                        ((ProductRankingListActivity) target).pageTitles.add(searchPage.getPageTitle());
                    }
                    // The tab bar is shown only for two or more pages.
                    if (searchListSlideShowResult.getPageList().size() > 1) {
                        ((ProductRankingListActivity) target).getBinding().tabLayout.setVisibility(View.VISIBLE);
                    } else {
                        ((ProductRankingListActivity) target).getBinding().tabLayout.setVisibility(View.GONE);
                    }
                    ((RequestBuilder) Glide.with(((ProductRankingListActivity) target).getBinding().imageSecond)
                            .load(searchListSlideShowResult.getListImage())
                            .error(R.drawable.ic_license_placeholder))
                            .into(((ProductRankingListActivity) target).getBinding().imageSecond);
                    // The adapter receives the shared titles, this page list and the activity's
                    // pageId. The pager then keeps as many offscreen pages as there are titles, so
                    // each page is kept once it has been created.
                    List<SearchPage> pageList = searchListSlideShowResult.getPageList();
                    FragmentManager supportFragmentManager = ((ProductRankingListActivity) target).getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                    androidx.lifecycle.Lifecycle lifecycle = ((ProductRankingListActivity) target).getLifecycle();
                    Intrinsics.checkNotNullExpressionValue(lifecycle, "this.lifecycle");
                    ((ProductRankingListActivity) target).pagerAdapter = new ProductRankingListActivity.PagerAdapter(
                            supportFragmentManager, lifecycle,
                            ((ProductRankingListActivity) target).pageTitles,
                            pageList,
                            ((ProductRankingListActivity) target).pageId
                    );
                    ((ProductRankingListActivity) target).getBinding().viewPager.setOffscreenPageLimit(((ProductRankingListActivity) target).pageTitles.size());
                    ((ProductRankingListActivity) target).getBinding().viewPager.setAdapter(((ProductRankingListActivity) target).pagerAdapter);
                    // setupWithPager links the tabs to the pager using the same title list.
                    CommonTabLayout commonTabLayout = ((ProductRankingListActivity) target).getBinding().tabLayout;
                    ArrayList<String> arrayList3 = ((ProductRankingListActivity) target).pageTitles;
                    ViewPager2 viewPager2 = ((ProductRankingListActivity) target).getBinding().viewPager;
                    Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.vp");
                    commonTabLayout.setupWithPager(arrayList3, viewPager2);
                    // The pageCode extra from the launching intent picks the start page. A missing
                    // extra is treated as empty, which opens page 0.
                    String stringExtra = ((ProductRankingListActivity) target).getIntent().getStringExtra("pageCode");
                    if (stringExtra == null) {
                        stringExtra = "";
                    }
                    if (!(stringExtra.length() == 0)) {
                        // Linear search for the first page whose code equals pageCode. pageIndex
                        // ends as that page's position, or -1 if nothing matches. For example,
                        // codes a, b, c with pageCode b give 1; pageCode d gives -1.
                        Iterator<SearchPage> pageIterator = pageList.iterator();
                        int pageIndex = 0;
                        while (true) {
                            if (!pageIterator.hasNext()) {
                                pageIndex = -1;
                                break;
                            }
                            if (Intrinsics.areEqual(pageIterator.next().getPageCode(), stringExtra)) {
                                break;
                            }
                            pageIndex++;
                        }
                        // With no match the pager falls back to page 0. Passing false to
                        // setCurrentItem jumps without animation.
                        if (pageIndex == -1) {
                            ((ProductRankingListActivity) target).getBinding().viewPager.setCurrentItem(0, false);
                        } else {
                            ((ProductRankingListActivity) target).getBinding().viewPager.setCurrentItem(pageIndex, false);
                        }
                        // The page-change listener is registered only when a pageCode was given
                        // and the list is non-empty. Opening without a pageCode registers none.
                        if (!pageList.isEmpty()) {
                            ((ProductRankingListActivity) target).getBinding().viewPager.registerOnPageChangeCallback(new RankingPageChangeListener((ProductRankingListActivity) target, pageList));
                            return;
                        }
                        return;
                    }
                    ((ProductRankingListActivity) target).getBinding().viewPager.setCurrentItem(0, false);
                    return;
                // SearchRankFragment target. Only events whose code equals this fragment's view
                // model pageCode are handled, so each ranking page ignores load-more events meant
                // for the others. If the view model is null, the comparison is made against null,
                // and the later null check still stops the call.
                case 14:
                    BrowseRecordItem browseRecordItem3 = (BrowseRecordItem) obj;
                    int i14 = SearchRankFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter((SearchRankFragment) target, "this$0");
                    String str5 = browseRecordItem3.code;
                    ProductRankingListViewModel productRankingListViewModel = ((SearchRankFragment) target).viewModel;
                    if (Intrinsics.areEqual(str5, productRankingListViewModel == null ? null : productRankingListViewModel.pageCode)) {
                        FragmentProductRankingListBinding fragmentProductRankingListBinding = ((SearchRankFragment) target).binding;
                        if (!(fragmentProductRankingListBinding == null || (recyclerView = fragmentProductRankingListBinding.listView) == null)) {
                            BaseListViewModel rankViewModel = ((SearchRankFragment) target).viewModel;
                            if (rankViewModel != null) {
                                rankViewModel.bindLoadMore(browseRecordItem3, recyclerView);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                // SearchCouponProductActivity target: sets the filter popup's confirm label from
                // the matching product count. Counts above 1000 get a fixed capped label; other
                // counts are followed by the goods suffix; a null result or empty total shows
                // zero. For example, 1500 gives the capped label and 42 gives 42 with the suffix.
                case 15:
                    CategoryAttrClickProductCountResult categoryAttrClickProductCountResult = (CategoryAttrClickProductCountResult) obj;
                    SearchCouponProductActivity.Launcher launcher = SearchCouponProductActivity.launcher;
                    Intrinsics.checkNotNullParameter((SearchCouponProductActivity) target, "this$0");
                    if (categoryAttrClickProductCountResult != null) {
                        String total = categoryAttrClickProductCountResult.getTotal();
                        if (!(total == null || total.length() == 0)) {
                            String total2 = categoryAttrClickProductCountResult.getTotal();
                            if (total2 != null) {
                                // A non-numeric total makes parseInt throw NumberFormatException,
                                // which leaves through rethrow before the hint check below.
                                if (Integer.parseInt(total2) > 1000) {
                                    ((SearchCouponProductActivity) target).getFilterPopup().setConfirmText("1千+件商品");
                                } else {
                                    ((SearchCouponProductActivity) target).getFilterPopup().setConfirmText(Intrinsics.stringPlus(total2, "件商品"));
                                }
                            }
                        } else {
                            ((SearchCouponProductActivity) target).getFilterPopup().setConfirmText("0件商品");
                        }
                    } else {
                        ((SearchCouponProductActivity) target).getFilterPopup().setConfirmText("0件商品");
                    }
                    // A separate check from the label. When the total is missing, empty or exactly
                    // the string 0, a hint toast appears, but only while the popup is showing. A
                    // count that arrives after the popup closes stays silent.
                    String total3 = categoryAttrClickProductCountResult == null ? null : categoryAttrClickProductCountResult.getTotal();
                    if ((total3 == null || total3.length() == 0) || Intrinsics.areEqual(categoryAttrClickProductCountResult.getTotal(), "0")) {
                        if (((SearchCouponProductActivity) target).getFilterPopup().isShowing()) {
                            ToastUtils.INSTANCE.show("暂无匹配商品，更换选项试试吧");
                            return;
                        }
                        return;
                    }
                    return;
                // ListGroupBinding target: the empty text is shown only when the emitted string
                // equals the fixed label compared here. It is hidden for any other value, null
                // included.
                case 16:
                    int i15 = SearchHistoryFragment.ZERO;
                    Intrinsics.checkNotNullParameter((ListGroupBinding) target, "$binding");
                    String str11 = SearchActivity.sourcePage;
                    if (Intrinsics.areEqual((String) obj, "商品")) {
                        ((ListGroupBinding) target).emptyText.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        ((ListGroupBinding) target).emptyText.setVisibility(View.GONE);
                        return;
                    }
                // ShopSearchResultFragment target, with the same count labelling and empty-result
                // hint as case 15. Here getFilterPopup may return null, so each use is guarded,
                // and the hint needs the popup both present and showing.
                case 17:
                    CategoryAttrClickProductCountResult categoryAttrClickProductCountResult2 = (CategoryAttrClickProductCountResult) obj;
                    ShopSearchResultFragment.Companion shopSearchCompanion = ShopSearchResultFragment.Companion;
                    Intrinsics.checkNotNullParameter((ShopSearchResultFragment) target, "this$0");
                    if (categoryAttrClickProductCountResult2 != null) {
                        String total4 = categoryAttrClickProductCountResult2.getTotal();
                        if (!(total4 == null || total4.length() == 0)) {
                            String total5 = categoryAttrClickProductCountResult2.getTotal();
                            if (total5 != null) {
                                if (Integer.parseInt(total5) > 1000) {
                                    FilterPopup filterPopup = ((ShopSearchResultFragment) target).getFilterPopup();
                                    if (filterPopup != null) {
                                        filterPopup.setConfirmText("1千+件商品");
                                    }
                                } else {
                                    FilterPopup filterPopup2 = ((ShopSearchResultFragment) target).getFilterPopup();
                                    if (filterPopup2 != null) {
                                        filterPopup2.setConfirmText(Intrinsics.stringPlus(total5, "件商品"));
                                    }
                                }
                            }
                        } else {
                            FilterPopup filterPopup3 = ((ShopSearchResultFragment) target).getFilterPopup();
                            if (filterPopup3 != null) {
                                filterPopup3.setConfirmText("0件商品");
                            }
                        }
                    } else {
                        FilterPopup filterPopup4 = ((ShopSearchResultFragment) target).getFilterPopup();
                        if (filterPopup4 != null) {
                            filterPopup4.setConfirmText("0件商品");
                        }
                    }
                    String total6 = categoryAttrClickProductCountResult2 == null ? null : categoryAttrClickProductCountResult2.getTotal();
                    if ((total6 == null || total6.length() == 0) || Intrinsics.areEqual(categoryAttrClickProductCountResult2.getTotal(), "0")) {
                        FilterPopup filterPopup5 = ((ShopSearchResultFragment) target).getFilterPopup();
                        if (filterPopup5 != null && filterPopup5.isShowing()) {
                            ToastUtils.INSTANCE.show("暂无匹配商品，更换选项试试吧");
                            return;
                        }
                        return;
                    }
                    return;
                // SearchActivityResultFragment target: applies a preselected category or brand id
                // to the search. The static pendingPosition picks the kind: 2 for a category, 1
                // for a brand, and any other value does nothing. Null or empty strings are
                // ignored.
                case 18:
                    String str6 = (String) obj;
                    SearchActivityResultFragment searchActivityResultFragment = SearchActivityResultFragment.NONE;
                    boolean z3 = true;
                    Intrinsics.checkNotNullParameter((SearchActivityResultFragment) target, "this$0");
                    if (str6 == null || str6.length() == 0) {
                        z3 = false;
                    }
                    if (!z3) {
                        return;
                    }
                    // Category path. It sets the static sourceType to 4, replaces the category
                    // filter with this one id, restarts at page 1 and requests with true. Then it
                    // marks the matching node in the filter popup as selected.
                    if (SearchActivityResultFragment.pendingPosition == 2) {
                        String str7 = SearchActivity.sourcePage;
                        SearchActivityResultFragment.sourceType = 4;
                        SearchProductParamsBean searchProductParamsBean = ((SearchActivityResultFragment) target).searchParams;
                        Intrinsics.checkNotNullExpressionValue(str6, "it");
                        searchProductParamsBean.setCategorys(kotlin.collections.CollectionsKt.mutableListOf(str6));
                        ((SearchActivityResultFragment) target).searchParams.setPageIndex(1);
                        ((SearchActivityResultFragment) target).requestSearch(true);
                        FilterPopup filterPopup6 = ((SearchActivityResultFragment) target).getFilterPopup();
                        if (filterPopup6 != null) {
                            filterPopup6.selectedCategoryIds.add(str6);
                            // Only second-level children are searched, so a top-level node with
                            // this id is not marked. Every matching child is enabled, and the
                            // adapter is refreshed once per match.
                            for (CategoryNode categoryNode : filterPopup6.getAdapter().getItems()) {
                                for (CategoryNode categoryNode2 : categoryNode.children) {
                                    if (Intrinsics.areEqual(str6, categoryNode2.id)) {
                                        categoryNode2.enabled = true;
                                        filterPopup6.hasSelection = true;
                                        filterPopup6.getAdapter().notifyDataSetChanged();
                                    }
                                }
                            }
                            return;
                        }
                        return;
                    } else if (SearchActivityResultFragment.pendingPosition == 1) {
                        String str8 = SearchActivity.sourcePage;
                        SearchActivityResultFragment.sourceType = 3;
                        SearchProductParamsBean searchProductParamsBean2 = ((SearchActivityResultFragment) target).searchParams;
                        Intrinsics.checkNotNullExpressionValue(str6, "it");
                        searchProductParamsBean2.setBrands(kotlin.collections.CollectionsKt.mutableListOf(str6));
                        ((SearchActivityResultFragment) target).searchParams.setPageIndex(1);
                        FilterPopup filterPopup7 = ((SearchActivityResultFragment) target).getFilterPopup();
                        if (filterPopup7 != null) {
                            filterPopup7.refreshing = true;
                        }
                        ((SearchActivityResultFragment) target).requestSearch(false);
                        BrandFilterPopup sortPopup = ((SearchActivityResultFragment) target).getSortPopup();
                        if (sortPopup != null) {
                            sortPopup.selectedBrandIds.add(str6);
                            // Brand nodes form a flat list. Each match is enabled, allChecked is
                            // set, and the adapter is refreshed.
                            for (CategoryNode categoryNode3 : sortPopup.getListAdapter().items) {
                                if (Intrinsics.areEqual(str6, categoryNode3.id)) {
                                    categoryNode3.enabled = true;
                                    sortPopup.allChecked = true;
                                    sortPopup.getListAdapter().notifyDataSetChanged();
                                }
                            }
                        }
                        FragmentSearchResultOnlySearchBinding fragmentSearchResultOnlySearchBinding = ((SearchActivityResultFragment) target).binding;
                        // Without a binding or search bar, the brand popup stays updated but the
                        // bar is left as it was.
                        if (fragmentSearchResultOnlySearchBinding == null || (searchBarView = fragmentSearchResultOnlySearchBinding.searchBar) == null) {
                            return;
                        }
                        BrandFilterPopup sortPopup2 = ((SearchActivityResultFragment) target).getSortPopup();
                        // A missing brand popup counts as no brand selected. The second argument
                        // is always false on this path.
                        searchBarView.updateBrandSelection(sortPopup2 == null ? false : sortPopup2.allChecked, false);
                        return;
                    } else {
                        return;
                    }
                // SearchResultFragment target: shows the emitted count in clearText unless it is
                // null, empty or exactly the string 0, in which case the view is hidden. For
                // example, 5 shows 5 and 0 hides it. A missing binding or view skips both.
                case 19:
                    String str9 = (String) obj;
                    SearchResultFragment.Companion searchResultFragment = SearchResultFragment.Companion;
                    Intrinsics.checkNotNullParameter((SearchResultFragment) target, "this$0");
                    FragmentSearchResultOnlySortBinding fragmentSearchResultOnlySortBinding = ((SearchResultFragment) target).mBinding;
                    if (!(fragmentSearchResultOnlySortBinding == null || (textView = fragmentSearchResultOnlySortBinding.clearText) == null)) {
                        boolean z4 = false;
                        if (str9 == null || str9.length() == 0) {
                            z4 = true;
                        }
                        if (!z4 && !Intrinsics.areEqual(str9, "0")) {
                            textView.setVisibility(View.VISIBLE);
                            textView.setText(str9);
                            return;
                        }
                        textView.setVisibility(View.GONE);
                        return;
                    }
                    return;
                // SkuListDialog target: binds a load-more event to the dialog's recycler. The call
                // happens only when the binding, the recycler and the adapter owner are all
                // non-null.
                case 20:
                    BrowseRecordItem browseRecordItem4 = (BrowseRecordItem) obj;
                    int i16 = SkuListDialog.DEFAULT_CODE;
                    Intrinsics.checkNotNullParameter((SkuListDialog) target, "this$0");
                    LayoutSettlementNosaleskulistBinding listHeaderBinding332 = ((SkuListDialog) target).getBinding();
                    if (!(listHeaderBinding332 == null || (recyclerView = listHeaderBinding332.recycler) == null) && (listViewModel = ((SkuListDialog) target).getAdapterOwner()) != null) {
                        Intrinsics.checkNotNullExpressionValue(browseRecordItem4, "it");
                        listViewModel.bindLoadMore(browseRecordItem4, recyclerView);
                        return;
                    }
                    return;
                // ShopShareActivity target: the title string, null included, goes straight into
                // the binding.
                case 21:
                    String str10 = (String) obj;
                    int i17 = ShopShareActivity.INITIAL_INDEX;
                    Intrinsics.checkNotNullParameter((ShopShareActivity) target, "this$0");
                    ((ShopShareActivity) target).getBinding().setTitle(str10);
                    return;
                // WithdrawAdapter target: the adapter's items field is set to the emitted list
                // itself and all rows are redrawn. Later changes to that list show through the
                // adapter.
                case 22:
                    ArrayList arrayList6 = (ArrayList) obj;
                    int i18 = WithdrawRecordFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter((WithdrawAdapter) target, "$adapter");
                    WithdrawAdapter withdrawAdapter = (WithdrawAdapter) target;
                    Intrinsics.checkNotNullExpressionValue(arrayList6, "it");
                    withdrawAdapter.items = arrayList6;
                    withdrawAdapter.notifyDataSetChanged();
                    return;
                // BaseActivity target. A true value sets the shared BaseViewModel.tokenExpired
                // static and opens the login screen. False does nothing, and nothing here clears
                // the flag.
                case 23:
                    Boolean bool = (Boolean) obj;
                    AfterLoginData afterLoginData = BaseActivity.pendingJump;
                    Intrinsics.checkNotNullParameter((BaseActivity) target, "this$0");
                    Intrinsics.checkNotNullExpressionValue(bool, "it");
                    if (bool.booleanValue()) {
                        BaseViewModel.tokenExpired = true;
                        ((BaseActivity) target).startActivity(new Intent(((BaseActivity) target), LoginActivity.class));
                        return;
                    }
                    return;
                // CommonWebActivity target: any emitted value, false included, triggers the same
                // steps. The value itself is not read.
                case 24:
                    Boolean bool2 = (Boolean) obj;
                    CommonWebActivity.Launcher launcher2 = CommonWebActivity.companion;
                    Intrinsics.checkNotNullParameter((CommonWebActivity) target, "this$0");
                    CommonWebView commonWebView = ((CommonWebActivity) target).webView;
                    if (commonWebView != null) {
                        // Web storage is synced before the reload below, so the reloaded page
                        // starts after the sync call.
                        commonWebView.syncWebStorage(commonWebView);
                    }
                    WebView webView = ((CommonWebActivity) target).webView;
                    if (webView != null) {
                        webView.reload();
                        return;
                    }
                    return;
                // AttentionStoreView target. Both the follow label in the parent view and the
                // background follow the emitted state. A toast is shown only when clickEvent is
                // set: with a success icon when followed, without an icon when unfollowed.
                // clickEvent is cleared at the end in both cases, so state changes not caused by a
                // click stay silent.
                case 25:
                    Boolean bool3 = (Boolean) obj;
                    AttentionStoreView.Companion companion4 = AttentionStoreView.Companion;
                    Intrinsics.checkNotNullParameter((AttentionStoreView) target, "this$0");
                    Intrinsics.checkNotNullExpressionValue(bool3, "it");
                    // The word over the follow shape tells the state its background shows.
                    ((TextView) ((View) ((AttentionStoreView) target).getParent()).findViewById(R.id.shop_follow_word)).setText(bool3.booleanValue() ? R.string.app_followed : R.string.app_follow);
                    if (bool3.booleanValue()) {
                        ((AttentionStoreView) target).binding.getRoot().setBackgroundResource(R.drawable.bg_store_followed);
                        if (((AttentionStoreView) target).clickEvent) {
                            Context context3 = ((AttentionStoreView) target).getContext();
                            Intrinsics.checkNotNullExpressionValue(context3, "context");
                            Integer num = R.drawable.ic_toast_success;
                            View inflate = LayoutInflater.from(context3).inflate(R.layout.layout_custom_toast_view, null);
                            ImageView imageView2 = (ImageView) inflate.findViewById(R.id.icon);
                            TextView textView5 = (TextView) inflate.findViewById(R.id.text);
                            if (num == null) {
                                imageView2.setVisibility(View.GONE);
                            } else {
                                imageView2.setVisibility(View.VISIBLE);
                                imageView2.setBackgroundResource(num.intValue());
                            }
                            textView5.setText(context3.getResources().getString(R.string.toast_follow_shop_success));
                            // The same single-toast replacement as in showCollectFeedback: the
                            // toast held in the static is cancelled, and a new one is stored and
                            // configured through it.
                            Toast toast6 = ToastDismissCallback.toast;
                            if (toast6 != null) {
                                toast6.cancel();
                            }
                            ToastDismissCallback.toast = new Toast(context3);
                            Toast toast7 = ToastDismissCallback.toast;
                            if (toast7 != null) {
                                toast7.setView(inflate);
                            }
                            Toast toast8 = ToastDismissCallback.toast;
                            if (toast8 != null) {
                                toast8.setGravity(Gravity.CENTER, 0, 0);
                            }
                            Toast toast9 = ToastDismissCallback.toast;
                            if (toast9 != null) {
                                toast9.setDuration(Toast.LENGTH_SHORT);
                            }
                            Toast toast10 = ToastDismissCallback.toast;
                            if (toast10 != null) {
                                toast10.show();
                            }
                        }
                    } else {
                        ((AttentionStoreView) target).binding.getRoot().setBackgroundResource(R.drawable.bg_store_unfollowed);
                        if (((AttentionStoreView) target).clickEvent) {
                            Context context4 = ((AttentionStoreView) target).getContext();
                            Intrinsics.checkNotNullExpressionValue(context4, "context");
                            View inflate2 = LayoutInflater.from(context4).inflate(R.layout.layout_custom_toast_view, null);
                            ImageView imageView3 = (ImageView) inflate2.findViewById(R.id.icon);
                            TextView textView6 = (TextView) inflate2.findViewById(R.id.text);
                            // The unfollow toast always hides the icon view.
                            imageView3.setVisibility(View.GONE);
                            textView6.setText(context4.getResources().getString(R.string.toast_unfollow_shop_success));
                            Toast toast11 = ToastDismissCallback.toast;
                            if (toast11 != null) {
                                toast11.cancel();
                            }
                            ToastDismissCallback.toast = new Toast(context4);
                            Toast toast12 = ToastDismissCallback.toast;
                            if (toast12 != null) {
                                toast12.setView(inflate2);
                            }
                            Toast toast13 = ToastDismissCallback.toast;
                            if (toast13 != null) {
                                toast13.setGravity(Gravity.CENTER, 0, 0);
                            }
                            Toast toast14 = ToastDismissCallback.toast;
                            if (toast14 != null) {
                                toast14.setDuration(Toast.LENGTH_SHORT);
                            }
                            Toast toast15 = ToastDismissCallback.toast;
                            if (toast15 != null) {
                                toast15.show();
                            }
                        }
                    }
                    ((AttentionStoreView) target).clickEvent = false;
                    return;
                // The collect feedback lives in its own method; see showCollectFeedback.
                case 26:
                    showCollectFeedback(obj);
                    return;
                // Any selector outside 0 to 26 lands here. The value is not read; the
                // PriceStrikeThroughTextView simply re-applies its cachedPrice.
                default:
                    Boolean bool4 = (Boolean) obj;
                    int i19 = PriceStrikeThroughTextView.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter((PriceStrikeThroughTextView) target, "this$0");
                    ((PriceStrikeThroughTextView) target).setPrice(((PriceStrikeThroughTextView) target).cachePrice);
                    return;
            }
        } catch (Throwable th) {
            // rethrow never returns normally. Writing throw in front of the call tells the
            // compiler this path ends.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable (including checked ones) without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so no conversion or wrapping happens.
        // The original throwable propagates exactly as it was caught.
        throw (T) thrown;
    }
}
