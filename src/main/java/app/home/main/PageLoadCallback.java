/*
 * Handles load-more requests for six paged lists, and kind picks which owner type is assumed: 0
 * pop shop list, 1 home page, 2 coupon list, 3 replenishment, 4 invoice history, and any other
 * value search results. Every branch except the home page one first checks that its list already
 * has items, so an empty list never asks for a next page. Branches 2 to 5 then advance a page
 * counter kept on the owner before asking it to load. Branches 0 and 1 pass no page number and
 * just call their view model.
 */
package app.home.main;

import com.melroto.mro.app.home.main.HomePage;

import android.util.Log;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.melroto.mro.app.invoice.MakeOutInvoiceHistoryActivity;
import com.melroto.mro.app.search.beans.SearchProductParamsBean;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.CouponListFragment;
import app.paging.OnLoadMoreListener;
import app.replenishment.BrandPopupWindow;
import app.replenishment.ReplenishmentFragment;
import app.search.ui.SearchActivityResultFragment;
import app.viewmodel.CouponListViewModel;

public final class PageLoadCallback implements OnLoadMoreListener {
    public final Object owner;
    public final int kind;

    public PageLoadCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onLoadMore() {
        switch (this.kind) {
            case 0:
                PopShopListFragment popShopListFragment = (PopShopListFragment) this.owner;
                // No page counter is touched here; the load is only blocked while the adapter
                // holds no stores.
                if (!popShopListFragment.getMAdapter().stores.isEmpty()) {
                    popShopListFragment.getMViewModel().loadStoreList();
                }
                break;
            case 1:
                HomePage tabMainFragment2 = (HomePage) this.owner;
                // Recommendations are paged only once the product list has more than its first items
                if (tabMainFragment2.getProductAdapter().getItemCount() > 8) {
                    tabMainFragment2.getHomeViewModel().fetchRecommendPageData();
                }
                break;
            case 2:
                CouponListFragment couponListFragment = (CouponListFragment) this.owner;
                if (!couponListFragment.getAdapter().getItems().isEmpty()) {
                    // The index is raised before the request, so from pageIndex 0 the first
                    // load-more asks for page 1, together with the fragment's current status.
                    couponListFragment.pageIndex++;
                    String msg = "触发加载更多  pageIndex：" + couponListFragment.pageIndex;
                    Log.d("CouponListViewModel", msg);
                    HashMap map = new HashMap<>(1);
                    map.put("logMessage", "CouponListViewModel : " + msg);
                    try {
                        JSONObject object = new JSONObject();
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            object.put((String) entry.getKey(), entry.getValue());
                        }
                        SensorsDataAPI.sharedInstance().track("androidDev_log_Debug", object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    CouponListViewModel couponListViewModel = couponListFragment.getViewModel();
                    // A null view model skips the request.
                    if (couponListViewModel != null) {
                        couponListViewModel.loadCouponsByStatus(couponListFragment.pageIndex, couponListFragment.status);
                    }
                }
                break;
            case 3:
                ReplenishmentFragment replenishmentFragment = (ReplenishmentFragment) this.owner;
                if (!replenishmentFragment.getAdapter().getProducts().isEmpty()) {
                    // loadMode is advanced before loading; on any tab other than 1, or with no
                    // brand popup, an empty brand list is passed.
                    replenishmentFragment.loadMode++;
                    // The next page keeps the shown tab, and on the brand tab (1) the brands chosen.
                    BrandPopupWindow brandPopup = replenishmentFragment.getBrandPopup();
                    replenishmentFragment.loadProducts(replenishmentFragment.tabIndex, replenishmentFragment.tabIndex == 1 && brandPopup != null ? brandPopup.selectedCodes : java.util.Collections.emptyList());
                }
                break;
            case 4:
                MakeOutInvoiceHistoryActivity makeOutInvoiceHistoryActivity = (MakeOutInvoiceHistoryActivity) this.owner;
                if (!makeOutInvoiceHistoryActivity.getAdapter().invoices.isEmpty()) {
                    // page is raised by one before loadInvoices is called.
                    makeOutInvoiceHistoryActivity.page++;
                    makeOutInvoiceHistoryActivity.loadInvoices();
                }
                break;
            default:
                SearchActivityResultFragment searchActivityResultFragment = (SearchActivityResultFragment) this.owner;
                if (!searchActivityResultFragment.getProductAdapter().products.isEmpty()) {
                    SearchProductParamsBean searchProductParamsBean = searchActivityResultFragment.searchParams;
                    // The search params object is changed in place, for example from page 3 to 4,
                    // before requestSearch(true) runs.
                    searchProductParamsBean.setPageIndex(searchProductParamsBean.getPageIndex() + 1);
                    searchActivityResultFragment.requestSearch(true);
                }
                break;
        }
    }
}
