/*
 * Load-more callback that routes each "load next page" request to one of six list screens, chosen
 * by the integer index fixed at construction. The stored owner is cast to the screen type that the
 * index selects, so the two must match; a mismatch fails the cast with ClassCastException. Most
 * branches ask for more data only when the screen's list already holds items, so an empty list
 * starts no request. Two branches increase the page index on the shared search params before
 * reloading, one always increases its page index, and two pass the screen's current page value
 * unchanged.
 */
package app.callbacks;

import com.melroto.mro.app.home.mine.BrowseRecordActivity;
import com.melroto.mro.app.home.mine.orders.OrderSearchActivity;
import com.melroto.mro.app.invoice.InvoiceTitleActivity;
import com.melroto.mro.app.search.beans.SearchProductParamsBean;

import app.listener.OrderViewModel;
import app.paging.OnLoadMoreListener;
import app.search.ui.SearchRankFragment;
import app.search.ui.SearchResultFragment;
import app.search.ui.ShopSearchResultFragment;
import app.viewmodel.ProductRankingListViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunner implements OnLoadMoreListener {

    @Override
    public final void onLoadMore() {
        // Indexes 0 to 4 pick specific screens, and every other value, including negatives, falls
        // through to the search-result fragment.
        switch (this.index) {
            case 0: {
                BrowseRecordActivity activity = (BrowseRecordActivity) this.owner;
                String tag = BrowseRecordActivity.currentPageTitle;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // An empty adapter means nothing has loaded yet, so no page is requested.
                // activity.currentPage is passed unchanged, because this method never advances it.
                if (!activity.adapter.items.isEmpty()) {
                    activity.getViewModel().pageBrowsingGoods(activity.currentPage);
                }
                return;
            }

            case 1: {
                OrderSearchActivity activity = (OrderSearchActivity) this.owner;
                String tag = OrderSearchActivity.lastKeyword;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (!activity.viewState.getOrders().isEmpty()) {
                    // The keyword is read live from the search view, so the request uses whatever
                    // text is there at the moment of scrolling.
                    String keyword = activity.getBinding().searchView.getCurSearchWordText();
                    OrderViewModel viewModel = activity.getOrderViewModel();
                    int idx = OrderViewModel.INITIAL_VALUE;
                    viewModel.searchOrderData(keyword, false);
                }
                return;
            }

            case 2: {
                InvoiceTitleActivity activity = (InvoiceTitleActivity) this.owner;
                int defaultValue = InvoiceTitleActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // This branch has no empty-list guard, so each call moves one page forward, for
                // example from 1 to 2, before loading.
                activity.pageIndex++;
                activity.loadInvoices();
                return;
            }

            case 3: {
                SearchRankFragment fragment = (SearchRankFragment) this.owner;
                int defaultValue = SearchRankFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!fragment.adapter.getContents().isEmpty()) {
                    ProductRankingListViewModel viewModel = fragment.viewModel;
                    // If the view model is null, the request is skipped silently.
                    if (viewModel != null) {
                        viewModel.getSearchListPageContentShow();
                    }
                }
                return;
            }

            case 4: {
                ShopSearchResultFragment fragment = (ShopSearchResultFragment) this.owner;
                ShopSearchResultFragment.Companion companion = ShopSearchResultFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!fragment.getProductAdapter().getProducts().isEmpty()) {
                    SearchProductParamsBean params = fragment.searchParams;
                    // The page index is raised on the params object before loadProducts(true)
                    // reads it, for example from 3 to 4.
                    params.setPageIndex(params.getPageIndex() + 1);
                    fragment.loadProducts(true);
                }
                return;
            }

            default: {
                SearchResultFragment fragment = (SearchResultFragment) this.owner;
                SearchResultFragment.Companion companion = SearchResultFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!fragment.getAdapter().getProducts().isEmpty()) {
                    SearchProductParamsBean params = fragment.searchParams;
                    params.setPageIndex(params.getPageIndex() + 1);
                    fragment.requestSearch(true);
                }
                return;
            }
        }
    }

    /**
     * The host must be an instance of the class that idx selects in onLoadMore.
     */
    public ActionRunner(Object host, int idx) {
        super();
        this.index = idx;
        this.owner = host;
    }

    public final int index;
    public final Object owner;
}
