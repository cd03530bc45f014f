/*
 * Turns a click on a list row into navigation, analytics or a callback, with one listener class
 * serving many different lists. Each instance holds two untyped payloads, data and extra, plus a
 * row position and a clickType, and onClick picks a switch branch by clickType. That branch casts
 * the payloads to its own types, then opens a screen, shows a dialog, changes adapter contents or
 * forwards the click to an adapter's listener. Any clickType outside 0 to 12 falls to the coupon
 * branch, and every branch ends with the same view-click tracking call.
 */
package app.category2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewParent;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.ShoppingCartViewModel;
import app.cart.ShoppingGoodsAdapter;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.category.CategoryActivity;
import com.melroto.mro.app.detail.ComposeGoodsItem;
import com.melroto.mro.app.detail.DetailActivity;
import com.melroto.mro.app.detail.DetailStatParams;
import com.melroto.mro.app.detail.ShopActivity;
import com.melroto.mro.app.home.sort.SortProductActivity;
import com.melroto.mro.app.search.ProductRankingListActivity;
import com.melroto.mro.app.search.SearchActivity;
import com.melroto.mro.app.search.SearchCouponProductActivity;
import com.melroto.mro.app.settlement.SettlementActivity;
import com.melroto.mro.data.AddressDetailInfo;
import com.melroto.mro.data.CartInfo;
import com.melroto.mro.data.CategoryItem;
import com.melroto.mro.data.CouponInfo;
import com.melroto.mro.data.GoodsItem;
import com.melroto.mro.data.PreOrderVO;
import com.melroto.mro.data.ProductData;
import com.melroto.mro.data.RefundOrderInfo;
import com.melroto.mro.data.SearchPage;
import com.melroto.mro.data.SettlementResultData;
import com.melroto.mro.data.StoryShop;
import com.melroto.mro.data.SubTabBean;

import app.coupon.CouponListAdapter;

import app.databinding.ItemComposeGoodsDialogListItemBinding;

import app.category.CategoryNode;

import app.home.main.AnalyticsTracker;
import app.home.main.GenericBindingViewHolder;
import com.melroto.mro.app.home.main.HomePage;

import app.buy.CouponAdapter;
import app.buy.SettlementAdapter;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Ref.ObjectRef;

import app.brand.MixedProductAdapter;
import app.brand.ProductRecommendAdapter;
import app.brand.QuickAddListener;
import app.brand.SearchProductAdapter;
import app.brand.SearchQuickAddListener;

import app.refund.RefundOrderAdapter;

import app.ads.RedirectRouter;

import app.brand.list.CheckableListAdapter;
import app.brand.list.SearchPageAdapter;

import app.specification.SpecificationSelectDialog;

import app.viewmodel.SettlementViewModel;

/**
 * Shared click listener for list items; clickType selects which item kind is handled.
 */
public final class ListClickListener implements View.OnClickListener {
    /**
     * The type of this payload depends on clickType: for example a ProductData for 0, an adapter
     * for 4, 8, 11 and 12, and a ViewHolder for 2. If it does not match the class the branch casts
     * to, onClick throws ClassCastException.
     */
    public final Object data;
    /**
     * Row index as given by the caller. Several branches send index + 1 to analytics, so row 0 is
     * reported as 1. The sub-tab branch sends it unchanged.
     */
    public final int position;
    /**
     * Second payload whose type also depends on clickType. It may be a CategoryItem, a view
     * binding, a Ref.ObjectRef wrapper, a view model or a list entry.
     */
    public final Object extra;
    /**
     * Picks the branch in onClick. Values 0 to 12 each have their own case, and every other value
     * runs the default coupon branch.
     */
    public final int clickType;

    /**
     * This constructor takes position before extra. The overload further down takes extra before
     * position, so callers must match the argument order they use.
     */
    public ListClickListener(Object data, int position, Object extra, int clickType) {
        this.clickType = clickType;
        this.data = data;
        this.position = position;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // Each case reads only the fields it needs. After the case ends, the shared tracking call
        // below still runs.
        switch (clickType) {
            case 0: {
                // Category product item click
                ProductData p = (ProductData) data;
                CategoryItem categoryItem = (CategoryItem) extra;
                int index = position;

                // Opens the product page first and tracks afterwards. Both use the same SKU code.
                DetailActivity.Navigator.start(view.getContext(), p.getSkuCode(), new com.melroto.mro.app.detail.DetailStatParams());

                AnalyticsTracker tracker = AnalyticsTracker.instance;
                String currentTitle = CategoryActivity.currentTitle;
                // The category name comes from extra. The source page is read from the static
                // CategoryActivity.currentTitle at click time, not when the listener was built.
                AnalyticsTracker.trackClientModuleClick$default(tracker, "导航分类页二级分类区", categoryItem.getCategoryName(), null, index + 1, currentTitle, p.getSkuCode(), "商品", null, null, null, null, 1924);
                break;
            }
            case 1: {
                // Compose goods minus button click
                ComposeGoodsItem composeItem = (ComposeGoodsItem) data;
                ItemComposeGoodsDialogListItemBinding binding = (ItemComposeGoodsDialogListItemBinding) extra;

                // Keep the count from before the change: both checks below compare against it.
                // Example: num 5, max 3 becomes 4 after the decrement, then the second check sets
                // it to 3. Example: num 2, max 10 becomes 1. A count of 1 is never decremented.
                int oldNum = composeItem.getNum();
                if (oldNum > 1) {
                    composeItem.setNum(composeItem.getNum() - 1);
                }
                if (oldNum > composeItem.getMaxBuyNums()) {
                    // The cast to int truncates the maximum returned by getMaxBuyNums.
                    composeItem.setNum((int) composeItem.getMaxBuyNums());
                }
                // Only a direct RecyclerView parent of the binding's root is used. Any other parent is
                // treated as missing and the row is not redrawn, even though the count has changed.
                ViewParent parent = binding.getRoot().getParent();
                if (!(parent instanceof RecyclerView)) {
                    parent = null;
                }
                RecyclerView recyclerView = (RecyclerView) parent;
                if (recyclerView != null) {
                    RecyclerView.Adapter adapter2 = recyclerView.getAdapter();
                    if (adapter2 != null) {
                        // Only the row at this position is rebound, not the whole list. This
                        // assumes position is still the item's place in the adapter.
                        adapter2.notifyItemChanged(position);
                        break;
                    }
                }
                break;
            }
            case 2: {
                // Home sub-tab item click
                int index = position;
                RecyclerView.ViewHolder holderRef = (RecyclerView.ViewHolder) data;
                Ref.ObjectRef tabBean = (Ref.ObjectRef) extra;

                // Position 0 does nothing in this branch. Only the shared click tracking at the
                // end of onClick runs for it.
                if (index > 0) {
                    // The redirect target comes from the SubTabBean inside the ObjectRef. The
                    // Context is taken from the holder's bound text view, not from the clicked
                    // view.
                    RedirectRouter.processSchemeUrl$default(RedirectRouter.instance, ((GenericBindingViewHolder) holderRef).binding.textView.getContext(), ((SubTabBean) tabBean.element).getAppRedirectValue(), 0, null, null, 28);

                    AnalyticsTracker tracker = AnalyticsTracker.instance;
                    String title = ((SubTabBean) tabBean.element).getTitle();
                    String sourcePage = HomePage.sourcePage;
                    String configCode = ((SubTabBean) tabBean.element).getConfigCode();
                    // Unlike the other branches, index is reported as it is, without + 1. The
                    // redirect value and the config code are sent along with the title.
                    AnalyticsTracker.trackClientModuleClick$default(tracker, "首页子首页区", title, ((SubTabBean) tabBean.element).getAppRedirectValue(), index, sourcePage, null, null, configCode, null, null, null, 1888);
                }
                break;
            }
            case 3: {
                // Featured shop goods item click
                GoodsItem goodsItem2 = (GoodsItem) data;
                int index = position;
                StoryShop shopItem = (StoryShop) extra;

                // The destination comes entirely from the goods item's redirect value. The shop in
                // extra is used only for the analytics fields below.
                RedirectRouter.processSchemeUrl$default(RedirectRouter.instance, view.getContext(), goodsItem2.getAppRedirectValue(), 0, null, null, 28);

                AnalyticsTracker tracker = AnalyticsTracker.instance;
                String title = shopItem.getTitle();
                String sourcePage = HomePage.sourcePage;
                String configCode = shopItem.getConfigCode();
                AnalyticsTracker.trackClientModuleClick$default(tracker, "首页精选店铺", title, null, index + 1, sourcePage, goodsItem2.getSkuCode(), "商品", configCode, null, null, null, 1796);
                break;
            }
            case 4: {
                // CouponListAdapter item click
                CouponListAdapter adapter = (CouponListAdapter) data;
                CouponInfo couponInfo = (CouponInfo) extra;
                int index = position;

                // The listener may be null. In that case the click is dropped without error.
                CouponListAdapter.CouponClickListener listener = adapter.getListener();
                if (listener != null) {
                    listener.onCouponClick(couponInfo, index);
                }
                break;
            }
            case 5: {
                // ShoppingGoodsAdapter item click
                CartInfo cartInfo = (CartInfo) data;
                int index = position;
                ShoppingCartViewModel shoppingCartViewModel = (ShoppingCartViewModel) extra;

                int viewType = ShoppingGoodsAdapter.ViewHolder.viewType;
                // Items flagged invalid are neither tracked nor opened.
                if (!cartInfo.getInvalid()) {
                    AnalyticsTracker tracker = AnalyticsTracker.instance;
                    String sourcePage = HomePage.sourcePage;
                    AnalyticsTracker.trackClientModuleClick$default(tracker, "购物车商品列表", cartInfo.getSkuName(), null, index + 1, sourcePage, cartInfo.getSkuCode(), "商品", null, null, null, null, 1924);

                    DetailActivity.Navigator navigator = DetailActivity.Navigator;
                    Context ctx = view.getContext();
                    String skuCode = cartInfo.getSkuCode();
                    String statSource;
                    // If the view model is null, or its sourcePage is null, the detail screen gets
                    // an empty source string instead.
                    if (shoppingCartViewModel == null || (statSource = shoppingCartViewModel.sourcePage) == null) {
                        statSource = "";
                    }
                    navigator.start(ctx, skuCode, new DetailStatParams("", 0, statSource, "", 0, 0, "", "", "", "", ""));
                }
                break;
            }
            case 6: {
                // SearchProductAdapter quick-add button click
                Ref.ObjectRef item = new Ref.ObjectRef(); item.element = data;
                int index = position;
                SearchProductAdapter searchAdapter = (SearchProductAdapter) extra;

                Context context = view.getContext();
                // The dialog needs a FragmentActivity. With any other Context nothing is shown and
                // no listener is attached.
                if (context instanceof FragmentActivity) {
                    // The stock value is truncated to int. The row index is passed as the last
                    // argument to the dialog.
                    SpecificationSelectDialog specDialog = SpecificationSelectDialog.Companion.show((FragmentActivity) context, 1, ((ProductData) item.element).getSkuCode(), (int) ((ProductData) item.element).getUsableStock(), 0, 1, index);
                    if (specDialog != null) {
                        // The spec-change listener gets the search adapter and the product, but
                        // not the index. The index already went to the dialog.
                        specDialog.specChangeListener = new SearchQuickAddListener(searchAdapter, (ProductData) item.element);
                    }
                }
                break;
            }
            case 7: {
                // MixedProductAdapter quick-add button click
                Ref.ObjectRef item_ = new Ref.ObjectRef(); item_.element = data;
                MixedProductAdapter mixedAdapter = (MixedProductAdapter) extra;
                int index = position;

                Context context_ = view.getContext();
                if (context_ instanceof FragmentActivity) {
                    // Unlike the search branch, this passes 0 as the last dialog argument and
                    // gives the row index to the listener below.
                    SpecificationSelectDialog specDialog_ = SpecificationSelectDialog.Companion.show((FragmentActivity) context_, 1, ((ProductData) item_.element).getSkuCode(), (int) ((ProductData) item_.element).getUsableStock(), 0, 1, 0);
                    if (specDialog_ != null) {
                        specDialog_.specChangeListener = new QuickAddListener(mixedAdapter, index, (ProductData) item_.element);
                    }
                }
                break;
            }
            case 8: {
                // ProductRecommendAdapter shop entry click
                ProductRecommendAdapter recommendAdapter = (ProductRecommendAdapter) data;
                int index = position;
                Ref.ObjectRef item = (Ref.ObjectRef) extra;

                int sortType = recommendAdapter.sortType;
                // Sort types 1, 2 and 4 each report a different module label and source page. Any
                // other value skips tracking, but the shop screen still opens.
                if (sortType == 1) {
                    AnalyticsTracker.trackClientModuleClick$default(AnalyticsTracker.instance, "商品搜索结果列表进店", null, null, index + 1, SearchActivity.sourcePage, null, null, null, null, null, null, 2022);
                } else if (sortType == 2) {
                    AnalyticsTracker tracker = AnalyticsTracker.instance;
                    SortProductActivity.Companion companion = SortProductActivity.Companion;
                    AnalyticsTracker.trackClientModuleClick$default(tracker, "三级分类页商品列表进店", null, null, index + 1, SortProductActivity.currentPageTitle, null, null, null, null, null, null, 2022);
                } else if (sortType == 4) {
                    AnalyticsTracker.trackClientModuleClick$default(AnalyticsTracker.instance, "补货商品列表进店", null, null, index + 1, recommendAdapter.sortValue, null, null, null, null, null, null, 2022);
                }

                // Runs for every sort type. The shop code is read from the ProductData wrapped in
                // the ObjectRef passed as extra.
                ShopActivity.Companion.start(view.getContext(), ((ProductData) item.element).getShopCode(), recommendAdapter.getStatParams(), null);
                break;
            }
            case 9: {
                // RefundOrderAdapter action button click
                RefundOrderAdapter.RefundOrderActionListener listener = (RefundOrderAdapter.RefundOrderActionListener) data;
                int index = position;
                RefundOrderInfo info = (RefundOrderInfo) extra;

                int viewType = RefundOrderAdapter.RefundOrderViewHolder.viewType;

                // A null action listener turns the click into a no-op, apart from the final
                // tracking call.
                if (listener != null) {
                    listener.onOrderAction(index, info);
                }
                break;
            }
            case 10: {
                // CheckableListAdapter group expand/collapse click
                CategoryNode searchScreenNode = (CategoryNode) data;
                CheckableListAdapter checkableAdapter = (CheckableListAdapter) extra;
                int index = position;

                // The node's selected flag means expanded. It is flipped only after the list has
                // been changed, so the branch acts on the old state.
                boolean selected = searchScreenNode.selected;
                if (selected) {
                    // removeAll drops every element of the list equal to any child, not only the
                    // ones inserted after this node.
                    checkableAdapter.items.removeAll(searchScreenNode.children);
                    checkableAdapter.notifyDataSetChanged();
                } else {
                    // Children go in right after the group row. Example: group at index 2 with
                    // three children fills indices 3 to 5, and rows below shift down by three.
                    checkableAdapter.items.addAll(index + 1, searchScreenNode.children);
                    checkableAdapter.notifyDataSetChanged();
                }
                searchScreenNode.selected = !selected;
                break;
            }
            case 11: {
                // SearchPageAdapter ranking "more" click
                SearchPageAdapter rankingAdapter = (SearchPageAdapter) data;
                int index = position;
                SearchPage searchPage = (SearchPage) extra;

                AnalyticsTracker tracker = AnalyticsTracker.instance;
                String pageSource = rankingAdapter.pageSource;
                // The label is the fixed prefix with index + 1 appended, so position 0 gives a
                // label ending in 1. The title and list code come from rankingAdapter.pages at
                // this index, and an index outside that list throws IndexOutOfBoundsException.
                AnalyticsTracker.trackClientModuleClick$default(tracker, "商品搜索榜单" + (index + 1), "更多", null, 0, pageSource, null, null, rankingAdapter.pages.get(index).getPageTitle(), rankingAdapter.pages.get(index).getListCode(), null, null, 1636);

                Context it_ = view.getContext();
                // The list and page codes come from the SearchPage in extra, and the adapter's
                // current query is forwarded to the ranking screen.
                ProductRankingListActivity.Companion.start(it_, searchPage.getListCode(), searchPage.getPageCode(), rankingAdapter.query);
                break;
            }
            case 12: {
                // SettlementAdapter pre-order item click
                SettlementAdapter settlementAdapter = (SettlementAdapter) data;
                Ref.ObjectRef item = (Ref.ObjectRef) extra;
                int index = position;

                // Only the remark callback is called, with the PreOrderVO unwrapped from the
                // ObjectRef. A null callback means nothing happens.
                SettlementAdapter.SettlementCallback callback = settlementAdapter.callback;
                if (callback != null) {
                    callback.onRemarkClick((PreOrderVO) item.element, index);
                }
                break;
            }
            default: {
                // CouponAdapter item click
                CouponAdapter couponAdapter = (CouponAdapter) data;
                CouponInfo couponItem = (CouponInfo) extra;
                int index = position;

                // Without an activity from the adapter, the whole branch, tracking included, is
                // skipped.
                ComponentActivity activity = couponAdapter.getFragmentManager();
                if (activity != null) {
                    String couponName = couponItem.getTemplateName();
                    DetailStatParams statParams_ = new DetailStatParams("", 0, "优惠券凑单页", "", 0, 0, "", couponName, "", "", "");

                    AnalyticsTracker tracker = AnalyticsTracker.instance;
                    String pageTitle = SettlementActivity.Companion.getPageTitle();
                    AnalyticsTracker.trackClientModuleClick$default(tracker, "去凑单", couponItem.getTemplateName(), null, index + 1, pageTitle, couponItem.getCouponCode(), "优惠券", null, null, null, null, 1924);

                    // Starts as an empty string and is replaced only when every step of the chain
                    // below is non-null: store, LiveData, its current value, the address DTO and
                    // its id.
                    String customerId_ = "";
                    SettlementViewModel settlementViewModel_ = couponAdapter.getCouponStore();
                    if (settlementViewModel_ != null) {
                        LiveData liveData_ = settlementViewModel_.getSettlementResult();
                        if (liveData_ != null) {
                            // Reads the LiveData's current value once, so a result that has not
                            // arrived yet leaves the code empty.
                            SettlementResultData resultData_ = (SettlementResultData) liveData_.getValue();
                            if (resultData_ != null) {
                                AddressDetailInfo addressDto_ = resultData_.getUcCustomerAddressDTO();
                                if (addressDto_ != null) {
                                    String addrId_ = addressDto_.getId();
                                    if (addrId_ != null) {
                                        customerId_ = addrId_;
                                    }
                                }
                            }
                        }
                    }
                    SearchCouponProductActivity.Launcher launcher_ = SearchCouponProductActivity.launcher;
                    String couponCode_ = couponItem.getCouponCode();
                    String couponName_ = couponItem.getTemplateName();
                    String purchaseType_ = SettlementActivity.purchaseType;
                    // The Intent targets the adapter's activity. The coupon code and name are read
                    // again from the same CouponInfo used for tracking.
                    Intent intent_ = new Intent(activity, SearchCouponProductActivity.class);
                    SearchCouponProductActivity.Launcher launcher2_ = SearchCouponProductActivity.launcher;
                    intent_.putExtra("KEY_COUPON_CODE", couponCode_);
                    intent_.putExtra("KEY_COUPON_NAME", couponName_);
                    intent_.putExtra("KEY_IS_SETTLEMENT", true);
                    // The value stored under the settlement-code key is the address id found
                    // above, or an empty string.
                    intent_.putExtra("KEY_SETTLEMENT_CODE", customerId_);
                    intent_.putExtra("statParams", statParams_);

                    // Started for a result, so the outcome comes back to this activity's result
                    // handler with this request code.
                    activity.startActivityForResult(intent_, 1003);
                }
                break;
            }
        }
        // Runs after every branch, including ones that returned early through a null check or a
        // position of 0. Every click therefore reaches the SDK's view-click tracking.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Same fields as the first constructor, but with extra before position. Passing the arguments
     * in the wrong order would swap the payloads or fail to compile.
     */
    public ListClickListener(Object data, Object extra, int position, int clickType) {
        this.clickType = clickType;
        this.data = data;
        this.extra = extra;
        this.position = position;
    }

    /**
     * Convenience form for the sub-tab branch: clickType is fixed at 2, the holder becomes data
     * and the ObjectRef wrapping the SubTabBean becomes extra.
     */
    public ListClickListener(int position, RecyclerView.ViewHolder holder, Ref.ObjectRef tabBean) {
        this.clickType = 2;
        this.position = position;
        this.data = holder;
        this.extra = tabBean;
    }
}
