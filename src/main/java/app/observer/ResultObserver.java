/*
 * Turns observed values into screen updates through a single Observer type. Each instance holds an
 * integer id and two captured objects. onChanged switches on that id and runs one of fourteen
 * handlers, casting first, second and the observed value to the types that handler expects. The
 * handlers cover an authentication result screen, load-more binding for several lists, logistics
 * tracks, search suggestions, paged coupon, product and store results, an update download dialog
 * and a store-follow toggle. Ids 0 to 12 each have their own case, and any other id falls to the
 * default handler.
 */
package app.observer;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.melroto.mro.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.melroto.mro.app.authentication.AuthenticationResultActivity;
import com.melroto.mro.app.category.CategoryActivity;
import com.melroto.mro.app.logistics.InvoiceLogisticsDetailActivity;
import com.melroto.mro.app.logistics.LogisticsDetailActivity;
import com.melroto.mro.app.search.SearchActivity;
import com.melroto.mro.app.search.SearchCouponProductActivity;
import com.melroto.mro.base.appupdater.AppUpdaterBean;
import com.melroto.mro.base.common.CommonRefreshLayout;
import com.melroto.mro.base.widget.AttentionStoreView;
import com.melroto.mro.base.widget.SearchEditView;
import com.melroto.mro.data.AuthenticationResultData;
import com.melroto.mro.data.InvoiceTrackInfo;
import com.melroto.mro.data.LogisticsTrackInfo;
import com.melroto.mro.data.ProductData;
import com.melroto.mro.data.SearchCouponProductResult;
import com.melroto.mro.data.SearchProductData;
import com.melroto.mro.data.StoreListBean;
import com.melroto.mro.data.StoreListResult;
import com.melroto.mro.data.TraceBean;
import com.melroto.mro.data.TrackItemInfo;

import app.viewmodel.SearchCouponProductViewModel;
import app.viewmodel.SearchCanUseGoodsFilterTask;
import app.viewmodel.SearchRecommendWordJob;
import app.viewmodel.CategoryViewModel;
import app.viewmodel.SearchViewModel;
import app.viewmodel.AttentionViewModel;

import app.home.main.PopShopListFragment;

import kotlin.jvm.internal.Intrinsics;


import app.tracker.TrackerUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.search.ui.StoreListFragment;
import app.search.ui.SearchResultFragment;
import app.search.ui.ReportViewEventCoroutine;
import app.search.ui.ReportSearchResultViewEventCoroutine;
import app.search.ui.SearchActivityResultFragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.databinding.FragmentTabReplenishmentBinding;
import app.databinding.AppUpdaterDialogBinding;
import app.databinding.SelectionListBinding;
import app.databinding.FragmentSearchResultOnlySearchBinding;
import app.databinding.FragmentSearchResultOnlySortBinding;
import app.databinding.AuthenticationBinding;
import app.databinding.RecyclerListBinding9;
import app.databinding.ActivitySearchBinding;
import app.databinding.ActivitySearchCouponProductBinding;
import app.databinding.FragmentStoreListItemBinding;

import app.brand.ProductListAdapter;
import app.brand.MixedProductAdapter;

import app.base.BaseListViewModel;
import app.base.BindingAdapters;
import app.base.BrowseRecordItem;

import app.logistics.detail.InvoiceTraceAdapter;
import app.logistics.detail.LogisticsTrackAdapter;

import app.callbacks.CouponListFragment;

import app.replenishment.ReplenishmentFragment;

import app.click.ActionClickListener;
import app.click.TargetClickListener;

import app.download.DownloadResult;
import app.download.FileIOInfo;

import app.update.UpdaterVersionDialog;

import app.ui.ToastUtils;

import app.scope.AppScope;

import app.log.AppLogger;

import apk.ApkUtils;

public final class ResultObserver implements Observer {
    /**
     * Chooses the handler in onChanged and so fixes which types first and second must hold; a
     * mismatched pairing fails with a ClassCastException on the first change, not at construction.
     */
    public final int id;
    /**
     * Captured context for the handler, such as the owning screen, a binding, an adapter or a view
     * model; its meaning depends entirely on id, and the same holds for second.
     */
    public final Object first;
    public final Object second;

    /**
     * Arguments are stored exactly as given, with id last; nothing checks here that first and
     * second suit the id.
     */
    public ResultObserver(Object first, Object second, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs for each new value, and obj is cast to the type the selected case expects; every case
     * ends in a return, so no case falls through into the next.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.id) {
            case 0:
                // Case 0 renders an authentication result: approvalResult 1, 2 and any other value
                // each pick their own texts, badge drawable, click listener and which of the two
                // panels is visible.
                AuthenticationBinding binding = (AuthenticationBinding) this.first;
                final AuthenticationResultActivity authenticationResultActivity = (AuthenticationResultActivity) this.second;
                final AuthenticationResultData authenticationResultData = (AuthenticationResultData) obj;
                int fromType = AuthenticationResultActivity.DEFAULT_FROM_TYPE;
                Intrinsics.checkNotNullParameter(authenticationResultActivity, "this$0");
                // Hands the whole result to the binding before the branch below sets individual
                // texts, images and listeners.
                binding.setAuthResult(authenticationResultData);
                int approvalResult = authenticationResultData.getApprovalResult();
                if (approvalResult == 1) {
                    ImageView imageView = binding.avatar;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.image");
                    Collection<String> businessLicensePhotos = authenticationResultData.getBusinessLicensePhotos();
                    // Loads the first business licence photo, or passes an empty string with the
                    // licence placeholder drawable when the photo list is null or empty.
                    BindingAdapters.loadImageWithOptions(imageView, (businessLicensePhotos == null || businessLicensePhotos.isEmpty()) ? "" : authenticationResultData.getBusinessLicensePhotos().get(0), 0, R.drawable.ic_license_placeholder);
                    binding.phoneText.setText(R.string.auth_success_phone);
                    binding.emailText.setText(R.string.auth_success_email);
                    binding.nameText.setText(R.string.auth_company_name);
                    // Glide request tied to the activity that loads a drawable resource into the
                    // badge; each branch repeats this call with its own drawable.
                    Glide.get(authenticationResultActivity).getRequestManagerRetriever().get(authenticationResultActivity).load(R.drawable.ic_auth_result).into(binding.badge);
                    // Only this branch puts a listener on statusText and shows the right panel;
                    // the other two branches attach a listener to nameText and show the left panel
                    // instead.
                    binding.statusText.setOnClickListener(new TargetClickListener(authenticationResultActivity, 1));
                    binding.panelRight.setVisibility(View.VISIBLE);
                    binding.panelLeft.setVisibility(View.GONE);
                } else if (approvalResult != 2) {
                    Glide.get(authenticationResultActivity).getRequestManagerRetriever().get(authenticationResultActivity).load(R.drawable.ic_auth_reviewing).into(binding.badge);
                    binding.phoneText.setText(R.string.auth_phone_tip);
                    binding.emailText.setText(R.string.auth_email_tip);
                    binding.nameText.setText(R.string.auth_company_name);
                    binding.nameText.setOnClickListener(new ActionClickListener(authenticationResultActivity, 1));
                    binding.panelRight.setVisibility(View.GONE);
                    binding.panelLeft.setVisibility(View.VISIBLE);
                } else {
                    binding.phoneText.setText(R.string.auth_failed_phone);
                    TextView textView = binding.emailText;
                    // The failure text is a format string with one placeholder, filled from the
                    // approval opinion; a null opinion becomes an empty string so the text never
                    // shows "null".
                    String string = authenticationResultActivity.getString(R.string.auth_failed_reason);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.recognition_fail_reason)");
                    Object[] objArr = new Object[1];
                    String approvalOpinion = authenticationResultData.getApprovalOpinion();
                    objArr[0] = approvalOpinion != null ? approvalOpinion : "";
                    // Copies the one-element argument array; an opinion such as "image unclear" is
                    // inserted into the resource text at its placeholder.
                    String format = String.format(string, Arrays.copyOf(objArr, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    textView.setText(format);
                    Glide.get(authenticationResultActivity).getRequestManagerRetriever().get(authenticationResultActivity).load(R.drawable.ic_auth_result).into(binding.badge);
                    binding.nameText.setText(R.string.auth_company_name_failed);
                    binding.nameText.setOnClickListener(new AuthenticationResultClickListener(authenticationResultActivity, 1));
                    binding.panelRight.setVisibility(View.GONE);
                    binding.panelLeft.setVisibility(View.VISIBLE);
                }
                return;
            case 1:
                // Cases 1 to 4 and case 10 share one shape: a load-more event goes to a view
                // model's bindLoadMore together with the RecyclerView that event should drive.
                final CategoryViewModel categoryViewModel = (CategoryViewModel) this.first;
                final CategoryActivity categoryActivity = (CategoryActivity) this.second;
                final BrowseRecordItem browseRecordItem = (BrowseRecordItem) obj;
                String currentTitle = CategoryActivity.currentTitle;
                Intrinsics.checkNotNullParameter(categoryViewModel, "$categoryViewModel");
                Intrinsics.checkNotNullParameter(categoryActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(browseRecordItem, "it");
                RecyclerView rvDetail = categoryActivity.getBinding().rvContent;
                Intrinsics.checkNotNullExpressionValue(rvDetail, "binding.rvDetail");
                // The view model is used directly here, whereas cases 3 and 4 skip the call when
                // their view model is null.
                categoryViewModel.bindLoadMore(browseRecordItem, rvDetail);
                return;
            case 2:
                final PopShopListFragment popShopListFragment = (PopShopListFragment) this.first;
                final FragmentStoreListItemBinding fragmentStoreListItemBinding = (FragmentStoreListItemBinding) this.second;
                BrowseRecordItem browseRecordItem2 = (BrowseRecordItem) obj;
                int zero = PopShopListFragment.ZERO;
                Intrinsics.checkNotNullParameter(popShopListFragment, "this$0");
                Intrinsics.checkNotNullParameter(fragmentStoreListItemBinding, "$binding");
                // Taken from the fragment on each change rather than captured, so the current view
                // model receives the event.
                BaseListViewModel popViewModel = popShopListFragment.getMViewModel();
                Intrinsics.checkNotNullExpressionValue(browseRecordItem2, "loadMoreEvent");
                RecyclerView recyclerView = fragmentStoreListItemBinding.recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvList");
                popViewModel.bindLoadMore(browseRecordItem2, recyclerView);
                return;
            case 3:
                final CouponListFragment callbackHost = (CouponListFragment) this.first;
                final RecyclerListBinding9 recyclerListBinding9 = (RecyclerListBinding9) this.second;
                BrowseRecordItem browseRecordItem3 = (BrowseRecordItem) obj;
                int hostIndex = CouponListFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(callbackHost, "this$0");
                Intrinsics.checkNotNullParameter(recyclerListBinding9, "$binding");
                // A null view model drops the event without binding anything.
                BaseListViewModel hostViewModel = callbackHost.getViewModel();
                if (hostViewModel != null) {
                    Intrinsics.checkNotNullExpressionValue(browseRecordItem3, "it");
                    RecyclerView recyclerView2 = recyclerListBinding9.list;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rvList");
                    hostViewModel.bindLoadMore(browseRecordItem3, recyclerView2);
                }
                return;
            case 4:
                ReplenishmentFragment replenishmentFragment = (ReplenishmentFragment) this.first;
                final FragmentTabReplenishmentBinding fragmentTabReplenishmentBinding = (FragmentTabReplenishmentBinding) this.second;
                final BrowseRecordItem browseRecordItem4 = (BrowseRecordItem) obj;
                int defaultTab = ReplenishmentFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(replenishmentFragment, "this$0");
                Intrinsics.checkNotNullParameter(fragmentTabReplenishmentBinding, "$bind");
                // As in case 3, a null view model skips the bind, but the refresh handling below
                // still runs.
                BaseListViewModel replenishmentViewModel = replenishmentFragment.getViewModel();
                if (replenishmentViewModel != null) {
                    Intrinsics.checkNotNullExpressionValue(browseRecordItem4, "it");
                    RecyclerView recyclerView3 = fragmentTabReplenishmentBinding.goodsList;
                    Intrinsics.checkNotNullExpressionValue(recyclerView3, "bind.rvList");
                    replenishmentViewModel.bindLoadMore(browseRecordItem4, recyclerView3);
                }
                // Reads the fragment's own binding field, not the captured one; a null binding or
                // refresh layout makes the refresh check false.
                FragmentTabReplenishmentBinding refreshListBinding22 = replenishmentFragment.binding;
                SwipeRefreshLayout swipeRefreshLayout3;
                // Stops the pull-to-refresh spinner only when it is spinning and the event's type
                // is not 2; an event of type 2 leaves it running.
                if (((refreshListBinding22 == null || (swipeRefreshLayout3 = refreshListBinding22.refreshLayout) == null || !swipeRefreshLayout3.isRefreshing()) ? false : true) && browseRecordItem4.type != 2) {
                    CommonRefreshLayout swipeRefreshLayout2;
                    if (refreshListBinding22 != null && (swipeRefreshLayout2 = refreshListBinding22.refreshLayout) != null) {
                        swipeRefreshLayout2.setRefreshing(false);
                    }
                }
                return;
            case 5:
                // Case 5 swaps the invoice trace adapter's list for the new traces, redraws it and
                // passes the trace count to the binding's setIndex.
                InvoiceTraceAdapter invoiceTraceAdapter = (InvoiceTraceAdapter) this.first;
                final SelectionListBinding selectionListBinding = (SelectionListBinding) this.second;
                final InvoiceTrackInfo invoiceTrackInfo = (InvoiceTrackInfo) obj;
                int defaultFlag = InvoiceLogisticsDetailActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(invoiceTraceAdapter, "$trackAdapter");
                List<TraceBean> traces = invoiceTrackInfo.getTraces();
                // A null trace list throws here, before the adapter is changed.
                Intrinsics.checkNotNullParameter(traces, "value");
                invoiceTraceAdapter.traces = traces;
                // Full redraw because the whole list was replaced; with 4 traces, setIndex then
                // receives 4.
                invoiceTraceAdapter.notifyDataSetChanged();
                selectionListBinding.setIndex(invoiceTrackInfo.getTraces().size());
                return;
            case 6:
                // Case 6 mirrors case 5 for logistics tracks: the track groups replace the
                // adapter's list, and their count goes to setSelectedIndex on the activity
                // binding.
                final LogisticsTrackAdapter logisticsTrackAdapter = (LogisticsTrackAdapter) this.first;
                final LogisticsDetailActivity logisticsDetailActivity = (LogisticsDetailActivity) this.second;
                final LogisticsTrackInfo logisticsTrackInfo = (LogisticsTrackInfo) obj;
                LogisticsDetailActivity.Companion companion = LogisticsDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(logisticsTrackAdapter, "$trackAdapter");
                Intrinsics.checkNotNullParameter(logisticsDetailActivity, "this$0");
                List<TrackItemInfo> trackGroups = logisticsTrackInfo.getTrackGroups();
                Intrinsics.checkNotNullParameter(trackGroups, "value");
                logisticsTrackAdapter.trackGroups = trackGroups;
                logisticsTrackAdapter.notifyDataSetChanged();
                logisticsDetailActivity.getBinding().setSelectedIndex(logisticsTrackInfo.getTrackGroups().size());
                return;
            case 7:
                // Case 7 loads search-word suggestions into the SearchEditView together with the
                // view model's current searchType, then asks the view to refresh its state.
                final ActivitySearchBinding activitySearchBinding = (ActivitySearchBinding) this.first;
                final SearchActivity searchActivity = (SearchActivity) this.second;
                final List<com.melroto.mro.data.SearchWordInfo> list = (List) obj;
                String searchSourcePage = SearchActivity.sourcePage;
                Intrinsics.checkNotNullParameter(activitySearchBinding, "$binding");
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                SearchEditView searchEditView = activitySearchBinding.searchView;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                String searchType = searchActivity.getViewModel().searchType;
                Objects.requireNonNull(searchEditView);
                Intrinsics.checkNotNullParameter(searchType, "searchType");
                searchEditView.dataList = list;
                searchEditView.searchType = searchType;
                // hadData follows the list contents, so an empty suggestion list sets it false
                // before refreshState is called.
                searchEditView.hadData = !list.isEmpty();
                searchEditView.binding.searchWords.setList(list);
                searchEditView.refreshState();
                return;
            case 8:
                // Case 8 applies one page of coupon-eligible products: page 1 relaunches the
                // filter task and clears the list, then every page is appended, a tip line is
                // shown or hidden and the load-more state is set.
                final SearchCouponProductActivity searchCouponProductActivity = (SearchCouponProductActivity) this.first;
                final ActivitySearchCouponProductBinding activitySearchCouponProductBinding = (ActivitySearchCouponProductBinding) this.second;
                final SearchCouponProductResult searchCouponProductResult = (SearchCouponProductResult) obj;
                SearchCouponProductActivity.Launcher launcher = SearchCouponProductActivity.launcher;
                Intrinsics.checkNotNullParameter(searchCouponProductActivity, "this$0");
                Intrinsics.checkNotNullParameter(activitySearchCouponProductBinding, "$binding");
                // Cleared on every result, whatever page it carries.
                searchCouponProductActivity.pendingKeywordSearch = false;
                // Only the first page starts SearchCanUseGoodsFilterTask, so loading later pages
                // does not relaunch it.
                if (searchCouponProductResult.getPageNum() == 1) {
                    SearchCouponProductViewModel couponViewModel = searchCouponProductActivity.getViewModel();
                    String keyword = searchCouponProductResult.getKeyword();
                    String couponCode = searchCouponProductActivity.couponCode;
                    // A missing coupon code is passed on as an empty string.
                    String couponCodeOrEmpty = couponCode != null ? couponCode : "";
                    List<String> categorys = searchCouponProductActivity.searchParams.getCategorys();
                    List<String> brands = searchCouponProductActivity.searchParams.getBrands();
                    searchCouponProductActivity.searchParams.getAttrs();
                    String minPrice = searchCouponProductActivity.getFilterPopup().minPrice;
                    String maxPrice = searchCouponProductActivity.getFilterPopup().maxPrice;
                    Objects.requireNonNull(couponViewModel);
                    Intrinsics.checkNotNullParameter(keyword, "keyWord");
                    // Runs on the IO dispatcher in the view model's scope, so clearing the view
                    // model cancels it; the empty string sits between the keyword and minPrice.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(couponViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchCanUseGoodsFilterTask(brands, categorys, couponViewModel, keyword, "", minPrice, maxPrice, couponCodeOrEmpty, null));
                }
                // The tip prefers the coupon description and falls back to searchTips only when
                // that is null or empty, with null becoming ""; a description of "" and tips of
                // "Try another word" shows the tips, and both null hides the tip view.
                String couponDesc = searchCouponProductResult.getCouponDesc();
                String tips;
                if (!(couponDesc == null || couponDesc.length() == 0)) {
                    tips = searchCouponProductResult.getCouponDesc();
                    if (tips == null) {
                        tips = "";
                    }
                } else {
                    String couponSearchTips = searchCouponProductResult.getSearchTips();
                    if (couponSearchTips == null) {
                        couponSearchTips = "";
                    }
                    tips = couponSearchTips;
                }
                if (tips.length() != 0) {
                    activitySearchCouponProductBinding.tipsText.setText(tips);
                    activitySearchCouponProductBinding.tipsText.setVisibility(View.VISIBLE);
                } else {
                    activitySearchCouponProductBinding.tipsText.setVisibility(View.GONE);
                }
                List<ProductData> data = searchCouponProductResult.getData();
                // Page 1 empties the adapter's products and copies the current sort label into
                // skuFilter before the new rows are added.
                if (searchCouponProductResult.getPageNum() == 1) {
                    searchCouponProductActivity.getFilterState().products.clear();
                    ProductListAdapter filterState = searchCouponProductActivity.getFilterState();
                    String sortLabel = searchCouponProductActivity.getSortLabel();
                    Objects.requireNonNull(filterState);
                    filterState.skuFilter = sortLabel;
                }
                // Into an empty list the page triggers a full redraw, otherwise only the inserted
                // range is notified: 15 existing rows plus 15 new gives
                // notifyItemRangeInserted(15, 15). An empty page still redraws so a cleared page 1
                // shows as empty.
                if (!data.isEmpty()) {
                    int size = searchCouponProductActivity.getFilterState().products.size();
                    int size2 = data.size();
                    searchCouponProductActivity.getFilterState().products.addAll(data);
                    if (size == 0) {
                        searchCouponProductActivity.getFilterState().notifyDataSetChanged();
                    } else {
                        searchCouponProductActivity.getFilterState().notifyItemRangeInserted(size, size2);
                    }
                } else {
                    searchCouponProductActivity.getFilterState().notifyDataSetChanged();
                }
                // The view report runs in the app-wide scope, not the view model's, and only when
                // useLocation is false.
                if (!searchCouponProductActivity.getViewModel().useLocation) {
                    kotlinx.coroutines.BuildersKt.launch(AppScope.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReportViewEventCoroutine(true, searchCouponProductActivity, null));
                }
                // Treats 15 as the page size: page 2 of a total of 40 gives 30 < 40, so more can
                // load, while page 3 gives 45, not below 40, so loading is marked finished.
                if (searchCouponProductResult.getPageNum() * 15 < searchCouponProductResult.getTotal()) {
                    searchCouponProductActivity.getViewModel().finishLoadMore("");
                    return;
                } else {
                    searchCouponProductActivity.getViewModel().finishLoadMoreNoMore("");
                    return;
                }
            case 9:
                // Case 9 applies a page of product search results: page 1 adjusts categories and
                // recommendation state and may merge earlier products, then every page is added to
                // the adapter, the load-more state is set and tab 1 also configures the adapter
                // and tracks the count.
                final SearchActivityResultFragment searchActivityResultFragment = (SearchActivityResultFragment) this.first;
                final SearchViewModel searchViewModel = (SearchViewModel) this.second;
                final SearchProductData searchProductData = (SearchProductData) obj;
                SearchActivityResultFragment noneFragment = SearchActivityResultFragment.NONE;
                Intrinsics.checkNotNullParameter(searchActivityResultFragment, "this$0");
                Intrinsics.checkNotNullParameter(searchViewModel, "$vm");
                if (searchProductData.getPageNum() == 1) {
                    // Copies the selected tags into the search categories only when tags exist and
                    // no categories are set yet, so categories already chosen are kept.
                    if (!searchActivityResultFragment.selectedTags.isEmpty()) {
                        Collection<String> categorys2 = searchActivityResultFragment.searchParams.getCategorys();
                        if (categorys2 == null || categorys2.isEmpty()) {
                            searchActivityResultFragment.searchParams.setCategorys(searchActivityResultFragment.selectedTags);
                        }
                    }
                    // Cleared for every first page and set back to true below only when earlier
                    // products are merged in.
                    searchActivityResultFragment.loading = false;
                    // Tips type 3 makes the tip text the view model's categoryId and the input,
                    // along with the keyword, to a recommend-word job run on IO in the view
                    // model's scope.
                    if (searchProductData.getSearchTipsType() == 3) {
                        String searchTips2 = searchProductData.getSearchTips();
                        Intrinsics.checkNotNullParameter(searchTips2, "<set-?>");
                        searchViewModel.categoryId = searchTips2;
                        String searchTips3 = searchProductData.getSearchTips();
                        String keyWord = searchActivityResultFragment.searchParams.getKeyWord();
                        Intrinsics.checkNotNullParameter(searchTips3, "searchTips");
                        Intrinsics.checkNotNullParameter(keyWord, "keyWord");
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(searchViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchRecommendWordJob(searchTips3, keyWord, searchViewModel, null));
                    }
                    // Uses an empty list when productList holds no value yet.
                    Collection collection = searchViewModel.productList.getValue();
                    if (collection == null) {
                        collection = new ArrayList();
                    }
                    Collection data2 = searchProductData.getData();
                    // When the new page has data, or nothing earlier exists, the text view is
                    // hidden; only an empty first page with earlier products merges those products
                    // in, reports a view event and shows the text view.
                    if (((data2 == null || data2.isEmpty()) ? false : true) || collection.isEmpty()) {
                        FragmentSearchResultOnlySearchBinding fragmentSearchResultOnlySearchBinding = searchActivityResultFragment.binding;
                        TextView textView2 = fragmentSearchResultOnlySearchBinding != null ? fragmentSearchResultOnlySearchBinding.textView : null;
                        if (textView2 != null) {
                            textView2.setVisibility(View.GONE);
                        }
                    } else {
                        // Adds to the list returned by getData, so the result object itself
                        // carries the merged products when the adapter reads it below.
                        searchProductData.getData().addAll(collection);
                        searchActivityResultFragment.loading = true;
                        kotlinx.coroutines.BuildersKt.launch(AppScope.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReportSearchResultViewEventCoroutine(true, searchActivityResultFragment, null));
                        FragmentSearchResultOnlySearchBinding searchPageBinding32 = searchActivityResultFragment.binding;
                        TextView textView3 = searchPageBinding32 != null ? searchPageBinding32.textView : null;
                        if (textView3 != null) {
                            textView3.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // Runs for every page: page 1 clears the adapter list, and rows are then added
                // with the same full-redraw or range-insert rule as case 8.
                MixedProductAdapter productAdapter = searchActivityResultFragment.getProductAdapter();
                Intrinsics.checkNotNullParameter(productAdapter, "<this>");
                List<ProductData> data3 = searchProductData.getData();
                if (searchProductData.getPageNum() == 1) {
                    productAdapter.products.clear();
                }
                if (!data3.isEmpty()) {
                    int size3 = productAdapter.products.size();
                    int size4 = data3.size();
                    productAdapter.products.addAll(data3);
                    if (size3 == 0) {
                        productAdapter.notifyDataSetChanged();
                    } else {
                        productAdapter.notifyItemRangeInserted(size3, size4);
                    }
                } else {
                    productAdapter.notifyDataSetChanged();
                }
                // Same 15-per-page rule as case 8: page 1 of a total of 15 gives 15 < 15, which is
                // false, so no further page is requested.
                if (searchProductData.getPageNum() * 15 < searchProductData.getTotal()) {
                    int loadState = BaseListViewModel.LOAD_STATE;
                    searchViewModel.finishLoadMore("");
                } else {
                    int loadState = BaseListViewModel.LOAD_STATE;
                    searchViewModel.finishLoadMoreNoMore("");
                }
                // Only tab index 1 sets the adapter's search keyword, source and view model and
                // sends tracking; other tabs end after the load-more update.
                if (searchActivityResultFragment.tabIndex == 1) {
                    MixedProductAdapter productAdapter2 = searchActivityResultFragment.getProductAdapter();
                    SearchViewModel fragmentViewModel = searchActivityResultFragment.getViewModel();
                    // A null fragment view model leaves the adapter's searchKeyword null.
                    String hintText = fragmentViewModel != null ? fragmentViewModel.hintText : null;
                    productAdapter2.searchKeyword = hintText;
                    searchActivityResultFragment.getProductAdapter().searchSource = searchActivityResultFragment.getKeyword();
                    MixedProductAdapter productAdapter3 = searchActivityResultFragment.getProductAdapter();
                    searchProductData.getData().size();
                    Objects.requireNonNull(productAdapter3);
                    searchActivityResultFragment.getProductAdapter().viewModel = searchActivityResultFragment.getViewModel();
                    // Tracking fires only for page 1 and reports the total result count.
                    if (searchProductData.getPageNum() == 1) {
                        int total = searchProductData.getTotal();
                        SearchViewModel trackViewModel = searchActivityResultFragment.getViewModel();
                        int sourceType = SearchActivityResultFragment.sourceType;
                        String trackSourcePage = SearchActivity.sourcePage;
                        String sortType;
                        // The sort label is "默认排序" (default sort) only when sourceType is 0 and no
                        // activity tags are set; any other sourceType or any tag gives "其他排序"
                        // (other sort).
                        if (sourceType == 0) {
                            Collection<String> activityTags = searchActivityResultFragment.searchParams.getActivityTags();
                            if (activityTags == null || activityTags.isEmpty()) {
                                sortType = "默认排序";
                            } else {
                                sortType = "其他排序";
                            }
                        } else {
                            sortType = "其他排序";
                        }
                        // Sends the total, the category label "商品" (goods), the view model, the
                        // sort label and the action label "点击商品" (click goods).
                        TrackerUtil.track(total, "商品", trackViewModel, sortType, "点击商品");
                        return;
                    }
                    return;
                }
                return;
            case 10:
                // Case 10 binds load-more to the history list only when the view model's current
                // search type equals "商品"; a null binding or list, or any other type, drops the
                // event.
                final SearchResultFragment couponSearchFragment = (SearchResultFragment) this.first;
                final SearchViewModel searchViewModel2 = (SearchViewModel) this.second;
                BrowseRecordItem browseRecordItem5 = (BrowseRecordItem) obj;
                SearchResultFragment.Companion defaultFragment = SearchResultFragment.Companion;
                Intrinsics.checkNotNullParameter(couponSearchFragment, "this$0");
                Intrinsics.checkNotNullParameter(searchViewModel2, "$vm");
                FragmentSearchResultOnlySortBinding fragmentSearchResultOnlySortBinding = couponSearchFragment.mBinding;
                if (fragmentSearchResultOnlySortBinding != null) {
                    RecyclerView historyList = fragmentSearchResultOnlySortBinding.historyList;
                    if (historyList != null) {
                        // Compared with areEqual, so a null search type fails the match instead of
                        // throwing.
                        Object currentSearchType = searchViewModel2.searchTypeLiveData.getValue();
                        String couponSourcePage = SearchActivity.sourcePage;
                        if (Intrinsics.areEqual(currentSearchType, "商品")) {
                            Intrinsics.checkNotNullExpressionValue(browseRecordItem5, "loadMoreEvent");
                            searchViewModel2.bindLoadMore(browseRecordItem5, historyList);
                        }
                    }
                }
                return;
            case 11:
                // Case 11 applies a page of store results to the store adapter and decides whether
                // more pages can load.
                final StoreListFragment storeListFragment = (StoreListFragment) this.first;
                final SearchViewModel searchViewModel3 = (SearchViewModel) this.second;
                final StoreListResult storeListResult = (StoreListResult) obj;
                int storeIndex = StoreListFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(storeListFragment, "this$0");
                Intrinsics.checkNotNullParameter(searchViewModel3, "$vm");
                List<StoreListBean> list2 = storeListResult.getList();
                // Tracks every page, empty ones included, with this page's item count rather than
                // the total.
                TrackerUtil.track(list2.size(), "店铺", storeListFragment.getActivityViewModel(), "", "");
                if (!list2.isEmpty()) {
                    // Later pages append and notify only the inserted range; fewer than 15 items
                    // counts as the last page, so 9 new stores end loading.
                    if (storeListResult.getPageNum() > 1) {
                        int size5 = storeListFragment.getStoreAdapter().stores.size();
                        int size6 = list2.size();
                        storeListFragment.getStoreAdapter().stores.addAll(list2);
                        storeListFragment.getStoreAdapter().notifyItemRangeInserted(size5, size6);
                        if (list2.size() < 15) {
                            int loadState = BaseListViewModel.LOAD_STATE;
                            searchViewModel3.finishLoadMoreNoMore("");
                        } else {
                            int loadState = BaseListViewModel.LOAD_STATE;
                            searchViewModel3.finishLoadMore("");
                        }
                    } else {
                        // A page number of 1 or less replaces the list completely; loading stops
                        // when the page already holds the whole total or fewer than 15 items, so
                        // 15 of 15 stops and 15 of 40 continues.
                        storeListFragment.getStoreAdapter().stores.clear();
                        storeListFragment.getStoreAdapter().stores.addAll(list2);
                        storeListFragment.getStoreAdapter().notifyDataSetChanged();
                        if (list2.size() == storeListResult.getTotal()) {
                            int loadState = BaseListViewModel.LOAD_STATE;
                            searchViewModel3.finishLoadMoreNoMore("");
                        } else if (list2.size() < 15) {
                            int loadState = BaseListViewModel.LOAD_STATE;
                            searchViewModel3.finishLoadMoreNoMore("");
                        } else {
                            int loadState = BaseListViewModel.LOAD_STATE;
                            searchViewModel3.finishLoadMore("");
                        }
                    }
                } else {
                    // An empty page clears the list only for page 1, and later empty pages keep
                    // what is shown; in both cases loading is marked as having no more.
                    if (storeListResult.getPageNum() == 1) {
                        storeListFragment.getStoreAdapter().stores.clear();
                        storeListFragment.getStoreAdapter().notifyDataSetChanged();
                    }
                    int loadState = BaseListViewModel.LOAD_STATE;
                    searchViewModel3.finishLoadMoreNoMore("");
                }
                return;
            case 12:
                // Case 12 updates the update dialog from download results by state: -1 is failure,
                // 2 is completion, 1 is progress, and any other state changes nothing.
                final AppUpdaterDialogBinding appUpdaterDialogBinding = (AppUpdaterDialogBinding) this.first;
                final UpdaterVersionDialog updaterVersionDialog = (UpdaterVersionDialog) this.second;
                DownloadResult downloadResult = (DownloadResult) obj;
                int defaultStyle = UpdaterVersionDialog.defaultStyle;
                Intrinsics.checkNotNullParameter(appUpdaterDialogBinding, "$binding");
                Intrinsics.checkNotNullParameter(updaterVersionDialog, "this$0");
                long state = downloadResult.state;
                // On failure the message is logged locally, sent as a debug event through the
                // analytics SDK and shown as a retry prompt, and both text views are enabled
                // again.
                if (state == -1L) {
                    String failMessage = "下载失败：" + downloadResult.error;
                    Intrinsics.checkNotNullParameter(failMessage, "msg");
                    Log.d("SampleAppUpdate", failMessage);
                    // A single-entry map is copied into a JSONObject; a JSONException only prints
                    // its stack trace, and the UI updates below still run.
                    HashMap<String, String> logMap = new HashMap<>(1);
                    logMap.put("logMessage", "SampleAppUpdate : " + failMessage);
                    try {
                        JSONObject jSONObject = new JSONObject();
                        for (Map.Entry<String, String> entry : logMap.entrySet()) {
                            jSONObject.put(entry.getKey(), entry.getValue());
                        }
                        SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", jSONObject);
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }
                    appUpdaterDialogBinding.contentText.setText("下载失败，点击重新开始");
                    appUpdaterDialogBinding.sizeText.setText("下载失败，点击重新开始");
                    appUpdaterDialogBinding.contentText.setEnabled(true);
                    appUpdaterDialogBinding.sizeText.setEnabled(true);
                } else if (state == 2L) {
                    // On completion a false renew flag dismisses the dialog, a true one keeps it
                    // open with the update_downloading text, and a null bean leaves it as it is.
                    AppLogger appLogger = AppLogger.INSTANCE;
                    appLogger.log("SampleAppUpdate", "下载完成", true);
                    AppUpdaterBean appUpdaterBean = updaterVersionDialog.bean;
                    if (appUpdaterBean != null) {
                        if (!appUpdaterBean.getRenewFlag()) {
                            updaterVersionDialog.dismiss();
                        } else {
                            appUpdaterDialogBinding.sizeText.setText(R.string.update_downloading);
                        }
                    }
                    appUpdaterDialogBinding.contentText.setEnabled(true);
                    appUpdaterDialogBinding.sizeText.setEnabled(true);
                    // Reads the result data as FileIOInfo and uses its savePath to locate the
                    // downloaded package.
                    File file = new File(((FileIOInfo) downloadResult.data).savePath);
                    ApkUtils apkUtils = ApkUtils.INSTANCE;
                    // Installs only when the computed MD5 is non-null and equals the bean's
                    // expected MD5; a null hash, a null bean or a mismatch shows the checksum
                    // failure toast instead.
                    String md5 = ApkUtils.md5(file);
                    appLogger.log("SampleAppUpdate", "文件MD5:" + md5, true);
                    if (md5 != null) {
                        AppUpdaterBean appUpdaterBean2 = updaterVersionDialog.bean;
                        if (Intrinsics.areEqual(md5, appUpdaterBean2 != null ? appUpdaterBean2.getApkMd5() : null)) {
                            FragmentActivity activity = updaterVersionDialog.getActivity();
                            if (activity != null) {
                                // When the dialog has no activity, the install is skipped, but the
                                // handler still returns without the toast.
                                ApkUtils.install(activity, file);
                            }
                            return;
                        }
                    }
                    ToastUtils.INSTANCE.show("文件md5校验失败");
                } else if (state == 1L) {
                    FileIOInfo fileIOInfo = (FileIOInfo) downloadResult.data;
                    long totalSize = fileIOInfo.totalSize;
                    long percent = 0L;
                    // Integer percent that stays 0 when the total size is 0: 512 of 2048 bytes
                    // gives 51200 / 2048 = 25, shown as "25%", and 100 or more shows "完成" (done).
                    if (totalSize != 0L) {
                        percent = fileIOInfo.downloadedSize * 100 / totalSize;
                    }
                    if (percent < 100L) {
                        appUpdaterDialogBinding.contentText.setText(percent + "%");
                        appUpdaterDialogBinding.sizeText.setText(percent + "%");
                    } else {
                        appUpdaterDialogBinding.contentText.setText("完成");
                        appUpdaterDialogBinding.sizeText.setText("完成");
                    }
                }
                return;
            default:
                // Handles any id outside 0 to 12: true marks the view model as processing and sets
                // count 1 on the shared static defaultParams, while false only clears the view's
                // clickEvent flag.
                final AttentionViewModel attentionViewModel = (AttentionViewModel) this.first;
                final AttentionStoreView attentionStoreView = (AttentionStoreView) this.second;
                Boolean bool = (Boolean) obj;
                AttentionStoreView.Companion companion2 = AttentionStoreView.Companion;
                Intrinsics.checkNotNullParameter(attentionViewModel, "$vm");
                Intrinsics.checkNotNullParameter(attentionStoreView, "this$0");
                // A null Boolean throws here, before it is unboxed.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    attentionViewModel.processing.setValue(Boolean.TRUE);
                    AttentionStoreView.defaultParams.setCount(1);
                } else {
                    attentionStoreView.clickEvent = false;
                }
                return;
        }
    }
}
