/*
 * One popup dismiss listener shared by three screens, chosen by the type code given at
 * construction: 0 reselects the replenishment fragment's current tab, 1 refreshes the coupon
 * search bar's brand selection from the sort popup, and any other value syncs a search-result
 * fragment's filter state. The owner object is cast to the screen type that matches the type, so a
 * mismatched pair throws ClassCastException when the popup closes.
 */
package app.replenishment;

import android.widget.PopupWindow;

import com.melroto.mro.app.search.SearchBarView;
import com.melroto.mro.app.search.SearchCouponProductActivity;
import com.melroto.mro.app.search.beans.SearchProductParamsBean;
import com.melroto.mro.base.widget.ReplenishmentTabView;

import app.databinding.FragmentTabReplenishmentBinding;
import app.databinding.FragmentSearchResultOnlySearchBinding;
import app.search.ui.FilterPopup;
import app.search.ui.SearchActivityResultFragment;

public final class DismissListener implements PopupWindow.OnDismissListener {
    public final int type;
    public final Object owner;

    /**
     * owner must match type: ReplenishmentFragment for 0, SearchCouponProductActivity for 1,
     * SearchActivityResultFragment otherwise.
     */
    public DismissListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        switch (this.type) {
            case 0:
                ReplenishmentFragment replenishmentFragment = (ReplenishmentFragment) this.owner;
                int i = ReplenishmentFragment.DEFAULT_TAB;
                FragmentTabReplenishmentBinding refreshListBinding = replenishmentFragment.binding;
                // A null binding or tab view skips the reselect without error.
                if (refreshListBinding != null) {
                    ReplenishmentTabView tabView = refreshListBinding.tabView;
                    if (tabView != null) {
                        tabView.selectTab(replenishmentFragment.tabIndex);
                    }
                }
                return;
            case 1:
                SearchCouponProductActivity searchCouponProductActivity = (SearchCouponProductActivity) this.owner;
                SearchCouponProductActivity.Launcher launcher = SearchCouponProductActivity.launcher;
                // Mirrors the sort popup's allChecked state onto the search bar's brand selection,
                // passing false as the second flag.
                searchCouponProductActivity.getBinding().searchBar.updateBrandSelection(searchCouponProductActivity.getSortPopup().allChecked, false);
                return;
            // Any type other than 0 or 1 is treated as a SearchActivityResultFragment.
            default:
                SearchActivityResultFragment searchResultFragment = (SearchActivityResultFragment) this.owner;
                SearchActivityResultFragment none = SearchActivityResultFragment.NONE;
                FilterPopup filterPopup = searchResultFragment.getFilterPopup();
                if (filterPopup != null) {
                    boolean hasSelection = filterPopup.hasSelection;
                    FragmentSearchResultOnlySearchBinding searchPageBinding = searchResultFragment.binding;
                    if (searchPageBinding != null) {
                        SearchBarView searchBar = searchPageBinding.searchBar;
                        if (searchBar != null) {
                            // Shows the filter indicator when the popup holds a selection; skipped
                            // if the popup, binding or search bar is null.
                            searchBar.setScreenStatus(hasSelection);
                        }
                    }
                }
                SearchProductParamsBean searchProductParamsBean = searchResultFragment.searchParams;
                FilterPopup filterPopup2 = searchResultFragment.getFilterPopup();
                // Copies the popup's price bounds into the search parameters; with no popup both
                // bounds are passed null.
                searchProductParamsBean.setMinPrice(filterPopup2 != null ? filterPopup2.minPrice : null);
                SearchProductParamsBean searchProductParamsBean2 = searchResultFragment.searchParams;
                FilterPopup filterPopup3 = searchResultFragment.getFilterPopup();
                searchProductParamsBean2.setMaxPrice(filterPopup3 != null ? filterPopup3.maxPrice : null);
                return;
        }
    }
}
