/*
 * Dispatches each LiveData emission to one of seventeen handlers, chosen by kind: cases 0 to 15
 * and a default. Each handler casts first, second and the emitted value to its own types and then
 * acts on the screen objects it was given. The work includes launching activities, merging and
 * rebinding adapter data, driving paging through handleLoadMore, loadMoreComplete and loadMoreEnd,
 * resetting search parameters, and showing a toast. Several handlers build a HashMap of event
 * properties, copy it into a JSONObject and send it with SensorsDataAPI.track, printing and
 * dropping any JSONException. The observer keeps no state beyond its three final fields;
 * everything it changes lives in the passed objects or in the static ToastDismissCallback.toast.
 */
package app.detail;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melroto.mro.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.melroto.mro.app.detail.CheckShopAptitudeActivity;
import com.melroto.mro.app.detail.DetailActivity;
import com.melroto.mro.app.detail.DetailStatParams;
import com.melroto.mro.app.detail.ShopCredentialActivity;
import com.melroto.mro.app.search.SearchActivity;
import com.melroto.mro.app.search.SearchBarView;
import com.melroto.mro.app.search.SearchCouponProductActivity;
import com.melroto.mro.app.search.beans.SearchProductParamsBean;
import com.melroto.mro.app.wallet.WithdrawActivity;
import com.melroto.mro.base.common.CommonWebActivity;
import com.melroto.mro.base.widget.AttentionStoreView;
import com.melroto.mro.data.CategoryPolymerizationData;
import com.melroto.mro.data.DetailConfigLayoutData;
import com.melroto.mro.data.GoodsAttr;
import com.melroto.mro.data.GoodsDetail;
import com.melroto.mro.data.ImageData;
import com.melroto.mro.data.ProductData;
import com.melroto.mro.data.SearchProductData;
import com.melroto.mro.data.SearchWordInfo;

import app.base.BaseListViewModel;
import app.base.BrowseRecordItem;
import app.brand.ProductRecommendAdapter;
import app.callbacks.CouponCenterListFragment;

import app.coupon.ToastDismissCallback;
import app.databinding.BankCardEditBinding;
import app.databinding.FragmentSettlementListBinding;
import app.databinding.ActivitySearchBinding;
import app.databinding.ItemRecyclerBinding;
import app.databinding.FragmentGoldIncomeExpenditureBinding;
import app.databinding.ListGroupBinding;
import app.databinding.FragmentTabReplenishmentBinding;
import app.databinding.ActivitySearchCouponProductBinding;
import app.databinding.FragmentSearchResultOnlySearchBinding;
import app.databinding.SearchResultBinding;
import app.databinding.SectionListBinding;
import app.databinding.ListHeaderBinding;
import app.debug.ApiHosts;
import app.gold.GoldIncomeExpenditureFragment;
import app.gold.GoldIncomeExpenditureViewModel;
import app.gold.GoldSettlementRecordViewModel;
import app.gold.GoldWithdrawRecordFragment;
import app.home.main.AnalyticsTracker;
import app.replenishment.ReplenishmentFragment;
import app.scope.AppScope;
import app.search.ui.BrandFilterPopup;
import app.search.ui.FilterPopup;
import app.search.ui.ReportExposureCoroutine;
import app.search.ui.SearchHistoryFragment;
import app.search.ui.SearchResultFragment;
import app.search.ui.ShopSearchResultFragment;
import app.search.ui.SearchActivityResultFragment;
import app.search.ui.StoreListFragment;
import app.share.ShareDialogFragment;
import app.tracker.TrackerUtil;
import app.ui.ToastUtils;

import app.viewmodel.AttentionViewModel;
import app.viewmodel.ReplenishmentViewModel;
import app.viewmodel.SearchViewModel;
import app.wallet.SettlementListFragment;
import app.wallet.WalletViewModel;
import app.wallet.WithdrawRecordFragment;
import app.wallet.WithdrawalListViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single Observer whose behaviour is chosen by kind, fixed at construction. first and second
 * hold the two objects each branch casts to its own types, so a mismatched id and argument pair
 * fails with ClassCastException on the first emission.
 */
public final class CaseObserver implements Observer {
    /**
     * Selects the switch branch in onChanged. Values 0 to 15 have their own branch, and every
     * other value runs the default branch, which expects an AttentionViewModel and an
     * AttentionStoreView.
     */
    public final int kind;
    /**
     * Cast by each branch to its owner object, which may be an activity, fragment, view model or
     * binding depending on kind.
     */
    public final Object first;
    /**
     * In cases 0, 2, 3, 14 and 15 this is a Ref.ObjectRef whose element is read on each emission,
     * not at construction. The object it points to can therefore be assigned after this observer
     * is built, but it must be set before the first value arrives.
     */
    public final Object second;

    /**
     * The id must match the branch that expects the types of first and second. Any id not listed
     * as a case falls through to the default branch.
     */
    public CaseObserver(Object first, Object second, int kind) {
        // All three fields are final, so an instance keeps one behaviour for its whole life; a
        // different behaviour needs a new observer.
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The emitted value must match the branch: Boolean for 0, 14 and the default, GoodsDetail for
     * 1, and BrowseRecordItem for 2, 3, 4, 9, 13 and 15. It is SearchProductData for 5 and 11,
     * SearchWordInfo for 6, CategoryPolymerizationData for 7, a List of strings for 8, and String
     * for 10 and 12. A null Boolean throws when case 0 or the default branch unboxes it.
     */
    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        // Shared empty-string fallback, used for a null shop code, a missing share image path, a
        // null search type, and as the text that clears the code input.
        String str = "";
        // Only case 5 assigns and reads this, and it stays null when that fragment has no binding.
        SwipeRefreshLayout swipeRefreshLayout = null;
        switch (kind) {
            // Result of verifying the entered code. True hides the keyboard, opens the next screen
            // and finishes this one; false clears the input, requests a fresh code and shows an
            // error toast.
            case 0:
                CheckShopAptitudeActivity checkShopAptitudeActivity = (CheckShopAptitudeActivity) this.first;
                Ref.ObjectRef ref$ObjectRef = (Ref.ObjectRef) this.second;
                Boolean isVerify = (Boolean) value;
                CheckShopAptitudeActivity.Companion companion = CheckShopAptitudeActivity.Companion;
                if (isVerify.booleanValue()) {
                    TextView tvSubmit = checkShopAptitudeActivity.getBinding().tvSubmit;
                    // The submit button is passed as the view whose window the keyboard is hidden
                    // from, before the screen is left.
                    app.ui.ViewUtils.hideKeyboard(tvSubmit);
                    // Type 1 opens the shop credential screen carrying the shop code. Any other
                    // type opens the common web page at the personal-info URL from ApiHosts, with
                    // a fixed title.
                    if (checkShopAptitudeActivity.type == 1) {
                        String shopCode = (String) ref$ObjectRef.element;
                        Intent intent = new Intent(checkShopAptitudeActivity, ShopCredentialActivity.class);
                        // A null shop code is sent as the empty string, so the shopCode extra is
                        // present in every launch.
                        if (shopCode == null) {
                            shopCode = str;
                        }
                        intent.putExtra("shopCode", shopCode);
                        checkShopAptitudeActivity.startActivity(intent);
                    } else {
                        CommonWebActivity.Launcher launcher = CommonWebActivity.launcher;
                        ApiHosts apiHosts = ApiHosts.INSTANCE;
                        launcher.start(checkShopAptitudeActivity, ApiHosts.INSTANCE.getPersonalInfoUrl(), "个人信息收集清单");
                    }
                    // finish comes after startActivity in both paths, so the check screen closes
                    // only once the next screen has been launched.
                    checkShopAptitudeActivity.finish();
                    return;
                }
                // The failure path runs in this order: clear the typed code, ask the view model
                // for a new code, then report the error.
                checkShopAptitudeActivity.getBinding().codeInput.setText(str);
                checkShopAptitudeActivity.getViewModel().fetchPhoneCode();
                ToastUtils.INSTANCE.show("验证码错误，请重试");
                return;
            case 1:
                // Goods detail arrival. The configured top and bottom images are merged into the
                // detail image list. The detail is then published to the activity and adapter,
                // view and ProductDetail events are sent, the SKU row may be hidden, the
                // recommendation load starts, and the share dialog is set up.
                DetailActivity detailActivity = (DetailActivity) this.first;
                GoodsDetailAdapter goodsDetailAdapter = (GoodsDetailAdapter) this.second;
                GoodsDetail goodsDetail = (GoodsDetail) value;
                DetailActivity.Navigator companion2 = DetailActivity.Navigator;
                // The layout config is read once, at this emission. If it has not arrived yet, no
                // configured images are merged for this detail.
                DetailConfigLayoutData detailConfigLayoutData = detailActivity.getViewModel().layoutConfig.getValue();
                if (detailConfigLayoutData != null) {
                    List<ImageData> goodsDetailTopLayoutList = detailConfigLayoutData.getGoodsDetailTopLayoutList();
                    // containsAll, which relies on ImageData equals, stops the same configured
                    // images being inserted again if the same GoodsDetail object is emitted twice.
                    // Top images go at index 0: detail [A, B] with top [T] becomes [T, A, B], and
                    // a repeat emission leaves it unchanged.
                    if (goodsDetailTopLayoutList != null && !goodsDetail.getDetailImageVOList().containsAll(goodsDetailTopLayoutList)) {
                        goodsDetail.getDetailImageVOList().addAll(0, goodsDetailTopLayoutList);
                    }
                    List<ImageData> goodsDetailBottomLayoutList = detailConfigLayoutData.getGoodsDetailBottomLayoutList();
                    // Bottom images are appended under the same guard: [T, A, B] with bottom [Z]
                    // becomes [T, A, B, Z].
                    if (goodsDetailBottomLayoutList != null && !goodsDetail.getDetailImageVOList().containsAll(goodsDetailBottomLayoutList)) {
                        goodsDetail.getDetailImageVOList().addAll(goodsDetailBottomLayoutList);
                    }
                }
                // The activity and the adapter hold the same GoodsDetail instance, merged image
                // list included. The adapter is then fully refreshed because the whole page
                // content may have changed.
                detailActivity.goodsDetail = goodsDetail;
                detailActivity.updateSaleButton();
                goodsDetailAdapter.goodsDetail = goodsDetail;
                goodsDetailAdapter.notifyDataSetChanged();
                AnalyticsTracker.trackClientView$default(AnalyticsTracker.instance, "商详页", goodsDetail.getSkuName(), DetailActivity.pageTitle, "" + goodsDetail.getSkuCode(), "商品", null, 32);
                // Event properties hold the brand from the first attribute when present, the price
                // under both the original and present keys, the name and the SKU code. The
                // activity's stat params may then add entries of their own.
                HashMap hashMap = new HashMap();
                List<GoodsAttr> attrList = goodsDetail.getAttrList();
                if (attrList != null) {
                    // getOrNull returns null for an empty attribute list, so an empty or null list
                    // simply leaves brand_name out.
                    GoodsAttr goodsAttr = CollectionsKt.getOrNull(attrList, 0);
                    if (goodsAttr != null) {
                        String attrValue = goodsAttr.getAttrValue();
                        if (attrValue != null) {
                            hashMap.put("brand_name", attrValue);
                        }
                    }
                }
                hashMap.put("original_price", goodsDetail.getPrice());
                hashMap.put("present_price", goodsDetail.getPrice());
                hashMap.put("product_name", goodsDetail.getSkuName());
                hashMap.put("material_id", goodsDetail.getSkuCode());
                DetailStatParams detailStatParams = detailActivity.statParams;
                if (detailStatParams != null) {
                    detailStatParams.putStatParams(hashMap);
                }
                // Entries are copied into a JSONObject one by one. A JSONException skips only the
                // ProductDetail event; the rest of the branch still runs.
                try {
                    JSONObject jSONObject = new JSONObject();
                    for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                        jSONObject.put((String) entry.getKey(), entry.getValue());
                    }
                    SensorsDataAPI.sharedInstance().track("ProductDetail", jSONObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // One or zero SKUs hides the SKU selector.
                if (goodsDetail.getSkuCount() < 2) {
                    detailActivity.getBinding().skuLayout.setVisibility(View.GONE);
                }
                DetailViewModel viewModel = detailActivity.getViewModel();
                String spuCode = goodsDetail.getSpuCode();
                String shopCode2 = goodsDetail.getShopCode();
                String skuCode = goodsDetail.getSkuCode();
                // The recommendation load runs on the IO dispatcher inside the view model's scope,
                // so it is cancelled when that view model is cleared.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new RecommendSpuCoroutine(shopCode2, skuCode, spuCode, viewModel, null));
                ImageData mainImage = CollectionsKt.getOrNull(goodsDetail.getMainImageVOList(), 0);
                String path;
                // The share image is the path of the first main image. An empty main image list or
                // a null path gives the empty string.
                String picUrl = (mainImage == null || (path = mainImage.getPath()) == null) ? str : path;
                ShareDialogFragment statsTracker = detailActivity.getStatsTracker();
                String skuName = goodsDetail.getSkuName();
                String skuCode2 = goodsDetail.getSkuCode();
                int shareMode = ShareDialogFragment.DEFAULT_MODE;
                // The share dialog is set up from this detail's name, image, SKU code and shop
                // code, so it always reflects the latest emission.
                ShareDialogFragment.showShareDialog$default(statsTracker, detailActivity, skuName, picUrl, skuCode2, goodsDetail.getShopCode(), null, 1, 32);
                return;
            case 2:
                // Gold income list paging. The emitted record and the RecyclerView of the binding
                // held in the ref are handed to the view model's handleLoadMore.
                GoldIncomeExpenditureViewModel goldIncomeExpenditureViewModel = (GoldIncomeExpenditureViewModel) this.first;
                Ref.ObjectRef ref$ObjectRef2 = (Ref.ObjectRef) this.second;
                BrowseRecordItem recordItem = (BrowseRecordItem) value;
                int incomeListValue = GoldIncomeExpenditureFragment.DEFAULT_TAB;
                // The ref element is cast on each emission. If the binding was not stored yet,
                // reading recyclerView throws.
                goldIncomeExpenditureViewModel.handleLoadMore(recordItem, ((FragmentGoldIncomeExpenditureBinding) ref$ObjectRef2.element).recyclerView);
                return;
            case 3:
                // Same paging hand-off as case 2, for the settlement record view model with an
                // ItemRecyclerBinding held in the ref.
                GoldSettlementRecordViewModel goldSettlementRecordViewModel = (GoldSettlementRecordViewModel) this.first;
                Ref.ObjectRef ref$ObjectRef3 = (Ref.ObjectRef) this.second;
                BrowseRecordItem recordItem2 = (BrowseRecordItem) value;
                int withdrawListValue = GoldWithdrawRecordFragment.DEFAULT_INDEX;
                goldSettlementRecordViewModel.handleLoadMore(recordItem2, ((ItemRecyclerBinding) ref$ObjectRef3.element).recyclerView);
                return;
            case 4:
                // Coupon list paging. It goes through the fragment's current viewModel field,
                // which is read at each emission.
                CouponCenterListFragment couponCenterListFragment = (CouponCenterListFragment) this.first;
                SectionListBinding sectionListBinding = (SectionListBinding) this.second;
                BrowseRecordItem browseRecordItem = (BrowseRecordItem) value;
                int couponListValue = CouponCenterListFragment.defaultValue;
                BaseListViewModel baseViewModel2 = couponCenterListFragment.viewModel;
                // A null view model drops the emission without error, so values arriving before it
                // is assigned are ignored.
                if (baseViewModel2 != null) {
                    RecyclerView rvList = sectionListBinding.sectionList;
                    baseViewModel2.handleLoadMore(browseRecordItem, rvList);
                    return;
                }
                return;
            case 5:
                // Replenishment page result. Page 1 clears the rows first, then the page's items
                // are appended and paging is marked complete, or ended if the page is empty.
                ReplenishmentFragment replenishmentFragment = (ReplenishmentFragment) this.first;
                ReplenishmentViewModel replenishmentViewModel = (ReplenishmentViewModel) this.second;
                SearchProductData data = (SearchProductData) value;
                int defaultTab = ReplenishmentFragment.DEFAULT_TAB;
                // Clearing on page 1 means a refresh never appends to stale rows. Page 1 with 10
                // items leaves 10 rows, and page 2 with 10 more leaves 20.
                if (data.getPageNum() == 1) {
                    replenishmentFragment.getAdapter().getProducts().clear();
                    replenishmentFragment.getAdapter().notifyDataSetChanged();
                }
                replenishmentFragment.loadMode = data.getPage();
                // An empty page ends paging even on page 1, which leaves the list empty.
                if (data.getData().size() > 0) {
                    replenishmentFragment.getAdapter().getProducts().addAll(data.getData());
                    replenishmentFragment.getAdapter().notifyDataSetChanged();
                    int viewModelValue = BaseListViewModel.defaultValue;
                    replenishmentViewModel.loadMoreComplete("");
                } else {
                    int viewModelValue = BaseListViewModel.defaultValue;
                    replenishmentViewModel.loadMoreEnd("");
                }
                // The binding is null once the fragment's view is gone, so each access is checked.
                // After every result, pull-to-refresh is re-enabled and its spinner stopped.
                FragmentTabReplenishmentBinding fragmentTabReplenishmentBinding = replenishmentFragment.binding;
                SwipeRefreshLayout refreshLayout = fragmentTabReplenishmentBinding != null ? fragmentTabReplenishmentBinding.refreshLayout : null;
                if (refreshLayout != null) {
                    refreshLayout.setEnabled(true);
                }
                FragmentTabReplenishmentBinding refreshBinding = replenishmentFragment.binding;
                if (refreshBinding != null) {
                    swipeRefreshLayout = refreshBinding.refreshLayout;
                }
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                return;
            case 6:
                // A search word was chosen. The refresh trigger gets the hide value, the box shows
                // the word's display text when it has one, and the word is submitted.
                SearchActivity searchActivity = (SearchActivity) this.first;
                ActivitySearchBinding activitySearchBinding = (ActivitySearchBinding) this.second;
                SearchWordInfo searchWordInfo = (SearchWordInfo) value;
                String sourcePage = SearchActivity.sourcePage;
                searchActivity.getViewModel().refreshTrigger.setValue("hide");
                String displayWord = searchWordInfo.getDisplayWord();
                // A null display word leaves the typed text as it was, but the search is still
                // submitted.
                if (displayWord != null) {
                    activitySearchBinding.searchView.setInputText(displayWord);
                }
                searchActivity.submitSearch(searchWordInfo);
                return;
            case 7:
                // Category aggregation data is bound to the filter popup on every emission.
                SearchCouponProductActivity searchCouponProductActivity = (SearchCouponProductActivity) this.first;
                ActivitySearchCouponProductBinding activitySearchCouponProductBinding = (ActivitySearchCouponProductBinding) this.second;
                CategoryPolymerizationData categoryPolymerizationData = (CategoryPolymerizationData) value;
                SearchCouponProductActivity.Launcher launcher2 = SearchCouponProductActivity.launcher;
                searchCouponProductActivity.getFilterPopup().bindData(categoryPolymerizationData);
                // Brands reach the sort popup only when dataLoaded is already true. This branch
                // sets it true after the check, so an emission handled while the flag is false
                // skips bindBrands.
                if (searchCouponProductActivity.dataLoaded) {
                    searchCouponProductActivity.getSortPopup().bindBrands(categoryPolymerizationData);
                }
                // The tab selector's screen status mirrors whether the filter popup currently has
                // a selection.
                activitySearchCouponProductBinding.tabSelector.setScreenStatus(searchCouponProductActivity.getFilterPopup().hasSelection);
                searchCouponProductActivity.dataLoaded = true;
                searchCouponProductActivity.getFilterPopup().getAdapter().notifyDataSetChanged();
                return;
            case 8:
                // Search history list. It is rendered into the given group binding by the
                // fragment's showHistory.
                SearchHistoryFragment searchHistoryFragment = (SearchHistoryFragment) this.first;
                ListGroupBinding listGroupBinding = (ListGroupBinding) this.second;
                List<String> list = (List) value;
                int historyValue = SearchHistoryFragment.ZERO;
                searchHistoryFragment.showHistory(listGroupBinding, list);
                return;
            case 9:
                ShopSearchResultFragment shopSearchResultFragment = (ShopSearchResultFragment) this.first;
                // Shop search result paging. It applies only while the search type value equals
                // the product label; otherwise, or with no binding or list, the emission is
                // ignored.
                SearchViewModel searchViewModel = (SearchViewModel) this.second;
                BrowseRecordItem browseRecordItem2 = (BrowseRecordItem) value;
                ShopSearchResultFragment instance = null;
                SearchResultBinding searchResultBinding = shopSearchResultFragment.binding;
                if (searchResultBinding != null) {
                    RecyclerView recyclerView = searchResultBinding.suggestList;
                    if (recyclerView != null) {
                        Object searchTypeValue = searchViewModel.searchTypeLiveData.getValue();
                        String sourcePage1 = SearchActivity.sourcePage;
                        if (Objects.equals(searchTypeValue, "商品")) {
                            searchViewModel.handleLoadMore(browseRecordItem2, recyclerView);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 10:
                // The keyword changed. It applies only when the search type is not the shop label.
                // Every filter is reset so the new keyword starts at page 1 with the default sort
                // and no categories, brands, attributes, price bounds or activity tags.
                SearchViewModel searchViewModel2 = (SearchViewModel) this.first;
                SearchActivityResultFragment searchActivityResultFragment = (SearchActivityResultFragment) this.second;
                String keyWord = (String) value;
                SearchActivityResultFragment instance2 = SearchActivityResultFragment.NONE;
                String searchType = searchViewModel2.searchType;
                String sourcePage2 = SearchActivity.sourcePage;
                if (!Objects.equals(searchType, "店铺")) {
                    // filtersLoaded is cleared so the fragment treats the filters as not yet
                    // loaded for the new keyword.
                    searchActivityResultFragment.filtersLoaded = false;
                    searchActivityResultFragment.searchParams.setKeyWord(keyWord);
                    searchActivityResultFragment.searchParams.setPageIndex(1);
                    searchActivityResultFragment.searchParams.setSortParam("");
                    SearchProductParamsBean searchProductParamsBean = searchActivityResultFragment.searchParams;
                    List emptyList = CollectionsKt.emptyList();
                    searchProductParamsBean.setCategorys(emptyList);
                    searchActivityResultFragment.searchParams.setBrands(emptyList);
                    searchActivityResultFragment.searchParams.setAttrs(emptyList);
                    searchActivityResultFragment.searchParams.setMinPrice(null);
                    searchActivityResultFragment.searchParams.setMaxPrice(null);
                    searchActivityResultFragment.searchParams.setActivityTags(null);
                    FragmentSearchResultOnlySearchBinding fragmentSearchResultOnlySearchBinding = searchActivityResultFragment.binding;
                    SearchBarView searchBar;
                    // The search bar reset runs only when both the binding and its searchBar
                    // exist.
                    if (!(fragmentSearchResultOnlySearchBinding == null || (searchBar = fragmentSearchResultOnlySearchBinding.searchBar) == null)) {
                        searchBar.reset();
                    }
                    BrandFilterPopup brandFilterPopup = searchActivityResultFragment.getBrandFilterPopup();
                    if (brandFilterPopup != null) {
                        brandFilterPopup.clearSelection();
                    }
                    FilterPopup filterPopup = searchActivityResultFragment.getFilterPopup();
                    if (filterPopup != null) {
                        // refreshing is set on the filter popup before its reset is called, and
                        // both steps are skipped when the fragment has no popup.
                        filterPopup.refreshing = true;
                    }
                    FilterPopup filterPopup2 = searchActivityResultFragment.getFilterPopup();
                    if (filterPopup2 != null) {
                        filterPopup2.reset();
                    }
                    // The search request goes out before the ClickSearch event is built, so event
                    // building cannot hold back or cancel the search.
                    searchActivityResultFragment.requestSearch(true);
                    // An empty keyword still triggers the search but sends no ClickSearch event.
                    if (keyWord.length() != 0) {
                        HashMap hashMap2 = new HashMap();
                        hashMap2.put("search_keyword", keyWord);
                        SearchViewModel inputViewModel = searchActivityResultFragment.getSearchViewModel();
                        String inputType;
                        // input_type is the view model's hintText. It is the empty string when the
                        // fragment has no search view model or the hint is null.
                        if (inputViewModel == null || (inputType = inputViewModel.hintText) == null) {
                            inputType = "";
                        }
                        hashMap2.put("input_type", inputType);
                        SearchViewModel typeViewModel = searchActivityResultFragment.getSearchViewModel();
                        String typeValue;
                        if (typeViewModel == null || (typeValue = typeViewModel.searchType) == null) {
                            typeValue = str;
                        }
                        hashMap2.put("search_type", typeValue);
                        String sortType;
                        // extend1 gets the default sort label only when sourceType is 0 and the
                        // params report no activity tags. Any other sourceType, or any tag
                        // present, gives the other label.
                        if (SearchActivityResultFragment.sourceType == 0) {
                            Collection activityTags = searchActivityResultFragment.searchParams.getActivityTags();
                            if (activityTags == null || activityTags.isEmpty()) {
                                sortType = "默认排序";
                            } else {
                                sortType = "其他排序";
                            }
                        } else {
                            sortType = "其他排序";
                        }
                        hashMap2.put("extend1", sortType);
                        try {
                            JSONObject jSONObject2 = new JSONObject();
                            for (Map.Entry entry2 : (Set<Map.Entry>) hashMap2.entrySet()) {
                                jSONObject2.put((String) entry2.getKey(), entry2.getValue());
                            }
                            SensorsDataAPI.sharedInstance().track("ClickSearch", jSONObject2);
                            return;
                        } catch (JSONException e2) {
                            e2.printStackTrace();
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 11:
                // Product search result page. On page 1 it settles categories, chooses between
                // real results and recommendations, and starts exposure reporting. It then updates
                // the adapter, sets the paging state and, for pageSource 1, fills stat fields.
                SearchResultFragment searchResultFragment4 = (SearchResultFragment) this.first;
                SearchViewModel searchViewModel3 = (SearchViewModel) this.second;
                SearchProductData searchProductData = (SearchProductData) value;
                SearchResultFragment instance3 = null;
                if (searchProductData.getPageNum() == 1) {
                    // Stored category ids fill the params only when the params have no categories
                    // yet, so a category filter already set is kept.
                    if (!searchResultFragment4.categoryIds.isEmpty()) {
                        Collection categorys = searchResultFragment4.searchParams.getCategorys();
                        if (categorys == null || categorys.isEmpty()) {
                            searchResultFragment4.searchParams.setCategorys(searchResultFragment4.categoryIds);
                        }
                    }
                    searchResultFragment4.setSuppressExposure(false);
                    // Recommended products fall back to an empty list when the view model has
                    // none. With an empty result that leads to the middle branch, which hides the
                    // label.
                    Collection<ProductData> recommendProducts = searchViewModel3.productList.getValue();
                    if (recommendProducts == null) {
                        recommendProducts = new ArrayList<>();
                    }
                    Collection<ProductData> resultData = searchProductData.getData();
                    // Results are shown as they come for a shop search or a non-empty result. The
                    // suggestion label is hidden.
                    if (searchResultFragment4.fromShopSearch || !(resultData == null || resultData.isEmpty())) {
                        TextView textView = searchResultFragment4.mBinding != null ? searchResultFragment4.mBinding.suggestKeywordContainer : null;
                        if (textView != null) {
                            textView.setVisibility(View.GONE);
                        }
                    } else if (recommendProducts.isEmpty()) {
                        TextView textView2 = searchResultFragment4.mBinding != null ? searchResultFragment4.mBinding.suggestKeywordContainer : null;
                        if (textView2 != null) {
                            textView2.setVisibility(View.GONE);
                        }
                    } else {
                        // An empty first page with recommendations available shows those instead.
                        // Exposure reporting is suspended and the label shown.
                        searchProductData.getData().addAll(recommendProducts);
                        searchResultFragment4.setSuppressExposure(true);
                        TextView textView3 = searchResultFragment4.mBinding != null ? searchResultFragment4.mBinding.suggestKeywordContainer : null;
                        if (textView3 != null) {
                            textView3.setVisibility(View.VISIBLE);
                        }
                    }
                    ProductRecommendAdapter adapter3 = searchResultFragment4.getAdapter();
                    String sortLabel = searchResultFragment4.getSortLabel();
                    adapter3.sortLabel = sortLabel;
                    // Exposure reporting is launched on AppScope.global once for each first page,
                    // after the sort label reaches the adapter.
                    kotlinx.coroutines.BuildersKt.launch(AppScope.global, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReportExposureCoroutine(true, searchResultFragment4, null));
                }
                ProductRecommendAdapter adapter4 = searchResultFragment4.getAdapter();
                List<ProductData> data2 = searchProductData.getData();
                // Page 1 replaces the rows and later pages append. With rows already present only
                // the new range is announced: 15 existing rows plus 15 new gives
                // notifyItemRangeInserted(15, 15). An adapter that was empty gets a full refresh.
                if (searchProductData.getPageNum() == 1) {
                    adapter4.getProducts().clear();
                }
                if (!data2.isEmpty()) {
                    int size = adapter4.getProducts().size();
                    int size2 = data2.size();
                    adapter4.getProducts().addAll(data2);
                    if (size == 0) {
                        adapter4.notifyDataSetChanged();
                    } else {
                        adapter4.notifyItemRangeInserted(size, size2);
                    }
                } else {
                    // An empty page still gets a full refresh, so a cleared first page is redrawn
                    // empty.
                    adapter4.notifyDataSetChanged();
                }
                // More pages are assumed while pageNum times a fixed page size of 15 is below
                // total. With total 40, page 2 gives 30 < 40 and calls loadMoreComplete, while
                // page 3 gives 45 and calls loadMoreEnd.
                if (searchProductData.getPageNum() * 15 < searchProductData.getTotal()) {
                    int viewModelValue = BaseListViewModel.defaultValue;
                    searchViewModel3.loadMoreComplete("");
                } else {
                    int viewModelValue = BaseListViewModel.defaultValue;
                    searchViewModel3.loadMoreEnd("");
                }
                // For pageSource 1, the adapter gets its stat page id from hintText, its page name
                // from the current keyword, and the view model as tracker. The search result event
                // is sent on page 1 only.
                if (searchResultFragment4.pageSource == 1) {
                    ProductRecommendAdapter adapter5 = searchResultFragment4.getAdapter();
                    SearchViewModel currentViewModel = searchResultFragment4.getSearchViewModel();
                    adapter5.statPageId = currentViewModel != null ? currentViewModel.hintText : null;
                    searchResultFragment4.getAdapter().statPageName = searchResultFragment4.getCurrentKeyword();
                    ProductRecommendAdapter adapter6 = searchResultFragment4.getAdapter();
                    searchProductData.getData().size();
                    searchResultFragment4.getAdapter().statTracker = searchResultFragment4.getSearchViewModel();
                    if (searchProductData.getPageNum() == 1) {
                        TrackerUtil.trackSearchResult(searchProductData.getTotal(), "商品", searchResultFragment4.getSearchViewModel(), searchResultFragment4.getSortLabel(), "点击商品");
                        return;
                    }
                    return;
                }
                return;
            case 12:
                SearchViewModel searchViewModel4 = (SearchViewModel) this.first;
                // The store list keyword changed. This applies only for the shop search type: the
                // keyword is logged to Logcat and as an androidDev_log_Debug event, then the store
                // search restarts from page 1.
                StoreListFragment storeListFragment = (StoreListFragment) this.second;
                String keyword = (String) value;
                int defaultIndex = StoreListFragment.defaultIndex;
                String storeSearchType = searchViewModel4.searchType;
                String sourcePage3 = SearchActivity.sourcePage;
                if (Objects.equals(storeSearchType, "店铺")) {
                    String log = "store list ->keyword:" + keyword;
                    Log.d("SearchActivity", log);
                    HashMap hashMap3 = new HashMap(1);
                    hashMap3.put("logMessage", "SearchActivity : " + log);
                    // A JSONException here only drops the debug event; the store search below
                    // still runs.
                    try {
                        JSONObject jSONObject3 = new JSONObject();
                        for (Map.Entry entry3 : (Set<Map.Entry>) hashMap3.entrySet()) {
                            jSONObject3.put((String) entry3.getKey(), entry3.getValue());
                        }
                        SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", jSONObject3);
                    } catch (JSONException e3) {
                        e3.printStackTrace();
                    }
                    // pageIndex is reset before the call, so the request and the fragment's later
                    // paging count from the same page.
                    storeListFragment.pageIndex = 1;
                    searchViewModel4.searchStores(keyword, storeListFragment.pageIndex);
                    return;
                }
                return;
            case 13:
                // Settlement list paging. A null list drops the emission, otherwise the record
                // goes to the wallet view model's handleLoadMore.
                FragmentSettlementListBinding fragmentSettlementListBinding = (FragmentSettlementListBinding) this.first;
                WalletViewModel walletViewModel = (WalletViewModel) this.second;
                BrowseRecordItem browseRecordItem3 = (BrowseRecordItem) value;
                int settlementValue = SettlementListFragment.defaultValue;
                RecyclerView recyclerView2 = fragmentSettlementListBinding.list;
                if (recyclerView2 != null) {
                    walletViewModel.handleLoadMore(browseRecordItem3, recyclerView2);
                    return;
                }
                return;
            case 14:
                // Agreement state changed. The result code is set on every emission, then the flag
                // is written into the bank card binding held in the ref.
                WithdrawActivity withdrawActivity = (WithdrawActivity) this.first;
                Ref.ObjectRef binding = (Ref.ObjectRef) this.second;
                Boolean bool = (Boolean) value;
                int withdrawValue = WithdrawActivity.defaultValue;
                withdrawActivity.setResult(200);
                ((BankCardEditBinding) binding.element).setAgreed(bool);
                return;
            case 15:
                // Withdrawal record paging. It uses the RecyclerView of the ListHeaderBinding held
                // in the ref, read at each emission.
                WithdrawalListViewModel withdrawalListViewModel = (WithdrawalListViewModel) this.first;
                Ref.ObjectRef ref$ObjectRef4 = (Ref.ObjectRef) this.second;
                BrowseRecordItem browseRecordItem4 = (BrowseRecordItem) value;
                int withdrawRecordValue = WithdrawRecordFragment.DEFAULT_VALUE;
                RecyclerView rvWithdraw = ((ListHeaderBinding) ref$ObjectRef4.element).recyclerView;
                withdrawalListViewModel.handleLoadMore(browseRecordItem4, rvWithdraw);
                return;
            default:
                // Follow-store result. True clears processing and sets the count on the shared
                // defaultParams. False shows a custom toast with the follow-failed text and no
                // icon.
                AttentionViewModel attentionViewModel = (AttentionViewModel) this.first;
                AttentionStoreView attentionStoreView = (AttentionStoreView) this.second;
                Boolean bool2 = (Boolean) value;
                AttentionStoreView.Companion companion6 = AttentionStoreView.Companion;
                if (bool2.booleanValue()) {
                    attentionViewModel.processing.setValue(Boolean.FALSE);
                    AttentionStoreView.defaultParams.setCount(2);
                    return;
                }
                Context context = attentionStoreView.getContext();
                View inflate = LayoutInflater.from(context).inflate(R.layout.layout_custom_toast_view, null);
                ImageView img = (ImageView) inflate.findViewById(R.id.toast_icon);
                TextView textView4 = (TextView) inflate.findViewById(R.id.toast_message);
                img.setVisibility(View.GONE);
                textView4.setText(context.getResources().getString(R.string.toast_follow_shop_failed));
                // Any toast still held in the static ToastDismissCallback.toast is cancelled and
                // replaced, so repeated failures do not stack toasts. The field keeps the new
                // toast for the next cancel.
                Toast toast = ToastDismissCallback.toast;
                if (toast != null) {
                    toast.cancel();
                }
                (ToastDismissCallback.toast = new Toast(context)).setView(inflate);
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
                // clickEvent is cleared only on the failure path; the success path returns without
                // touching it.
                attentionStoreView.clickEvent = false;
                return;
        }
    }
}
