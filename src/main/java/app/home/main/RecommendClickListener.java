/*
 * Handles clicks on a recommended goods card, a featured shop, an address row or an invoice order
 * number, chosen by kind. The two-argument constructor fixes kind 0 for RecommendData. The
 * three-argument one takes any data and kind, and the data's runtime type must match the branch
 * that kind selects. Every branch ends with the auto-track helper.
 */
package app.home.main;

import android.content.Context;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.detail.ShopActivity;
import com.melroto.mro.app.home.mine.orders.OrderDetailActivity;
import com.melroto.mro.app.invoice.MakeOutInvoiceActivity;
import com.melroto.mro.data.OrderInfo;
import com.melroto.mro.data.RecommendData;
import com.melroto.mro.data.StoryShop;

import kotlin.jvm.internal.Intrinsics;
import app.address.checkbox.AddressAdapter;
import app.base.BaseListAdapter;
import com.melroto.mro.app.home.main.HomePage;

public final class RecommendClickListener implements View.OnClickListener {
    public final int position;
    public final Object data;
    public final int kind;

    /**
     * Shortcut for kind 0 that also fixes the data type to RecommendData at compile time.
     */
    public RecommendClickListener(int position, RecommendData data) {
        this.kind = 0;
        this.position = position;
        this.data = data;
    }

    /**
     * General form: kind 0 expects RecommendData, 1 StoryShop, 2 AddressAdapter, and any other
     * kind OrderInfo.
     */
    public RecommendClickListener(Object data, int position, int kind) {
        this.kind = kind;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int position = this.position;
                RecommendData info = (RecommendData) this.data;
                Intrinsics.checkNotNullParameter(info, "$info");
                AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
                int rank = position + 1;
                // The module name embeds the one-based rank, so position 2 produces the label
                // followed by 3.
                String str = "商品推荐" + rank;
                // String.valueOf turns a null title into the text null instead of failing.
                String title = String.valueOf(info.getTitle());
                // This branch opens nothing and only records the click.
                analyticsTracker.trackModuleClickDefaults(str, "", rank, title);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                StoryShop shopInfo = (StoryShop) this.data;
                int shopPosition = this.position;
                Intrinsics.checkNotNullParameter(shopInfo, "$shopInfo");
                // Opens the shop first, then logs the shop code with a fixed type label and the
                // config code.
                ShopActivity.Companion.start$default(ShopActivity.Companion, view.getContext(), shopInfo.getShopCode(), null, null, 12);
                AnalyticsTracker analyticsTracker2 = AnalyticsTracker.instance;
                String title2 = shopInfo.getTitle();
                int shopRank = shopPosition + 1;
                String str2 = HomePage.sourcePage;
                String configCode = shopInfo.getConfigCode();
                String shopCode = shopInfo.getShopCode();
                AnalyticsTracker.trackClientModuleClick$default(analyticsTracker2, "首页精选店铺", title2, null, shopRank, str2, shopCode, "店铺", configCode, null, null, null, 1796);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 2:
                BaseListAdapter this$0 = (AddressAdapter) this.data;
                int addressPosition = this.position;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Forwards the click to the adapter's item listener with the position unchanged.
                // With none set, only the auto-track step runs.
                BaseListAdapter.ItemClickListener itemClickListener = this$0.getItemClickListener();
                if (itemClickListener != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    itemClickListener.onItemClick(view, addressPosition);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                OrderInfo orderInfo = (OrderInfo) this.data;
                int orderPosition = this.position;
                Intrinsics.checkNotNullParameter(orderInfo, "$orderInfo");
                Context context2 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "it.context");
                // Opens order detail, then logs rank position plus one against the invoice page's
                // current title.
                OrderDetailActivity.launch(context2, orderInfo.getOrderNo());
                AnalyticsTracker.trackClientModuleClick$default(AnalyticsTracker.instance, "开具发票订单编号", null, null, orderPosition + 1, MakeOutInvoiceActivity.currentPageTitle, null, null, null, null, null, null, 2022);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
