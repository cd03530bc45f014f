/*
 * Click handler for list rows, where kind picks the action and the untyped item, host and position
 * fields carry what that action needs. Each branch casts item and host to its own expected types.
 * For kinds 4, 5 and 7, item holds the adapter or callback and host holds the row data, the
 * reverse of the other kinds. An instance built with types that do not match its kind throws
 * ClassCastException on click. Actions cover combined-goods quantity, coupon use, shop entry, spec
 * switching, invoice and logistics selection, filter expansion, ranking pages and brand picks;
 * each is followed by the auto-track call.
 */
package app.detail;

import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.melroto.mro.app.detail.ComposeGoodsItem;
import com.melroto.mro.app.detail.DetailStatParams;
import com.melroto.mro.app.detail.ShopActivity;
import com.melroto.mro.app.home.MainActivity;
import com.melroto.mro.app.home.mine.CouponListActivity;
import com.melroto.mro.app.search.ProductRankingListActivity;
import com.melroto.mro.app.search.SearchCouponProductActivity;
import com.melroto.mro.data.CategoryNBrand;
import com.melroto.mro.data.CouponInfo;
import com.melroto.mro.data.InvoiceListBean;
import com.melroto.mro.data.LogisticsInfo;
import com.melroto.mro.data.ProductData;
import com.melroto.mro.data.SearchPage;

import app.brand.ProductListAdapter;
import app.brand.ProductRecommendAdapter;
import app.brand.SkuSpecCallback;
import app.brand.list.BrandAdapter;
import app.brand.list.FilterAdapter;
import app.brand.list.SearchPageAdapter;
import app.category.CategoryNode;
import app.address.checkbox.CouponAdapter;
import app.databinding.ItemComposeGoodsDialogListItemBinding;
import app.home.main.AnalyticsTracker;
import app.invoice.adapter.InvoiceSelectAdapter;
import app.invoice.adapter.InvoiceSelectListener;
import app.logistics.detail.LogisticsListAdapter;
import app.specification.SpecificationSelectDialog;
import app.viewmodel.SearchCouponProductViewModel;
import app.viewmodel.SearchViewModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 多包含一个int参数的onClickListener
 */
public final class RowActionClickListener implements View.OnClickListener {

    /**
     * Row data, or for kinds 4, 5 and 7 the adapter or callback; onClick casts it according to
     * kind.
     */
    public final Object item;

    /**
     * Binding, adapter or row data, depending on kind.
     */
    public final Object host;

    /**
     * The row's adapter position: used for notifyItemChanged, as an insertion anchor, and, plus
     * one, as a 1-based tracking position.
     */
    public final int position;

    /**
     * Chooses the onClick branch: 0 to 7 map to specific actions, and any other value is handled
     * as a brand click.
     */
    public final int kind;

    public RowActionClickListener(Object item, int position, Object host, int kind) {
        this.kind = kind;
        this.item = item;
        this.position = position;
        this.host = host;
    }

    /**
     * Differs from the other constructor only in parameter order (host before position); both fill
     * the same four fields.
     */
    public RowActionClickListener(Object item, Object host, int position, int kind) {
        this.kind = kind;
        this.item = item;
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {

        switch (kind) {
            case 0: {
                //组合商品数量的增加
                ComposeGoodsItem composeItem = (ComposeGoodsItem) this.item;
                ItemComposeGoodsDialogListItemBinding binding = (ItemComposeGoodsDialogListItemBinding) this.host;
                int position = this.position;
                // The count rises by one only while the new count stays within getMaxBuyNums. For
                // example, with max 5 and num 5, 6 exceeds 5, so nothing changes.
                long max = composeItem.getMaxBuyNums();
                if (composeItem.getNum() + 1 <= max) {
                    composeItem.setNum(composeItem.getNum() + 1);
                    // The adapter is reached through the binding root's parent. If the row is not
                    // attached to a RecyclerView that has an adapter, the count still changes but
                    // the row is not redrawn.
                    ViewParent tmp = binding.getRoot().getParent();
                    RecyclerView rv = tmp instanceof RecyclerView ? (RecyclerView) tmp : null;
                    if (rv != null) {
                        RecyclerView.Adapter adt = rv.getAdapter();
                        if (adt != null) {
                            adt.notifyItemChanged(position);
                        }
                    }
                }
                break;
            }
            //优惠券列表使用
            case 1: {
                CouponInfo item = (CouponInfo) this.item;
                int position = this.position;
                CouponAdapter this$0 = (CouponAdapter) this.host;
                String appLink = item.getAppLink();
                // A non-empty appLink leads to the coupon's product search page, tracked with a
                // 1-based position (row 0 is reported as 1). A null or empty appLink sends the
                // user to MainActivity instead.
                if (!(appLink == null || appLink.length() == 0)) {
                    //点击立即使用
                    AnalyticsTracker.trackClientModuleClick(AnalyticsTracker.instance, "优惠券列表", item.getTemplateName(),
                            null, position + 1, CouponListActivity.lastPageName, item.getCouponCode(),
                            null, "立即使用", null, null, null, 1860);
                    // These stat params name the element as the coupon-use page and carry the
                    // coupon's template name to the next screen.
                    DetailStatParams statParams = new DetailStatParams();
                    statParams.setElement_content("优惠券使用页"); statParams.setUse_coupon_name(item.getTemplateName());
                    // Forwards the coupon code, template name and the adapter's keyword, with the
                    // boolean argument passed as false.
                    SearchCouponProductActivity.launcher.start(it.getContext(),
                            item.getCouponCode(), item.getTemplateName(), false,
                            this$0.keyword, statParams);
                } else {
                    // Launches MainActivity with index 0 and null for the three object arguments.
                    MainActivity.Navigator.launch(MainActivity.Companion, it.getContext(), 0, null, null, null, 30);
                }
                break;
            }
            //进入商店
            case 2: {
                // Item is a Kotlin Ref.ObjectRef whose element holds the ProductData row, so the
                // element is read when the click happens.
                kotlin.jvm.internal.Ref.ObjectRef item = (kotlin.jvm.internal.Ref.ObjectRef) this.item;
                ProductListAdapter this$0 = (ProductListAdapter) this.host;
                int position = this.position;
                android.content.Context context = it.getContext();
                // The shop opens regardless of the loader's state; only the tracking below depends
                // on it.
                ShopActivity.Companion.start(context, ((ProductData) item.element).getShopCode(),
                        this$0.statParams, null);
                SearchCouponProductViewModel loader = this$0.loader;
                // Tracking is skipped only when a loader exists and its useLocation is true. A
                // null loader still leads to tracking.
                if (!(loader != null && loader.useLocation)) {
                    //优惠券商品行列表进入商店
                    AnalyticsTracker.trackClientModuleClick(AnalyticsTracker.instance, "优惠券商品列表进店",
                            null, null, position + 1, SearchCouponProductActivity.currentScreenName,
                            null, null, null, null, null, null, 2022);
                }
                break;
            }
            //商品规格切换
            case 3: {
                kotlin.jvm.internal.Ref.ObjectRef item = (kotlin.jvm.internal.Ref.ObjectRef) this.item;
                ProductRecommendAdapter this$0 = (ProductRecommendAdapter) this.host;
                int position = this.position;
                android.content.Context context = it.getContext();
                // The spec dialog needs a FragmentActivity; from any other context, the click does
                // nothing here.
                if (context instanceof FragmentActivity) {
                    // Opens the dialog for the row's SKU, with its usable stock cast to int.
                    SpecificationSelectDialog specDialog = SpecificationSelectDialog.Companion.show(
                            (FragmentActivity) context, 1, ((ProductData) item.element).getSkuCode(),
                            (int) ((ProductData) item.element).getUsableStock(), 0, 1, -1);
                    if (specDialog != null) {
                        // When show returns a dialog, spec changes are routed to a SkuSpecCallback
                        // bound to this adapter, the row position and its product.
                        specDialog.specChangeListener = new SkuSpecCallback(this$0, position, (ProductData) item.element);
                    }
                }
                break;
            }
            case 4: {
                InvoiceSelectAdapter this$0 = (InvoiceSelectAdapter) this.item;
                int position = this.position;
                InvoiceListBean invoiceListBean = (InvoiceListBean) this.host;
                // If the adapter has no listener set, the click is ignored.
                InvoiceSelectListener invoiceSelectListener = this$0.listener;
                if (invoiceSelectListener != null) {
                    invoiceSelectListener.onSelect(position, invoiceListBean);
                }
                break;
            }
            //选择该物流
            case 5: {
                LogisticsListAdapter.LogisticsItemClickListener listener =
                        (LogisticsListAdapter.LogisticsItemClickListener) this.item;
                LogisticsInfo info = (LogisticsInfo) this.host;
                int position = this.position;
                // A null callback makes the click a no-op. Otherwise the callback receives the
                // view, the logistics info and the row position.
                if (listener != null) {
                    listener.onClick(it, info, position);
                }
                break;
            }
            //展开或收起分类的子项
            case 6: {
                CategoryNode searchScreenBean = (CategoryNode) this.item;
                FilterAdapter this$0 = (FilterAdapter) this.host;
                int position = this.position;
                // selected marks an expanded node. When collapsed, up to the first three children
                // are removed, and then all children are inserted just after the node, so none of
                // them appears twice. For example, with five children, children 0 to 2 are removed
                // and then all five are added at position + 1.
                if (searchScreenBean.selected) {
                    //已选择
                    this$0.getItems().removeAll(searchScreenBean.getSubChildren());
                    this$0.notifyDataSetChanged();
                } else {
                    //未选择
                    this$0.getItems().removeAll(searchScreenBean.children.size() > 3 ?
                            searchScreenBean.children.subList(0, 3) : searchScreenBean.children);
                    this$0.getItems().addAll(position + 1, searchScreenBean.children);
                    this$0.notifyDataSetChanged();
                }
                // The flag flips after the list has changed, so the next click takes the other
                // branch.
                searchScreenBean.selected = !searchScreenBean.selected;
                break;
            }
            //搜索页进入商品榜单
            case 7: {
                SearchPageAdapter this$0 = (SearchPageAdapter) this.item;
                int position = this.position;
                SearchPage searchPage = (SearchPage) this.host;
                String contet = "查看更多";
                // The module name carries a 1-based rank; for example, position 0 gives 商品搜索榜单1.
                // The title and list code come from the adapter's pages at that position, while
                // the launch below uses host's SearchPage.
                AnalyticsTracker.trackClientModuleClick(AnalyticsTracker.instance, "商品搜索榜单" + (position + 1),
                        contet, null, 0, this$0.pageSource,
                        null, null, this$0.pages.get(position).getPageTitle(),
                        this$0.pages.get(position).getListCode(), null, null, 1636);
                // Opens the ranking list with the page's list code and page code, plus the
                // adapter's current query.
                ProductRankingListActivity.start(it.getContext(), searchPage.getListCode(),
                        searchPage.getPageCode(), this$0.query);
                break;
            }
            //点击精选品牌
            default: {
                // Any kind outside 0 to 7 arrives here.
                CategoryNBrand searchScreenBean = (CategoryNBrand) this.item;
                BrandAdapter this$0 = (BrandAdapter) this.host;
                int position = this.position;
                String contet = searchScreenBean.getBrandName();
                // Publishes the brand id, not its name, to SearchViewModel's static
                // keywordLiveData, so its observers receive the id.
                SearchViewModel.keywordLiveData.setValue(searchScreenBean.getBrandId());
                // Properties are gathered in a map, then copied into a JSONObject for a
                // ModuleClick event; elementPosition is 1-based.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("element_type", "精选品牌");
                hashMap.put("elementPosition", position + 1); //点击位置
                hashMap.put("element_content", contet);
                // If a JSONException occurs while building the properties, the event is dropped,
                // but the auto-track call below still runs.
                try {
                    JSONObject properties = new JSONObject();
                    for (Map.Entry<String, Object> entry : hashMap.entrySet()) {
                        properties.put(entry.getKey(), entry.getValue());
                    }
                    SensorsDataAPI.sharedInstance().track("ModuleClick", properties);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
        // Runs after every branch, including those whose guard skipped the action.
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }

}
