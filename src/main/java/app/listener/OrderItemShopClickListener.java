/*
 * Opens the shop page for one order row and records the tap in analytics with the row's shop, list
 * position and the last search keyword. The model type and page stamp arrive in Ref.ObjectRef
 * boxes, so onClick reads their element at click time and sees any value assigned after the
 * listener was built.
 */
package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home.main.AnalyticsTracker;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.detail.ShopActivity;
import com.melroto.mro.app.home.mine.orders.OrderSearchActivity;
import com.melroto.mro.data.OrderInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class OrderItemShopClickListener implements View.OnClickListener {

    public final RecyclerView.ViewHolder holder;
    public final OrderInfo orderInfo;
    /**
     * This element and the one in curPageStamp are cast to String on click; any other type throws
     * ClassCastException.
     */
    public final Ref.ObjectRef modelType;
    public final Ref.ObjectRef curPageStamp;
    public final int position;

    @Override
    public final void onClick(View view) {

        RecyclerView.ViewHolder holder = this.holder;
        OrderInfo orderInfo = this.orderInfo;
        Ref.ObjectRef modelType = this.modelType;
        Ref.ObjectRef curPageStamp = this.curPageStamp;
        int position = this.position;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(orderInfo, "$orderInfo");
        Intrinsics.checkNotNullParameter(modelType, "$modelType");
        Intrinsics.checkNotNullParameter(curPageStamp, "$curPageStamp");
        // The holder must be a OrderListAdapter.OrderListViewHolder, because its shop view supplies
        // the context used to start ShopActivity.
        ShopActivity.Companion.start$default(ShopActivity.Companion, ((OrderListAdapter.OrderListViewHolder) holder).binding.shopName.getContext(), orderInfo.getShopCode(), null, null, 12);
        AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
        String str = (String) modelType.element;
        String str2 = (String) curPageStamp.element;
        String shopName = orderInfo.getShopName();
        String shopCode2 = orderInfo.getShopCode();
        // lastKeyword is a static field read at click time, so the event carries the latest
        // keyword stored there, not one captured with the listener.
        String str3 = OrderSearchActivity.lastKeyword;
        // The position is zero-based, so it is reported plus one: the first row, position 0, is
        // logged as 1.
        AnalyticsTracker.trackClientModuleClick$default(analyticsTracker, str, shopName, null, position + 1, str2, shopCode2, "\u5e97\u94fa", str3, null, null, null, 1796);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public OrderItemShopClickListener(RecyclerView.ViewHolder holder, OrderInfo orderInfo, Ref.ObjectRef modelType, Ref.ObjectRef curPageStamp, int position) {
        this.holder = holder;
        this.orderInfo = orderInfo;
        this.modelType = modelType;
        this.curPageStamp = curPageStamp;
        this.position = position;
    }
}
