/*
 * Dispatches clicks for many unrelated list rows through one View.OnClickListener. The type code
 * given at construction picks a branch, and that branch casts the data, host and position fields
 * to the types it expects. Most branches first record a module-click event with a 1-based
 * position. They then act: open a link or a shop, start a coroutine that fetches a URL, toggle a
 * favourite or add to the cart, or change an adapter's selection. Each branch ends by passing the
 * view to SensorsDataAutoTrackHelper.trackViewOnClick before returning.
 */
package app.detail;

import com.melroto.mro.app.detail.DetailActivity;
import com.melroto.mro.app.detail.ShopActivity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import account2.AccountUtil;
import app.ads.AddShoppingCartJob;
import app.ads.RedirectRouter;
import app.ads.ShopCarUtils;
import app.brand.MixedProductAdapter;
import app.brand.ProductListAdapter;
import app.brand.ProductListCallback;
import app.brand.list.BrandAdapter;
import app.buy.CouponAdapter;
import app.cart.CartFragment;
import app.cart.DelayedRefreshCoroutine;
import app.cart.DeleteCollectGoodsContinuation;
import app.cart.ProductCartAdapter;
import app.cart.ProductItemCallback;
import app.cart.SaveCollectGoodsCoroutine;
import app.cart.ShoppingCartViewModel;
import app.cart.ShoppingGoodsAdapter;
import app.checkout.dialog.PitLocationManager;
import app.databinding.CartItemBinding;
import com.melroto.mro.app.detail.ComposeGoodsItem;
import app.dialog.PointCardAdapter;
import app.dialog.PointCardViewModel;
import app.home.main.AnalyticsTracker;
import com.melroto.mro.app.home.main.HomePage;
import com.melroto.mro.app.home.sort.SortProductActivity;
import app.mro.adapter.DetailPageCallback;
import app.scope.AppScope;
import com.melroto.mro.app.search.SearchActivity;
import com.melroto.mro.app.search.SearchCouponProductActivity;
import app.viewmodel.SearchCouponProductViewModel;
import app.viewmodel.SearchViewModel;
import com.melroto.mro.data.CategoryNBrand;
import com.melroto.mro.data.CouponInfo;
import com.melroto.mro.data.GoodsItem;
import com.melroto.mro.data.PointCardItemInfo;
import com.melroto.mro.data.PrizeItemInfo;
import com.melroto.mro.data.ProductData;
import com.melroto.mro.data.StoryShop;
import gift.ActivityUrlContinuation;
import gift.PrizeAdapter;
import gift.PrizeViewModel;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no mutable state of its own, so one instance is bound to one row when created. Any state
 * change happens in the adapters or view models reached through data and host.
 */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Branch selector: values 0 to 9 pick a specific case, and any other value falls to the coupon
     * branch, which then casts data and host as a coupon row.
     */
    public final int type;
    /**
     * Row payload and its owner. Their runtime types must match what the chosen branch casts them
     * to, or onClick throws ClassCastException at click time.
     */
    public final Object data;
    public final Object host;
    /**
     * Adapter position of the row. Analytics receive position + 1, so row 0 is reported as 1.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        // Starts true and is cleared only in the coupon branch. Case 6 also uses it as the true
        // result of its location check.
        boolean z = true;
        switch (this.type) {
            case 0:
                ComposeGoodsItem composeItem = (ComposeGoodsItem) this.data;
                int position = this.position;
                ComposeGoodsItemAdapter composeAdapter = (ComposeGoodsItemAdapter) this.host;
                AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
                DetailActivity.Navigator companion = DetailActivity.Navigator;
                String detailPage = DetailActivity.pageTitle;
                // Records the combo purchase click against the detail page title before handing
                // the item to the adapter's listener, so the event is logged even when no listener
                // is set.
                AnalyticsTracker.trackClientModuleClick$default(analyticsTracker, "组合商品购买", composeItem.getActivityName(), null, position + 1, detailPage, composeItem.getActivityCode(), "组合商品", null, null, null, null, 1924);
                ComposeGoodsItemAdapter.OnItemClickListener onItemClickListener = composeAdapter.listener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(composeItem);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                GoodsItem goodsItem1 = (GoodsItem) this.data;
                int goodsPosition = this.position;
                StoryShop shopInfo = (StoryShop) this.host;
                RedirectRouter redirectRouter = RedirectRouter.instance;
                // Navigates using the goods item's redirect value, then logs the click with the
                // shop title and the shop's config code as area.
                RedirectRouter.processSchemeUrl$default(redirectRouter, view.getContext(), goodsItem1.getAppRedirectValue(), 0, null, null, 28);
                AnalyticsTracker homeTracker = AnalyticsTracker.instance;
                String title = shopInfo.getTitle();
                String homePage = HomePage.sourcePage;
                String areaCode = shopInfo.getConfigCode();
                AnalyticsTracker.trackClientModuleClick$default(homeTracker, "首页精选店铺", title, null, goodsPosition + 1, homePage, goodsItem1.getSkuCode(), "商品", areaCode, null, null, null, 1796);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 2:
                PrizeAdapter prizeAdapter = (PrizeAdapter) this.data;
                ObjectRef prize = (ObjectRef) this.host;
                int prizePosition = this.position;
                PrizeViewModel prizeViewModel = prizeAdapter.viewModel;
                if (prizeViewModel != null) {
                    // Prize fields are read from the shared ObjectRef at click time, so a value
                    // placed in element after binding is the one used.
                    Integer sourceActivityType = ((PrizeItemInfo) prize.element).getSourceActivityType();
                    String sourceActivityCode = ((PrizeItemInfo) prize.element).getSourceActivityCode();
                    String activityName = ((PrizeItemInfo) prize.element).getSourceActivityName();
                    String prizeName = ((PrizeItemInfo) prize.element).getPrizeName();
                    // Fetches the activity URL in the view model's scope on the IO dispatcher. If
                    // the adapter has no view model, nothing is fetched, though the click is still
                    // reported.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(prizeViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ActivityUrlContinuation(prizeViewModel, sourceActivityCode, sourceActivityType, prizePosition, activityName, prizeName, null));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 3:
                ObjectRef info = (ObjectRef) this.data;
                int cardPosition = this.position;
                PointCardAdapter pointCardAdapter = (PointCardAdapter) this.host;
                // Logged with no page name. The target activity code is then passed to the view
                // model to resolve a jump URL.
                AnalyticsTracker.trackClientModuleClick$default(AnalyticsTracker.instance, "点卡券列表", ((PointCardItemInfo) info.element).getTargetActivityName(), null, cardPosition + 1, null, ((PointCardItemInfo) info.element).getInstanceCode(), null, "立即使用", null, null, null, 1876);
                PointCardViewModel pointCardViewModel = pointCardAdapter.viewModel;
                if (pointCardViewModel != null) {
                    String targetActivityCode = ((PointCardItemInfo) info.element).getTargetActivityCode();
                    pointCardViewModel.getJumpUrl(targetActivityCode);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 4:
                ShoppingGoodsAdapter goodsAdapter = (ShoppingGoodsAdapter) this.data;
                int cartPosition = this.position;
                CartItemBinding itemContentBinding = (CartItemBinding) this.host;
                // Toggles favourite state: a collected item is removed from favourites, otherwise
                // it is saved, both on the IO dispatcher in the cart view model's scope. The item
                // is looked up by position for each read, so cartItems must still hold that
                // position at click time.
                if (goodsAdapter.cartItems.get(cartPosition).getWhetherCollect()) {
                    ShoppingCartViewModel shoppingCartViewModel = goodsAdapter.viewModel;
                    if (shoppingCartViewModel != null) {
                        String skuCode = goodsAdapter.cartItems.get(cartPosition).getSkuCode();
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(shoppingCartViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteCollectGoodsContinuation(skuCode, shoppingCartViewModel, null));
                    }
                } else {
                    ShoppingCartViewModel cartViewModel = goodsAdapter.viewModel;
                    if (cartViewModel != null) {
                        String collectSkuCode = goodsAdapter.cartItems.get(cartPosition).getSkuCode();
                        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(cartViewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveCollectGoodsCoroutine(collectSkuCode, cartViewModel, null));
                    }
                }
                View collectView = itemContentBinding.favButton;
                Context context = collectView.getContext();
                LifecycleOwner lifecycleOwner;
                // Unwrap the context until a lifecycle owner is found
                while (true) {
                    // This test comes before the LifecycleOwner test, so a context that is not a
                    // ContextWrapper ends the search with null. An Activity, being a wrapper that
                    // owns a lifecycle, is found while the chain of base contexts is walked.
                    if (!(context instanceof ContextWrapper)) {
                        lifecycleOwner = null;
                        break;
                    }
                    if (context instanceof LifecycleOwner) {
                        lifecycleOwner = (LifecycleOwner) context;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
                // The delayed refresh for this position runs in the owner's lifecycle scope and is
                // cancelled with it. If no owner is found, the favourite request still runs but no
                // refresh is scheduled.
                if (lifecycleOwner != null) {
                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedRefreshCoroutine(goodsAdapter, cartPosition, null));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 5:
                int infoPosition = this.position;
                ProductData productInfo = (ProductData) this.data;
                ProductCartAdapter cartAdapter = (ProductCartAdapter) this.host;
                // Logged before the sign-in check, so a click by a signed-out user is still
                // recorded. The product's recommendation tag code goes in the last data argument.
                AnalyticsTracker.trackClientModuleClick$default(AnalyticsTracker.instance, "快捷加购", null, null, infoPosition + 1, CartFragment.pageStamp, null, null, null, null, null, productInfo.getRecTagCode(), 998);
                Context cartContext = view.getContext();
                String cartSkuCode = productInfo.getSkuCode();
                int salesMinOrderQty = productInfo.getSalesMinOrderQty();
                ProductItemCallback productItemCallback = new ProductItemCallback(cartAdapter);
                // Launches the add-to-cart job only if the account check passes. The amount is the
                // product's minimum order quantity, and the result goes to a ProductItemCallback
                // wrapping the cart adapter.
                if (AccountUtil.INSTANCE.checkAuthenticated(cartContext, true)) {
                    kotlinx.coroutines.BuildersKt.launch(AppScope.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddShoppingCartJob(salesMinOrderQty, cartSkuCode, productItemCallback, null));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 6:
                ProductListAdapter listAdapter = (ProductListAdapter) this.data;
                int listPosition = this.position;
                ObjectRef item = (ObjectRef) this.host;
                SearchCouponProductViewModel searchCouponProductViewModel = listAdapter.loader;
                // Reduces to: track only when there is no loader or its useLocation flag is false.
                // A loader with useLocation set skips this event, but the item is still added to
                // the cart below.
                if (!((searchCouponProductViewModel == null || !searchCouponProductViewModel.useLocation) ? false : z)) {
                    AnalyticsTracker couponTracker = AnalyticsTracker.instance;
                    SearchCouponProductActivity.Launcher launcher = SearchCouponProductActivity.launcher;
                    AnalyticsTracker.trackClientModuleClick$default(couponTracker, "快捷加购", ((ProductData) item.element).getSkuName(), null, listPosition + 1, SearchCouponProductActivity.currentScreenName, ((ProductData) item.element).getSkuCode(), "商品", listAdapter.skuFilter, null, null, null, 1796);
                }
                ShopCarUtils shopCarUtils = ShopCarUtils.INSTANCE;
                Context listContext = view.getContext();
                // Adds the SKU in its minimum order quantity, then reports the add with the
                // adapter's stat params.
                shopCarUtils.addShoppingCart(listContext, ((ProductData) item.element).getSkuCode(), ((ProductData) item.element).getSalesMinOrderQty(), false, new ProductListCallback(listAdapter));
                shopCarUtils.reportAddShopCar(listAdapter.statParams, (ProductData) item.element, 1, null, null);
                // Builds a one-row list of num and skuCode; a minimum quantity of 5 gives [{num=5,
                // skuCode=the SKU}]. The list goes to PitLocationManager with the same stat
                // params.
                ArrayList data = new ArrayList();
                HashMap row = new HashMap(2);
                row.put("num", Integer.valueOf(((ProductData) item.element).getSalesMinOrderQty()));
                row.put("skuCode", ((ProductData) item.element).getSkuCode());
                data.add(row);
                PitLocationManager.INSTANCE.addDealData(data, listAdapter.statParams);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 7:
                MixedProductAdapter mixedAdapter = (MixedProductAdapter) this.data;
                int mixedPosition = this.position;
                ProductData shopItem = (ProductData) this.host;
                int pageType = mixedAdapter.pageType;
                // Only page types 1, 2 and 4 emit a tracking event, each with its own label and
                // page source. Any other type goes straight to the shop.
                if (pageType == 1) {
                    AnalyticsTracker.trackClientModuleClick$default(AnalyticsTracker.instance, "商品搜索结果列表进店", null, null, mixedPosition + 1, SearchActivity.sourcePage, null, null, null, null, null, null, 2022);
                } else if (pageType == 2) {
                    AnalyticsTracker sortTracker = AnalyticsTracker.instance;
                    AnalyticsTracker.trackClientModuleClick$default(sortTracker, "三级分类页商品列表进店", null, null, mixedPosition + 1, SortProductActivity.currentPageTitle, null, null, null, null, null, null, 2022);
                } else if (pageType == 4) {
                    AnalyticsTracker.trackClientModuleClick$default(AnalyticsTracker.instance, "补货商品列表进店", null, null, mixedPosition + 1, mixedAdapter.sourceCode, null, null, null, null, null, null, 2022);
                }
                // Opens the shop for the product's shop code, carrying the adapter's stat params.
                ShopActivity.Companion.start(view.getContext(), shopItem.getShopCode(), mixedAdapter.statParams, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 8:
                int productPosition = this.position;
                ProductData productData = (ProductData) this.data;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.host;
                AnalyticsTracker detailTracker = AnalyticsTracker.instance;
                DetailActivity.Navigator detailCompanion = DetailActivity.Navigator;
                String currentPage = DetailActivity.pageTitle;
                // Same quick-add flow as case 5, but logged against the detail page. The result
                // goes to a DetailPageCallback bound to the row's view holder.
                AnalyticsTracker.trackClientModuleClick$default(detailTracker, "快捷加购", productData.getSkuName(), null, productPosition + 1, currentPage, productData.getSkuCode(), "商品", null, null, null, productData.getRecTagCode(), 900);
                Context detailContext = view.getContext();
                String productSkuCode = productData.getSkuCode();
                int minOrderQty = productData.getSalesMinOrderQty();
                DetailPageCallback detailPageCallback = new DetailPageCallback(holder);
                if (AccountUtil.INSTANCE.checkAuthenticated(detailContext, true)) {
                    kotlinx.coroutines.BuildersKt.launch(AppScope.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddShoppingCartJob(minOrderQty, productSkuCode, detailPageCallback, null));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 9:
                CategoryNBrand searchScreenBean = (CategoryNBrand) this.data;
                int categoryPosition = this.position;
                BrandAdapter brandAdapter = (BrandAdapter) this.host;
                SearchViewModel.Companion searchViewModel = SearchViewModel.Companion;
                // Publishes the category id to the search view model's shared keyword LiveData.
                // setValue must run on the main thread, where click handlers run.
                SearchViewModel.keywordLiveData.setValue(searchScreenBean.getCategoryId());
                String categoryName = searchScreenBean.getCategoryName();
                HashMap<String, Object> map = new HashMap<>();
                map.put("element_type", "精选类目");
                map.put("elementPosition", Integer.valueOf(categoryPosition + 1));
                map.put("element_content", categoryName);
                // Copies the map into a JSONObject for the ModuleClick event. On JSONException the
                // trace is printed and the event is dropped, but the click is still reported
                // below.
                try {
                    JSONObject properties = new JSONObject();
                    for (Map.Entry<String, Object> entry : map.entrySet()) {
                        properties.put(entry.getKey(), entry.getValue());
                    }
                    SensorsDataAPI.sharedInstance().track("ModuleClick", properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                CouponInfo couponItem = (CouponInfo) this.data;
                CouponAdapter couponAdapter = (CouponAdapter) this.host;
                int couponPosition = this.position;
                // Unusable coupons only report the click; the selection and the listener are left
                // untouched.
                if (couponItem.getUnusable()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Selecting the already selected row clears the selection. With selectedIndex 2,
                // tapping row 2 sets it to -1 and the listener gets false; tapping row 3 instead
                // sets 3 and the listener gets true. A position of -1 is never cleared this way.
                int oldSelectedPosition = couponAdapter.selectedIndex;
                couponAdapter.selectedIndex = couponPosition;
                if (oldSelectedPosition == couponPosition && couponPosition != -1) {
                    couponAdapter.selectedIndex = -1;
                }
                CouponAdapter.OnCouponClickListener onCouponClickListener = couponAdapter.listener;
                if (onCouponClickListener != null) {
                    if (couponAdapter.selectedIndex == -1) {
                        z = false;
                    }
                    onCouponClickListener.onCouponSelected(couponItem, couponPosition, z);
                }
                // Redraws every row so both the old and the new selection indicators update.
                couponAdapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }

    /**
     * Three constructors take the same parameter types in different orders. Each stores the same
     * four fields, so call sites differ only in argument order.
     */
    public MultiClickListener(int position, Object data, Object host, int type) {
        this.type = type;
        this.position = position;
        this.data = data;
        this.host = host;
    }

    public MultiClickListener(Object data, int position, Object host, int type) {
        this.type = type;
        this.data = data;
        this.position = position;
        this.host = host;
    }

    public MultiClickListener(Object data, Object host, int position, int type) {
        this.type = type;
        this.data = data;
        this.host = host;
        this.position = position;
    }
}
