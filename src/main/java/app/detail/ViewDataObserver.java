/*
 * Routes LiveData emissions for several screens through one Observer. kind picks a handler, target
 * and arg are cast to that handler's owner and collaborator, and value is cast to the payload type
 * the handler expects. Handlers cover goods-detail shop info, home-page ad positions, the
 * logistics package list, after-sale browse records, brand search, coupon keyword suggestions,
 * paged shop search results and keyword resets on the search result screen. Each handler writes
 * into adapters, bindings, view models or tracking owned by those objects and then asks them to
 * redraw. The observer keeps no state of its own between calls.
 */
package app.detail;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.melroto.mro.app.detail.DetailActivity;
import com.melroto.mro.app.home.ActionPopupDialog;
import com.melroto.mro.app.home.MainActivity;
import com.melroto.mro.app.logistics.LogisticsListActivity;
import com.melroto.mro.app.refund.AfterSaleRefundActivity;
import com.melroto.mro.app.search.SearchActivity;
import com.melroto.mro.app.search.SearchBarView;
import com.melroto.mro.app.search.SearchCouponProductActivity;
import com.melroto.mro.app.search.beans.SearchProductParamsBean;
import com.melroto.mro.data.AdInfo;
import com.melroto.mro.data.MainBannerColorInfo;
import com.melroto.mro.data.ProductData;
import com.melroto.mro.data.SearchProductData;
import com.melroto.mro.data.ShopInfoData;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import ad.AdDealResult;
import app.ads.BannerAdUtil;
import app.brand.SearchProductAdapter;
import app.brand.list.HighlightTextAdapter;
import app.databinding.ActivitySearchBinding;
import app.databinding.HomeBinding;
import app.databinding.ProductListBinding;
import app.databinding.ActivityAfterSaleRefundBinding;
import app.databinding.ActivitySearchCouponProductBinding;
import app.databinding.FragmentSearchResultOnlySortBinding;
import app.databinding.SearchResultBinding;
import app.base.BaseListViewModel;
import app.base.BrowseRecordItem;
import app.home.main.AnalyticsTracker;
import app.home.main.ColorBannerScrollListener;
import app.home.main.MainHomeAdapter;
import app.home.main.PageSelectListener;
import com.melroto.mro.app.home.main.HomePage;
import app.logistics.detail.LogisticsListAdapter;
import app.permission2.ClickListener;
import app.search.ui.BrandFilterPopup;
import app.search.ui.FilterPopup;
import app.search.ui.SearchResultFragment;
import app.search.ui.ShopSearchResultFragment;
import app.viewmodel.SearchViewModel;
import kotlin.collections.CollectionsKt;

import app.tracker.TrackerUtil;

/**
 * Shared LiveData observer; {@code kind} selects which screen's update is handled.
 */
public final class ViewDataObserver implements Observer {
    /**
     * Object the handler updates, typed by kind: GoodsDetailAdapter (0), HomePage (1),
     * LogisticsListAdapter (2), AfterSaleRefundActivity (3), SearchActivity (4),
     * SearchCouponProductActivity (5), ShopSearchResultFragment (6), and SearchViewModel for every
     * other kind.
     */
    public final Object target;
    /**
     * Second collaborator, also typed by kind: DetailActivity, FragmentActivity,
     * ProductListBinding, ActivityAfterSaleRefundBinding, ActivitySearchBinding,
     * ActivitySearchCouponProductBinding and SearchViewModel for kinds 0 to 6, and
     * SearchResultFragment for the default branch.
     */
    public final Object arg;
    /**
     * Values 0 to 6 select explicit cases; any other value, negatives included, reaches the
     * default keyword-reset handler.
     */
    public final int kind;

    /**
     * Nothing is checked here. A target, arg or kind that don't match each other only surfaces as
     * a ClassCastException on the first onChanged.
     */
    public ViewDataObserver(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * value is cast inside each case, so it must match what that kind expects: ShopInfoData,
     * AdDealResult, List, BrowseRecordItem, SearchProductData, or String for the default branch.
     */
    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        String searchType = "";
        // Used as a boolean in which 1 means the condition still holds. The float-banner ad,
        // coupon-suggestion and keyword handlers each clear it to 0 when their condition fails.
        int flag = 1;
        // Stays null. It is used only as the tracking page name when the shop search fragment has
        // no search view model.
        String fallback = null;
        // These three start null, so a missing binding leaves them null and the later null checks
        // skip the work instead of throwing.
        ImageView view = null;
        AdInfo info = null;
        MainHomeAdapter mainHomeAdapter = null;
        switch (kind) {
            case 0: {
                GoodsDetailAdapter adapter = (GoodsDetailAdapter) this.target;
                DetailActivity activity = (DetailActivity) this.arg;
                ShopInfoData data = (ShopInfoData) value;
                DetailActivity.Navigator navigator = DetailActivity.Navigator;
                // Position 1 is also the item DetailDataObserver redraws for recommendations and
                // compose goods, so shop info refreshes that same row.
                adapter.shopInfo = data;
                adapter.notifyItemChanged(1);
                // A null business type is stored as an empty string, so after this handler the
                // tracker type is never null.
                activity.getStatsTracker().type = data.getShopBusinessType() != null ? data.getShopBusinessType() : "";
                return;
            }
            case 1: {
                HomePage fragment = (HomePage) this.target;
                FragmentActivity fragmentActivity = (FragmentActivity) this.arg;
                AdDealResult dealResult = (AdDealResult) value;
                String sourcePage = HomePage.sourcePage;
                // positionCode must be non-null, because hashCode is called on it before any
                // equals check.
                String code = dealResult.positionCode;
                // dispatch by ad position code
                int hashCode = code.hashCode();
                // The hash is compared first, and each branch then confirms the exact string with
                // equals, so a different code with the same hash matches nothing. The handled
                // codes are 1002, 1003, 1004, 1005, 1007 and 1012; any other code leaves the
                // screen unchanged.
                if (hashCode != 1507430) {
                    if (hashCode != 1507456) {
                        switch (hashCode) {
                            case 1507425: {
                                if (!code.equals("1002")) {
                                    break;
                                }
                                Collection items = dealResult.list;
                                // A non-empty list shows the banner frame and sets the placeholder
                                // to INVISIBLE, which keeps its layout space. An empty or null
                                // list hides the frame with GONE and shows the placeholder.
                                // binding2 is re-read and null-checked before each view, so a
                                // released view binding skips the change.
                                if ((items == null || items.isEmpty() ? 1 : 0) == 0) {
                                    HomeBinding binding = fragment.binding2;
                                    FrameLayout frame;
                                    if (binding != null) {
                                        frame = binding.bannerFrame;
                                    } else {
                                        frame = null;
                                    }
                                    if (frame != null) {
                                        frame.setVisibility(View.VISIBLE);
                                    }
                                    HomeBinding bindingAgain = fragment.binding2;
                                    LinearLayout placeholder;
                                    if (bindingAgain != null) {
                                        placeholder = bindingAgain.bannerPlaceholder;
                                    } else {
                                        placeholder = null;
                                    }
                                    if (placeholder != null) {
                                        placeholder.setVisibility(View.INVISIBLE);
                                    }
                                } else {
                                    HomeBinding binding = fragment.binding2;
                                    FrameLayout frame;
                                    if (binding != null) {
                                        frame = binding.bannerFrame;
                                    } else {
                                        frame = null;
                                    }
                                    if (frame != null) {
                                        frame.setVisibility(View.GONE);
                                    }
                                    HomeBinding bindingAgain = fragment.binding2;
                                    LinearLayout placeholder;
                                    if (bindingAgain != null) {
                                        placeholder = bindingAgain.bannerPlaceholder;
                                    } else {
                                        placeholder = null;
                                    }
                                    if (placeholder != null) {
                                        placeholder.setVisibility(View.VISIBLE);
                                    }
                                }
                                // The banner is set up whether or not the list had items.
                                // showBanner receives dealResult.list unchanged, and only after
                                // the lifecycle observer has been attached.
                                HomeBinding binding = fragment.binding2;
                                if (binding != null) {
                                    Banner banner = binding.bannerFrame;
                                    if (banner != null) {
                                        Collection items2 = dealResult.list;
                                        if ((items2 == null || items2.isEmpty() ? 1 : 0) == 0) {
                                            ArrayList<AdInfo> adInfos = dealResult.list;
                                            if (adInfos != null) {
                                                info = CollectionsKt.first(adInfos);
                                            }
                                            // Exposure is tracked once per ads content code. The
                                            // first ad's code goes into reportedAdCodes when it is
                                            // first seen, and later emissions with the same first
                                            // code skip tracking. For example, emissions [A, B]
                                            // then [A, C] send a single event, for A.
                                            if (info != null && !fragment.reportedAdCodes.contains(info.getAdsContentCode())) {
                                                fragment.reportedAdCodes.add(info.getAdsContentCode());
                                                AnalyticsTracker tracker = AnalyticsTracker.instance;
                                                String pageSource = HomePage.sourcePage;
                                                AnalyticsTracker.trackViewModule(tracker, "\u9996\u9875\u5de6\u4e0a\u89d2\u5e7f\u544a", "1", info.getAdsContentName(), pageSource, null, null, info.getAdsPositionName(), null, null, info.getAdsPositionCode(), info.getAppRedirectValue(), null, 2480);
                                            }
                                        }
                                        banner.addBannerLifecycleObserver(fragment);
                                        BannerAdUtil.INSTANCE.showBanner(fragment.getActivity(), "1002", banner, dealResult.list, "");
                                    }
                                }
                                break;
                            }
                            case 1507426: {
                                if (!code.equals("1003")) {
                                    break;
                                }
                                Collection items = dealResult.list;
                                // An empty or null list sets the main banner list to an empty list
                                // and redraws. With no binding or adapter, nothing happens.
                                if ((items == null || items.isEmpty() ? 1 : 0) != 0) {
                                    HomeBinding binding = fragment.binding2;
                                    if (binding != null) {
                                        mainHomeAdapter = binding.mBanner;
                                    }
                                    if (mainHomeAdapter == null) {
                                        break;
                                    }
                                    mainHomeAdapter.bannerList = java.util.Collections.emptyList();
                                    mainHomeAdapter.notifyDataSetChanged();
                                    break;
                                }
                                HomeBinding binding = fragment.binding2;
                                if (binding != null) {
                                    mainHomeAdapter = binding.mBanner;
                                }
                                if (mainHomeAdapter != null) {
                                    List adList = dealResult.list;
                                    // A non-empty list replaces bannerList directly, and the null
                                    // fallback keeps bannerList from ever being null.
                                    mainHomeAdapter.bannerList = adList == null ? java.util.Collections.emptyList() : adList;
                                    mainHomeAdapter.notifyDataSetChanged();
                                }
                                // When the first ad has a background color, it is published as a
                                // TYPE_COLOR MainBannerColorInfo to MainActivity's shared view
                                // model. This happens even when the adapter was missing above.
                                // get(0) is reached only after the non-empty check, so it has an
                                // element.
                                ArrayList<AdInfo> adInfos = dealResult.list;
                                if (adInfos != null) {
                                    AdInfo firstInfo = adInfos.get(0);
                                    if (firstInfo != null) {
                                        String backgroundColor = firstInfo.getBackgroundColor();
                                        if (backgroundColor != null) {
                                            MainActivity.Navigator companion = MainActivity.Navigator;
                                            MainActivity.shareViewModel.getBannerColor().setValue(new MainBannerColorInfo(MainBannerColorInfo.TYPE_COLOR, backgroundColor, -1));
                                        }
                                    }
                                }
                                break;
                            }
                            case 1507427: {
                                if (!code.equals("1004")) {
                                    break;
                                }
                                Collection items = dealResult.list;
                                // Same handling as 1003, but applied to the hot banner list
                                // through setHotBannerList, and no color is published.
                                if ((items == null || items.isEmpty() ? 1 : 0) != 0) {
                                    HomeBinding binding = fragment.binding2;
                                    if (binding != null) {
                                        mainHomeAdapter = binding.mBanner;
                                    }
                                    if (mainHomeAdapter == null) {
                                        break;
                                    }
                                    mainHomeAdapter.setHotBannerList(java.util.Collections.emptyList());
                                    mainHomeAdapter.notifyDataSetChanged();
                                    break;
                                }
                                HomeBinding binding = fragment.binding2;
                                if (binding != null) {
                                    mainHomeAdapter = binding.mBanner;
                                }
                                if (mainHomeAdapter == null) {
                                    break;
                                }
                                List adList = dealResult.list;
                                // A null list is passed as an empty list, so setHotBannerList
                                // never receives null.
                                mainHomeAdapter.setHotBannerList(adList == null ? java.util.Collections.emptyList() : adList);
                                mainHomeAdapter.notifyDataSetChanged();
                                break;
                            }
                            case 1507428: {
                                if (!code.equals("1005")) {
                                    break;
                                }
                                Collection items = dealResult.list;
                                // setSuspendBannerVisible receives true only for a non-empty list,
                                // and it runs before floatBanner's visibility is read below.
                                fragment.setSuspendBannerVisible(!(items == null || items.isEmpty()));
                                HomeBinding binding = fragment.binding2;
                                if (binding != null) {
                                    Banner banner = binding.floatBanner;
                                    if (banner != null) {
                                        banner.addBannerLifecycleObserver(fragment);
                                        ColorBannerScrollListener scrollListener = fragment.scrollExposureListener;
                                        if (scrollListener != null) {
                                            Collection items2 = dealResult.list;
                                            // The scroll exposure listener is active only while
                                            // there are float ads.
                                            scrollListener.setActive(!(items2 == null || items2.isEmpty()));
                                        }
                                        Collection items2 = dealResult.list;
                                        if ((items2 == null || items2.isEmpty() ? 1 : 0) == 0) {
                                            HomeBinding bindingAgain = fragment.binding2;
                                            FrameLayout layout;
                                            // flag drops to 0 unless floatBanner exists and is
                                            // VISIBLE at this moment. In that case exposure
                                            // tracking and the page-change listener are both
                                            // skipped for a hidden banner.
                                            if (bindingAgain == null || (layout = bindingAgain.floatBanner) == null
                                                    || layout.getVisibility() != View.VISIBLE) {
                                                flag = 0;
                                            }
                                            if (flag != 0) {
                                                ArrayList<AdInfo> adInfos = dealResult.list;
                                                if (adInfos != null) {
                                                    info = CollectionsKt.first(adInfos);
                                                }
                                                // reportedFloatAdCodes is kept apart from
                                                // reportedAdCodes, so the same content code can be
                                                // tracked once in each ad position.
                                                if (info != null && !fragment.reportedFloatAdCodes.contains(info.getAdsContentCode())) {
                                                    fragment.reportedFloatAdCodes.add(info.getAdsContentCode());
                                                    AnalyticsTracker tracker = AnalyticsTracker.instance;
                                                    String pageSource = HomePage.sourcePage;
                                                    String adsContentName = info.getAdsContentName();
                                                    String appRedirectValue = info.getAppRedirectValue();
                                                    AnalyticsTracker.trackViewModule(tracker, "\u9996\u9875\u53f3\u4fa7\u6d6e\u7a97", "1", adsContentName, pageSource, null, null, info.getAdsPositionName(), null, null, info.getAdsPositionCode(), appRedirectValue, null, 2480);
                                                }
                                                // The page-change listener is added only on the
                                                // visible, non-empty path, and it receives the whole
                                                // dealResult together with the fragment.
                                                banner.addOnPageChangeListener(new PageSelectListener(dealResult, fragment));
                                            }
                                        }
                                        // As with 1002, showBanner runs for empty lists too.
                                        BannerAdUtil.INSTANCE.showBanner(fragment.getActivity(), "1005", banner, dealResult.list, "");
                                    }
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    } else if (code.equals("1012")) {
                        BannerAdUtil adUtil = BannerAdUtil.INSTANCE;
                        Activity activity = fragment.getActivity();
                        ArrayList<AdInfo> adInfos = dealResult.list;
                        HomeBinding binding = fragment.binding2;
                        if (binding != null) {
                            view = binding.adImage;
                        }
                        // Returns before touching Glide when the activity is missing, finishing or
                        // destroyed, because Glide rejects loads for a destroyed activity. It also
                        // returns when the binding has no ad image view.
                        if (activity == null || activity.isFinishing() || activity.isDestroyed() || view == null) {
                            return;
                        }
                        // An empty or null list hides the image. Otherwise the first ad's picture
                        // is loaded into it, and clicks go to a ClickListener built from the
                        // activity and that ad.
                        if ((adInfos == null || adInfos.isEmpty() ? 1 : 0) != 0) {
                            view.setVisibility(View.GONE);
                        } else {
                            view.setVisibility(View.VISIBLE);
                            AdInfo firstInfo = CollectionsKt.first(adInfos);
                            com.bumptech.glide.Glide.with(activity).load(firstInfo.getPictureUrl()).into(view);
                            view.setOnClickListener(new ClickListener(activity, firstInfo, 10));
                        }
                    }
                } else if (code.equals("1007")) {
                    Collection items = dealResult.list;
                    if ((items == null || items.isEmpty() ? 1 : 0) == 0) {
                        ActionPopupDialog.Companion companion = ActionPopupDialog.Companion;
                        ArrayList<AdInfo> adInfos = dealResult.list;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(adInfos);
                        AdInfo firstInfo = adInfos.get(0);
                        String todayString = fragment.getTodayString();
                        Objects.requireNonNull(companion);
                        if (firstInfo != null) {
                            ActionPopupDialog dialog = new ActionPopupDialog();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", firstInfo);
                            bundle.putString("todaytime", todayString);
                            dialog.setArguments(bundle);
                            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
                            dialog.showAllowingStateLoss(fragmentManager, "actionPopupDialog");
                        }
                    }
                }
                return;
            }
            case 2: {
                LogisticsListAdapter adapter = (LogisticsListAdapter) this.target;
                ProductListBinding binding = (ProductListBinding) this.arg;
                List list = (List) value;
                int defaultCode = LogisticsListActivity.DEFAULT_CODE;
                // The whole logistics list is replaced and redrawn on every emission.
                adapter.logisticsList = list;
                adapter.notifyDataSetChanged();
                // emptyView is reused as a count header: it shows the package count followed by a
                // fixed suffix. For example, three items give 3 plus the suffix, and zero items
                // give 0 plus the suffix.
                binding.emptyView.setText(list.size() + "\u4e2a\u5305\u88f9\u5df2\u53d1\u51fa");
                return;
            }
            case 3: {
                AfterSaleRefundActivity activity = (AfterSaleRefundActivity) this.target;
                ActivityAfterSaleRefundBinding binding = (ActivityAfterSaleRefundBinding) this.arg;
                BrowseRecordItem item = (BrowseRecordItem) value;
                String title = AfterSaleRefundActivity.title;
                // Without viewModel the record is dropped.
                BaseListViewModel viewModel = activity.viewModel;
                if (viewModel != null) {
                    RecyclerView recyclerView = binding.itemList;
                    // render receives the single record and the binding's itemList RecyclerView,
                    // so viewModel must be assigned before records start arriving.
                    viewModel.render(item, recyclerView);
                    return;
                }
                return;
            }
            case 4: {
                SearchActivity activity = (SearchActivity) this.target;
                ActivitySearchBinding binding = (ActivitySearchBinding) this.arg;
                List list = (List) value;
                String sourcePage = SearchActivity.sourcePage;
                // The emitted list is never read; the emission only acts as a trigger. When
                // brandInfo is set, a click on subtitleText is simulated, so its listener runs as
                // if the user had tapped it.
                if (activity.brandInfo != null) {
                    binding.subtitleText.performClick();
                    return;
                }
                return;
            }
            case 5: {
                SearchCouponProductActivity activity = (SearchCouponProductActivity) this.target;
                ActivitySearchCouponProductBinding binding = (ActivitySearchCouponProductBinding) this.arg;
                List list = (List) value;
                SearchCouponProductActivity.Launcher launcher = SearchCouponProductActivity.launcher;
                // highlightText is set before the keywords are replaced, so the redraw from
                // notifyDataSetChanged highlights against the current input text.
                HighlightTextAdapter adapter = activity.getAdapter();
                String inputText = binding.searchEdit.getInputText();
                Objects.requireNonNull(adapter);
                adapter.highlightText = inputText;
                HighlightTextAdapter adapter1 = activity.getAdapter();
                Objects.requireNonNull(adapter1);
                adapter1.keywords = list;
                adapter1.notifyDataSetChanged();
                // Reset on every emission, whether or not the suggestions end up shown.
                activity.pendingKeywordSearch = false;
                // Suggestions that arrive after the input was emptied are discarded. The
                // suggestion list is shown only when both suggestions and input exist, and hidden when
                // there are no suggestions.
                if (activity.getAdapter().keywords.size() > 0) {
                    if (binding.searchEdit.getInputText().length() <= 0) {
                        flag = 0;
                    }
                    if (flag == 0) {
                        activity.getAdapter().keywords.clear();
                    } else {
                        binding.suggestionList.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.suggestionList.setVisibility(View.GONE);
                }
                return;
            }
            case 6: {
                ShopSearchResultFragment fragment = (ShopSearchResultFragment) this.target;
                SearchViewModel viewModel = (SearchViewModel) this.arg;
                SearchProductData data = (SearchProductData) value;
                ShopSearchResultFragment.Companion companion = ShopSearchResultFragment.Companion;
                // This labelled block lets the keep-previous-results path jump past the code that
                // hides countText.
                firstPage: {
                    // Page 1 only: pending filters become the category filter only when no
                    // categories are set yet, so an explicit category choice is kept.
                    if (data.getPageNum() == 1) {
                        if (!fragment.pendingFilters.isEmpty()) {
                            Collection categorys = fragment.searchParams.getCategorys();
                            if ((categorys == null || categorys.isEmpty() ? 1 : 0) != 0) {
                                fragment.searchParams.setCategorys(fragment.pendingFilters);
                            }
                        }
                        // isBusy is reset on each first page and set true again only when the
                        // previous list is reused below.
                        fragment.isBusy = false;
                        // The view model's current product list, with null treated as empty so the
                        // reuse test simply fails.
                        Collection collection = viewModel.productList.getValue();
                        if (collection == null) {
                            collection = new ArrayList<>();
                        }
                        if (!fragment.isShopSearch) {
                            Collection pageItems = data.getData();
                            // For non-shop searches, an empty first page is filled with the view
                            // model's previous products, so the clear and append below redraw
                            // those same products, and countText is shown. Example: 20 products in
                            // the view model and page 1 returns none, so the adapter is cleared
                            // and refilled with those 20.
                            if ((pageItems == null || pageItems.isEmpty() ? 1 : 0) != 0 && !collection.isEmpty()) {
                                // no new results: keep showing the previous list
                                data.getData().addAll(collection);
                                fragment.isBusy = true;
                                SearchResultBinding binding = fragment.binding;
                                TextView countText;
                                if (binding != null) {
                                    countText = binding.countText;
                                } else {
                                    countText = null;
                                }
                                if (countText == null) {
                                    break firstPage;
                                }
                                countText.setVisibility(View.VISIBLE);
                                break firstPage;
                            }
                        }
                        // Every other first page hides countText, including all shop searches.
                        SearchResultBinding binding = fragment.binding;
                        TextView countText;
                        if (binding != null) {
                            countText = binding.countText;
                        } else {
                            countText = null;
                        }
                        if (countText != null) {
                            countText.setVisibility(View.GONE);
                        }
                    }
                }
                SearchProductAdapter productAdapter = fragment.getProductAdapter();
                List<ProductData> pageItems = data.getData();
                // Page 1 empties the adapter before appending, so a new search never mixes with
                // rows from older pages.
                if (data.getPageNum() == 1) {
                    productAdapter.getProducts().clear();
                }
                if (!pageItems.isEmpty()) {
                    int size = productAdapter.getProducts().size();
                    int size1 = pageItems.size();
                    productAdapter.getProducts().addAll(pageItems);
                    // An adapter that was empty gets a full refresh; otherwise only the new range
                    // is inserted. Example: 15 products shown and 15 more arrive, giving
                    // notifyItemRangeInserted(15, 15). An empty page also forces a full refresh,
                    // which redraws a first page that was just cleared.
                    if (size == 0) {
                        productAdapter.notifyDataSetChanged();
                    } else {
                        productAdapter.notifyItemRangeInserted(size, size1);
                    }
                } else {
                    productAdapter.notifyDataSetChanged();
                }
                // Loading more stays possible while pageNum times 15 is below total. Page 2 with
                // total 40 gives 30 < 40, so finishLoadMore is called. Page 3 gives 45, so
                // finishLoadMoreWithNoMoreData is called.
                if (data.getPageNum() * 15 < data.getTotal()) {
                    int state = BaseListViewModel.LOAD_STATE;
                    viewModel.finishLoadMore("");
                } else {
                    int state = BaseListViewModel.LOAD_STATE;
                    viewModel.finishLoadMoreWithNoMoreData("");
                }
                // Only listType 1 attaches tracking data. The page name is the search view model's
                // hintText, or null when there is no view model, and the page id is the current
                // keyword.
                if (fragment.listType == 1) {
                    SearchProductAdapter adapter = fragment.getProductAdapter();
                    SearchViewModel currentViewModel = fragment.getSearchViewModel();
                    adapter.trackPageName = currentViewModel != null ? currentViewModel.hintText : fallback;
                    fragment.getProductAdapter().trackPageId = fragment.searchParams.getKeyWord();
                    SearchProductAdapter adapter3 = fragment.getProductAdapter();
                    data.getData().size();
                    Objects.requireNonNull(adapter3);
                    SearchProductAdapter adapter4 = fragment.getProductAdapter();
                    fragment.getSearchViewModel();
                    Objects.requireNonNull(adapter4);
                    // The search result event is sent only for page 1, with the total hit count.
                    // The first sort literal is used only when the first-load flag is 0 and no
                    // activity tags are set; every other combination gives the second literal.
                    if (data.getPageNum() == 1) {
                        int total = data.getTotal();
                        SearchViewModel currentViewModel2 = fragment.getSearchViewModel();
                        int firstLoadFlag = companion.getFirstLoadFlag();
                        String sourcePage = SearchActivity.sourcePage;
                        String sortLabel;
                        if (firstLoadFlag == 0) {
                            Collection activityTags = fragment.searchParams.getActivityTags();
                            if ((activityTags == null || activityTags.isEmpty() ? 1 : 0) != 0) {
                                sortLabel = "默认排序";
                            } else {
                                sortLabel = "其他排序";
                            }
                        } else {
                            sortLabel = "其他排序";
                        }
                        TrackerUtil.trackSearchResult(total, "商品", currentViewModel2, sortLabel, "点击商品");
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                SearchViewModel viewModel = (SearchViewModel) this.target;
                SearchResultFragment fragment = (SearchResultFragment) this.arg;
                String keyword = (String) value;
                SearchResultFragment.Companion companion = SearchResultFragment.Companion;
                // Only the search type is read from the view model; value itself is the new
                // keyword String.
                String type = viewModel.searchType;
                String sourcePage = SearchActivity.sourcePage;
                // The whole reset runs only when Intrinsics.areEqual returns false for the current search
                // type and this literal. Otherwise the keyword is ignored.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(type, "\u5e97\u94fa")) {
                    // All filters are reset for the new keyword: the page index goes back to 1,
                    // sort is cleared, categories, brands and attrs all get the same empty list,
                    // and both price bounds are set to null.
                    fragment.setPendingReload(false);
                    SearchProductParamsBean params = fragment.searchParams;
                    params.setKeyWord(keyword);
                    fragment.searchParams.setPageIndex(1);
                    fragment.searchParams.setSortParam("");
                    SearchProductParamsBean params1 = fragment.searchParams;
                    java.util.List empty = java.util.Collections.emptyList();
                    params1.setCategorys(empty);
                    fragment.searchParams.setBrands(empty);
                    fragment.searchParams.setAttrs(empty);
                    fragment.searchParams.setMinPrice(null);
                    fragment.searchParams.setMaxPrice(null);
                    // The search bar and both popups are reset so the UI matches the cleared
                    // parameters. Each one is skipped when it has not been created yet.
                    FragmentSearchResultOnlySortBinding binding = fragment.mBinding;
                    if (binding != null) {
                        SearchBarView searchBar = binding.searchBar;
                        if (searchBar != null) {
                            searchBar.reset();
                        }
                    }
                    BrandFilterPopup brandFilterPopup = fragment.getFilterPopup();
                    if (brandFilterPopup != null) {
                        brandFilterPopup.clearSelection();
                    }
                    FilterPopup filterPopup = fragment.getSortPopup();
                    if (filterPopup != null) {
                        filterPopup.reset();
                    }
                    // The search is requested before tracking, so it is sent even when the
                    // tracking below ends early.
                    fragment.requestSearch(true);
                    // flag is cleared for a non-empty keyword. An empty keyword keeps flag at 1
                    // and returns here, so it is searched but never tracked.
                    if (keyword.length() != 0) {
                        flag = 0;
                    }
                    if (flag != 0) {
                        return;
                    }
                    // The tracked properties are the keyword, input_type from the view model's
                    // hintText, search_type from its searchType, and extend1 from the fragment's
                    // current sort label. input_type and search_type fall back to an empty string
                    // when missing.
                    HashMap map = new HashMap();
                    map.put("search_keyword", keyword);
                    SearchViewModel searchModel = fragment.getSearchViewModel();
                    String inputType;
                    if (searchModel == null || (inputType = searchModel.hintText) == null) {
                        inputType = "";
                    }
                    map.put("input_type", inputType);
                    SearchViewModel searchModel1 = fragment.getSearchViewModel();
                    if (searchModel1 != null) {
                        String typeValue = searchModel1.searchType;
                        if (typeValue != null) {
                            searchType = typeValue;
                        }
                    }
                    map.put("search_type", searchType);
                    map.put("extend1", fragment.getSortLabel());
                    // The map is copied into a JSONObject for SensorsDataAPI. A JSONException
                    // skips the ClickSearch event and prints the stack trace, while the filter
                    // reset and search request already done stay in effect.
                    try {
                        JSONObject object = new JSONObject();
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            object.put((String) entry.getKey(), entry.getValue());
                        }
                        SensorsDataAPI.sharedInstance().track("ClickSearch", object);
                        return;
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                        return;
                    }
                }
                return;
            }
        }
    }
}
