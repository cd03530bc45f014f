/*
 * Handles clicks for four kinds of list row, with the kind fixed by which constructor built the
 * listener. `arg0`, `arg1`, `arg2` and `position` hold different objects for each kind, as each
 * constructor records, and `onClick` casts them back. The two store branches open `ShopActivity`
 * with the adapter's shared `statParams` and send a module-click event whose position is 1-based.
 * The order branch hands off to the adapter's view model, and the invoice branch to the adapter's
 * listener. Every path, early returns included, ends with `trackViewOnClick`.
 */
package app.coupon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.detail.ShopActivity;
import com.melroto.mro.app.home.main.PopShopListActivity;
import com.melroto.mro.app.home.mine.CollectAndAttentionActivity;
import com.melroto.mro.app.home.mine.orders.OrderSearchActivity;
import com.melroto.mro.app.search.SearchActivity;
import com.melroto.mro.data.InvoiceListBean;
import com.melroto.mro.data.OrderInfo;
import com.melroto.mro.data.StoreListBean;


import app.home.main.AnalyticsTracker;

import app.invoice.adapter.InvoiceCheckListener;
import app.invoice.adapter.InvoiceTitleAdapter;

import app.listener.OrderCommonViewModel;
import app.listener.OrderListAdapter;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class TrackedClickListener implements View.OnClickListener {
    public final int type;
    public final Object arg0;
    public final Object arg1;
    /**
     * This is the row index captured when the listener was built, not read again at click time.
     * Events and `shop_location_id` use `position + 1`, so row 0 is reported as 1.
     */
    public final int position;
    public final Object arg2;

    @Override
    public void onClick(final View view) {
        // The constructors set `type` only to 0, 1, 2 or 3. Type 3 has no case and runs through
        // `default`.
        switch (type) {
            case 0: {
                StoreListBean storeListBean = (StoreListBean) arg0;
                StoreListAdapter ins = (StoreListAdapter) arg1;
                int pos = position;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) arg2;
                // A store whose `getEnable()` is not 1 does not open the shop and sends no module
                // event. Only the click is tracked.
                if (storeListBean.getEnable() != 1) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // `statParams` belongs to the adapter and is shared by all its rows. Setting it
                // here persists, so later clicks start from the cleared element content and the
                // last location id. When `shop_element_content` is empty, the params pass to
                // `ShopActivity` unchanged.
                if (ins.statParams.getShop_element_content().length() > 0) {
                    // 埋点参数设置
                    ins.statParams.setElement_content("");
                    ins.statParams.setShop_location_id(pos + 1);
                }
                // The `Context` comes from the holder's `itemView`, so the holder must still be
                // attached to a view when the click happens.
                ShopActivity.start$default(ShopActivity.Companion, holder.itemView.getContext(), storeListBean.getShopCode(), ins.statParams, null, 8);
                // 埋点
                AnalyticsTracker.trackClientModuleClick(
                        AnalyticsTracker.instance,
                        "关注店铺列表",
                        storeListBean.getShopName(),
                        null,
                        pos + 1,
                        CollectAndAttentionActivity.pageName,
                        storeListBean.getShopCode(),
                        "店铺",
                        null,
                        null,
                        null,
                        null,
                        1924
                );
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;

            }
            case 1: {
                OrderListAdapter ins = (OrderListAdapter) arg0;
                OrderInfo orderInfo = (OrderInfo) arg1;
                // The page name comes from `curPageStamp.element` and is read at click time. The
                // search keyword is the static `OrderSearchActivity.lastKeyword`, whatever it
                // holds at that moment.
                ObjectRef curPageStamp = (ObjectRef) arg2;
                OrderCommonViewModel viewModel = ins.state;
                // When the adapter's `state` is null, `judge` is skipped, but the module event and
                // click tracking still run.
                if (viewModel != null) {
                    viewModel.judge(view, orderInfo.getOrderNo(), orderInfo.getOrderDetailVOS());
                }
                // 埋点
                AnalyticsTracker.trackClientModuleClick(
                        AnalyticsTracker.instance,
                        "再次购买",
                        null,
                        null,
                        position + 1,
                        (String) curPageStamp.element,
                        orderInfo.getOrderNo(),
                        "订单",
                        OrderSearchActivity.lastKeyword,
                        null,
                        null,
                        null,
                        1798
                );
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 2: {
                InvoiceTitleAdapter ins = (InvoiceTitleAdapter) arg0;
                int pos = position;
                InvoiceListBean invoiceListBean = (InvoiceListBean) arg1;
                BooleanRef shouldFix = (BooleanRef) arg2;
                InvoiceCheckListener listener = ins.listener;
                // With no listener, the click is only tracked, and `shouldFix` is never read.
                if (listener != null) {
                    // shouldFix.element is read when clicked, not when the row was bound, so later
                    // changes to it are seen.
                    listener.onCheckChanged(pos, invoiceListBean, shouldFix.element);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            default: {
                // This is the `app.brand.list.StoreListAdapter`, not the same-named `app.coupon`
                // adapter used by type 0. Its `storeClickListener` and `isPopShopList` fields are
                // specific to this branch.
                app.brand.list.StoreListAdapter ins = (app.brand.list.StoreListAdapter) arg1;
                StoreListBean storeListBean = (StoreListBean) arg0;
                int pos = position;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) arg2;

                // The store callback runs before the params are adjusted and `ShopActivity`
                // starts, so it sees `statParams` as they were before this click.
                if (ins.storeClickListener != null) {
                    ins.storeClickListener.onStoreClick(storeListBean);
                }
                if (ins.statParams.getShop_element_content().length() > 0) {
                    // 埋点参数设置
                    ins.statParams.setElement_content("");
                    ins.statParams.setShop_location_id(pos + 1);
                }
                ShopActivity.start$default(ShopActivity.Companion, holder.itemView.getContext(), storeListBean.getShopCode(), ins.statParams, null,8);
                // `isPopShopList` picks the module label and the page field sent with the event.
                // It is `PopShopListActivity.pageTitle` for the pop-shop list and
                // `SearchActivity.sourcePage` otherwise.
                if (ins.isPopShopList) {
                    // 埋点
                    AnalyticsTracker.trackClientModuleClick(
                            AnalyticsTracker.instance,
                            "精选商家落地页商品展示列表",
                            storeListBean.getShopName(),
                            null,
                            pos + 1,
                            PopShopListActivity.pageTitle, storeListBean.getShopCode(),
                            "店铺",
                            null,
                            null,
                            null,
                            null,
                            1924
                    );
                } else {
                    // 埋点
                    AnalyticsTracker.trackClientModuleClick(
                            AnalyticsTracker.instance,
                            "店铺搜索结果列表",
                            storeListBean.getShopName(),
                            null,
                            pos + 1,
                            SearchActivity.sourcePage,
                            storeListBean.getShopCode(),
                            "店铺",
                            null,
                            null,
                            null,
                            null,
                            1924
                    );
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

        }
    }

    /**
     * This builds type 0: `arg0` is the store, `arg1` the adapter and `arg2` the view holder.
     */
    public TrackedClickListener(StoreListBean storeListBean, StoreListAdapter ins, int pos, RecyclerView.ViewHolder holder) {
        this.type = 0;
        this.arg0 = storeListBean;
        this.arg1 = ins;
        this.position = pos;
        this.arg2 = holder;
    }

    /**
     * This builds type 3: `arg1` is the adapter and `arg0` the store. The order is swapped from
     * the signature so that the `default` branch casts match.
     */
    public TrackedClickListener(app.brand.list.StoreListAdapter ins, StoreListBean storeListBean, int pos, RecyclerView.ViewHolder holder) {
        this.type = 3;
        this.arg1 = ins;
        this.arg0 = storeListBean;
        this.position = pos;
        this.arg2 = holder;
    }

    /**
     * This builds type 1: `arg0` is the adapter, `arg1` the order and `arg2` the page-stamp ref.
     */
    public TrackedClickListener(OrderListAdapter ins, OrderInfo orderInfo, ObjectRef curPageStamp, int position) {
        this.type = 1;
        this.arg0 = ins;
        this.arg1 = orderInfo;
        this.arg2 = curPageStamp;
        this.position = position;
    }

    /**
     * This builds type 2: `arg0` is the adapter, `arg1` the invoice bean and `arg2` the
     * `BooleanRef`.
     */
    public TrackedClickListener(InvoiceTitleAdapter ins, int position, InvoiceListBean invoiceListBean, BooleanRef shouldFix) {
        this.type = 2;
        this.arg0 = ins;
        this.position = position;
        this.arg1 = invoiceListBean;
        this.arg2 = shouldFix;
    }
}
