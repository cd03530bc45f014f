/*
 * One click listener serving five kinds of list row, selected by caseId: a detail-page image, a
 * browse-history product, a favorites product, an order row's logistics action, and a settlement
 * shop row. The first, second and third slots carry each case's objects and are cast in onClick,
 * so mismatched types fail with ClassCastException. The two product cases toggle the row's
 * checkbox in edit mode; otherwise they open the detail page and log the click. Every case ends
 * with Sensors click tracking.
 */
package app.detail;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.RedirectRouter;
import app.coupon.BrowseHistoryAdapter;
import app.coupon.EndOfListProductAdapter;
import app.coupon.ProductViewHolder;
import app.buy.SettlementAdapter;
import app.buy.SkuSecondaryHolder;
import app.home.main.AnalyticsTracker;
import app.listener.OrderCommonViewModel;
import app.listener.OrderListAdapter;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.melroto.mro.app.detail.DetailActivity;
import com.melroto.mro.app.detail.FullScreenImageActivity;
import com.melroto.mro.app.home.mine.BrowseRecordActivity;
import com.melroto.mro.app.home.mine.CollectAndAttentionActivity;
import com.melroto.mro.data.GoodsDetail;
import com.melroto.mro.data.ImageData;
import com.melroto.mro.data.OrderInfo;
import com.melroto.mro.data.PreOrderVO;
import com.melroto.mro.data.ProductData;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ItemClickListener implements View.OnClickListener {
    // Selects which of the list click handlers this instance runs
    public final int caseId;
    /**
     * The slot contents per case are as follows. Case 0: image, detail, holder. Case 1: product,
     * adapter, holder. Case 2: product ref, adapter, holder. Case 3: page-stamp ref, order,
     * adapter. Default: adapter, item ref, holder.
     */
    public final Object first;
    /**
     * The row position. Case 0 uses it as the gallery start page; cases 1 to 3 log it as position
     * + 1; the default case passes it minus 1.
     */
    public final int position;
    public final Object second;
    public final Object third;

    /**
     * Constructor for cases whose third object is not a view holder, such as the order list's
     * adapter.
     */
    public ItemClickListener(Object first, int position, Object second, Object third, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.position = position;
        this.second = second;
        this.third = third;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int caseId = this.caseId;
        // hasRedirect starts as 1 and becomes 0 only when the redirect value is null or empty.
        int hasRedirect = 1;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        final int position = this.position;
        switch (caseId) {
            case 0:
                final ImageData imageData = (ImageData) first;
                GoodsDetail goodsDetail2 = (GoodsDetail) second;
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) third;
                Intrinsics.checkNotNullParameter(imageData, "$imageData");
                Intrinsics.checkNotNullParameter(goodsDetail2, "$detail");
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                String appRedirectValue = imageData.getAppRedirectValue();
                // An image with no redirect opens the full-screen gallery; one with a redirect
                // value is routed through RedirectRouter instead.
                if (appRedirectValue == null || appRedirectValue.length() == 0) {
                    hasRedirect = 0;
                }
                if (hasRedirect == 0) {
                    Iterable detailImageVOList = goodsDetail2.getDetailImageVOList();
                    // The list is sized from the image list's size, or 10 when that Iterable is
                    // not a Collection. It collects every image's path in order.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(detailImageVOList, 10));
                    Iterator it = detailImageVOList.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((ImageData) it.next()).getPath());
                    }
                    GoodsDetailAdapter.ImageViewHolder imageViewHolder = (GoodsDetailAdapter.ImageViewHolder) viewHolder;
                    Context context = imageViewHolder.getBinding().getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "holder.binding.root.context");
                    // This listener's position is passed as the page the gallery opens on.
                    FullScreenImageActivity.Companion.start(context, arrayList, position);
                } else {
                    RedirectRouter.processSchemeUrl$default(RedirectRouter.instance, view.getContext(), imageData.getAppRedirectValue(), 0, null, null, 28);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                ProductData productData = (ProductData) first;
                BrowseHistoryAdapter browseHistoryAdapter = (BrowseHistoryAdapter) second;
                RecyclerView.ViewHolder viewHolder2 = (RecyclerView.ViewHolder) third;
                Intrinsics.checkNotNullParameter(productData, "$item");
                Intrinsics.checkNotNullParameter(browseHistoryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder2, "$holder");
                // Products in state 0 ignore the click. The early return still reports it to
                // Sensors.
                if (productData.getState() == 0) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // In edit mode the click only flips the row checkbox and asks the adapter to
                // refresh its selection state. It opens no page and logs nothing.
                if (browseHistoryAdapter.editMode) {
                    CheckBox checkBox = ((ProductViewHolder) viewHolder2).binding.checkBox;
                    checkBox.setChecked(!checkBox.isChecked());
                    browseHistoryAdapter.notifySelectionState();
                } else {
                    DetailActivity.Navigator.start(view.getContext(), productData.getSkuCode(), new com.melroto.mro.app.detail.DetailStatParams());
                    // The logged position is 1-based: row 0 is reported as 1.
                    AnalyticsTracker.trackClientModuleClick(AnalyticsTracker.instance, "浏览商品记录列表", productData.getSkuName(), null, position + 1, BrowseRecordActivity.currentPageTitle, productData.getSkuCode(), "商品", null, null, null, null, 1924);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 2:
                // The product is held in an ObjectRef and read through element each time it is
                // needed.
                ObjectRef objectRef = (ObjectRef) first;
                EndOfListProductAdapter endOfListProductAdapter = (EndOfListProductAdapter) second;
                RecyclerView.ViewHolder viewHolder3 = (RecyclerView.ViewHolder) third;
                Intrinsics.checkNotNullParameter(objectRef, "$item");
                Intrinsics.checkNotNullParameter(endOfListProductAdapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder3, "$holder");
                if (((ProductData) objectRef.element).getState() == 0) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (endOfListProductAdapter.editMode) {
                    CheckBox checkBox2 = ((EndOfListProductAdapter.ItemViewHolder) viewHolder3).binding.checkBox;
                    checkBox2.setChecked(!checkBox2.isChecked());
                    endOfListProductAdapter.notifySelectionState();
                } else {
                    DetailActivity.Navigator.start(view.getContext(), ((ProductData) objectRef.element).getSkuCode(), new com.melroto.mro.app.detail.DetailStatParams());
                    AnalyticsTracker.trackClientModuleClick(AnalyticsTracker.instance, "收藏商品列表", ((ProductData) objectRef.element).getSkuName(), null, position + 1, CollectAndAttentionActivity.pageName, ((ProductData) objectRef.element).getSkuCode(), "商品", null, null, null, null, 1924);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 3:
                ObjectRef objectRef2 = (ObjectRef) first;
                int orderPosition = this.position;
                OrderInfo orderInfo = (OrderInfo) second;
                OrderListAdapter orderListAdapter = (OrderListAdapter) third;
                Intrinsics.checkNotNullParameter(objectRef2, "$curPageStamp");
                Intrinsics.checkNotNullParameter(orderInfo, "$orderInfo");
                Intrinsics.checkNotNullParameter(orderListAdapter, "this$0");
                // The logistics click is logged with the page stamp taken from the ObjectRef as
                // the page name and the order number as the id.
                AnalyticsTracker.trackClientModuleClick(AnalyticsTracker.instance, "查看物流", null, null, orderPosition + 1, (String) objectRef2.element, orderInfo.getOrderNo(), "订单", null, null, null, null, 1926);
                OrderCommonViewModel orderCommonViewModel = orderListAdapter.state;
                // Logistics opens only when the adapter has a view model, but the analytics above
                // and the tracking below run regardless.
                if (orderCommonViewModel != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    String shopName = orderInfo.getShopName();
                    String orderNo = orderInfo.getOrderNo();
                    String shopCode = orderInfo.getShopCode();
                    int noIndex = OrderCommonViewModel.NO_INDEX;
                    orderCommonViewModel.openLogistics(view, shopName, orderNo, shopCode, "");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                SettlementAdapter settlementAdapter = (SettlementAdapter) first;
                int rowPosition = this.position;
                ObjectRef objectRef3 = (ObjectRef) second;
                RecyclerView.ViewHolder viewHolder4 = (RecyclerView.ViewHolder) third;
                Intrinsics.checkNotNullParameter(settlementAdapter, "this$0");
                Intrinsics.checkNotNullParameter(objectRef3, "$item");
                Intrinsics.checkNotNullParameter(viewHolder4, "$holder");
                SettlementAdapter.SettlementCallback settlementCallback = settlementAdapter.callback;
                if (settlementCallback != null) {
                    // For example, a click on row 3 reports shop index 2 to the callback.
                    int shopIndex = rowPosition - 1;
                    PreOrderVO preOrderVO = (PreOrderVO) objectRef3.element;
                    int transportType = preOrderVO.getTransportType();
                    // The row's transport-type TextView is passed along with the order data and
                    // its current transport type.
                    TextView textView = ((SkuSecondaryHolder) viewHolder4).getBinding().transportTypeView;
                    Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.tvTransportType");
                    settlementCallback.onShopAction(shopIndex, preOrderVO, transportType, textView);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }

    /**
     * Second constructor with a different argument order. It fills the same fields, with the view
     * holder going into third.
     */
    public ItemClickListener(Object first, Object second, RecyclerView.ViewHolder viewHolder, int position, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = viewHolder;
        this.position = position;
    }
}
