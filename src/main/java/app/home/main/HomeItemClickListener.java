/*
 * Routes a click on one of several list items to a destination chosen by kind, then reports it.
 * The constructor stores the item as an untyped Object with its adapter position and a kind code.
 * onClick casts the item to the type that kind expects and opens a scheme URL, a screen or a cart
 * job. It then logs a module click with a one-based rank and passes the view to the auto-track
 * helper. The kind must match the item's runtime type, because a mismatch fails with
 * ClassCastException only when the view is clicked.
 */
package app.home.main;

import android.content.Context;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.detail.ShopActivity;
import com.melroto.mro.app.home.mine.BrowseRecordActivity;
import com.melroto.mro.app.home.mine.CollectAndAttentionActivity;
import com.melroto.mro.app.home.mine.orders.OrderDetailActivity;
import com.melroto.mro.app.invoice.MakeOutInvoiceActivity;
import com.melroto.mro.app.refund.AfterSaleRefundActivity;
import com.melroto.mro.data.ComponentInfo;
import com.melroto.mro.data.GoodsItem;
import com.melroto.mro.data.OrderInfo;
import com.melroto.mro.data.ProductData;
import com.melroto.mro.data.RefundOrderInfo;

import kotlin.jvm.internal.Intrinsics;
import app.ads.AddShoppingCartJob;
import app.ads.RedirectRouter;
import app.buy.SettlementAdapter;
import app.coupon.ToastDismissCallback;
import app.refund.RefundOrderAdapter;
import account2.AccountUtil;
import app.scope.AppScope;
import com.melroto.mro.app.home.main.HomePage;

public final class HomeItemClickListener implements View.OnClickListener {
    /**
     * The item the click acts on, whose runtime type is fixed by kind: ComponentInfo for 0,
     * GoodsItem for 1, ProductData for 2, a Ref holder for 3, OrderInfo for 4, RefundOrderInfo for
     * 5, and SettlementAdapter for any other kind.
     */
    public final Object item;
    /**
     * Zero-based adapter position. The tracking branches add one to it, while the default branch
     * subtracts one.
     */
    public final int position;
    public final int kind;

    public HomeItemClickListener(Object item, int position, int kind) {
        this.kind = kind;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Each case ends with its own return, so exactly one branch runs per click.
        switch (this.kind) {
            case 0:
                ComponentInfo componentInfo = (ComponentInfo) this.item;
                int position = this.position;
                // Fails with an exception if the item is null, before any navigation or tracking
                // happens.
                Intrinsics.checkNotNullParameter(componentInfo, "$componentInfo");
                // The component's redirect value goes to the router with the clicked view's
                // context, and the page is opened before the click is logged.
                RedirectRouter.processSchemeUrl$default(RedirectRouter.instance, view.getContext(), componentInfo.getAppRedirectValue(), 0, null, null, 28);
                AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
                String componentTitle = componentInfo.getTitle();
                String appRedirectValue = componentInfo.getAppRedirectValue();
                // The logged rank is one-based, so position 0 is logged as rank 1.
                int rank = position + 1;
                String str = HomePage.sourcePage;
                String title = componentInfo.getTitle();
                String componentCode = componentInfo.getComponentCode();
                // The title is passed twice, as the element name and again next to the component
                // code, so both event fields carry the same text.
                AnalyticsTracker.trackClientModuleClick$default(analyticsTracker, "首页金刚区", componentTitle, appRedirectValue, rank, str, null, null, title, componentCode, null, null, 1632);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                GoodsItem goodsItem = (GoodsItem) this.item;
                int goodsPosition = this.position;
                Intrinsics.checkNotNullParameter(goodsItem, "$goodsItem");
                RedirectRouter.processSchemeUrl$default(RedirectRouter.instance, view.getContext(), goodsItem.getAppRedirectValue(), 0, null, null, 28);
                AnalyticsTracker analyticsTracker2 = AnalyticsTracker.instance;
                String str2 = goodsItem.getTitle();
                String appRedirectValue2 = goodsItem.getAppRedirectValue();
                int goodsRank = goodsPosition + 1;
                String str3 = HomePage.sourcePage;
                String configCode = goodsItem.getConfigCode();
                // Unlike case 0, the config code goes into the slot where case 0 put the title,
                // and no component code is sent.
                AnalyticsTracker.trackClientModuleClick$default(analyticsTracker2, "首页精选商品", str2, appRedirectValue2, goodsRank, str3, null, null, configCode, null, null, null, 1888);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 2:
                ProductData productData = (ProductData) this.item;
                int productPosition = this.position;
                Intrinsics.checkNotNullParameter(productData, "$item");
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                String skuCode = productData.getSkuCode();
                int salesMinOrderQty = productData.getSalesMinOrderQty();
                ToastDismissCallback toastDismissCallback = new ToastDismissCallback();
                Intrinsics.checkNotNullParameter(skuCode, "skuCode");
                // checkLogin is called with true, and the add-to-cart coroutine starts only when
                // it returns true. The click is logged whether or not the user is logged in.
                if (AccountUtil.INSTANCE.checkLogin(context, true)) {
                    // The cart job receives the product's minimum sales order quantity, not a
                    // fixed 1, together with the SKU and a fresh toast callback.
                    kotlinx.coroutines.BuildersKt.launch(AppScope.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddShoppingCartJob(salesMinOrderQty, skuCode, toastDismissCallback, null));
                }
                // The source page is the browse-record screen's current title, read from a static
                // field at click time.
                AnalyticsTracker.trackClientModuleClick$default(AnalyticsTracker.instance, "快捷加购", null, null, productPosition + 1, BrowseRecordActivity.currentPageTitle, null, null, null, null, null, null, 2022);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 3:
                // Here the item is a Kotlin Ref holder. Its element is read as ProductData only
                // when clicked, so whatever the holder contains at that moment is used.
                kotlin.jvm.internal.Ref.ObjectRef item = (kotlin.jvm.internal.Ref.ObjectRef) this.item;
                int collectPosition = this.position;
                Intrinsics.checkNotNullParameter(item, "$item");
                Context context2 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "it.context");
                String skuCode2 = ((ProductData) item.element).getSkuCode();
                int salesMinOrderQty2 = ((ProductData) item.element).getSalesMinOrderQty();
                ToastDismissCallback collectHolder = new ToastDismissCallback();
                Intrinsics.checkNotNullParameter(skuCode2, "skuCode");
                if (AccountUtil.INSTANCE.checkLogin(context2, true)) {
                    kotlinx.coroutines.BuildersKt.launch(AppScope.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddShoppingCartJob(salesMinOrderQty2, skuCode2, collectHolder, null));
                }
                // Same login-gated cart flow as case 2, but the event's source page is the collect
                // screen's page name.
                AnalyticsTracker.trackClientModuleClick$default(AnalyticsTracker.instance, "快捷加购", null, null, collectPosition + 1, CollectAndAttentionActivity.pageName, null, null, null, null, null, null, 2022);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 4:
                OrderInfo orderInfo = (OrderInfo) this.item;
                int orderPosition = this.position;
                Intrinsics.checkNotNullParameter(orderInfo, "$orderInfo");
                Context context3 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "it.context");
                // Opens order detail for this order number. No redirect URL is involved.
                OrderDetailActivity.launch(context3, orderInfo.getOrderNo());
                AnalyticsTracker.trackClientModuleClick$default(AnalyticsTracker.instance, "开具发票订单编号", null, null, orderPosition + 1, MakeOutInvoiceActivity.currentPageTitle, null, null, null, null, null, null, 2022);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 5:
                RefundOrderInfo refundOrderInfo = (RefundOrderInfo) this.item;
                int refundPosition = this.position;
                int i9 = RefundOrderAdapter.RefundOrderViewHolder.viewType;
                Intrinsics.checkNotNullParameter(refundOrderInfo, "$info");
                // Opens the shop for the refund's shop code. The same code is logged as the
                // element id with a fixed type label and the shop name.
                ShopActivity.Companion.start$default(ShopActivity.Companion, view.getContext(), refundOrderInfo.getShopCode(), null, null, 12);
                AnalyticsTracker analyticsTracker3 = AnalyticsTracker.instance;
                String str5 = AfterSaleRefundActivity.title;
                AnalyticsTracker.trackClientModuleClick$default(analyticsTracker3, "售后订单列表", refundOrderInfo.getShopName(), null, refundPosition + 1, str5, refundOrderInfo.getShopCode(), "店铺", null, null, null, null, 1924);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                SettlementAdapter settlementAdapter = (SettlementAdapter) this.item;
                int couponPosition = this.position;
                // In this branch the item is the settlement adapter itself.
                Intrinsics.checkNotNullParameter(settlementAdapter, "this$0");
                SettlementAdapter.SettlementCallback settlementCallback = settlementAdapter.callback;
                // With no callback registered, the click only reaches the auto-track helper.
                if (settlementCallback != null) {
                    // The position is shifted down by one before being used as a coupon index, so
                    // position 3 arrives as 2.
                    settlementCallback.onCouponsSelected(settlementAdapter.result.getNewCouponList(), couponPosition - 1);
                }
                // Like every branch, this one ends by passing the view to the auto-track helper
                // after its own work.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
