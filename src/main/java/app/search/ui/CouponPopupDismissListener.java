/*
 * Updates a search bar's indicators when a filter popup closes, on one of four search screens
 * chosen by type. Each case casts the stored target, reads the popup's selection flag and passes
 * it to the bar. A FilterPopup's hasSelection goes to setScreenStatus; a BrandFilterPopup's
 * allChecked goes to setBrandChecked with false as the second argument. The flag is read at
 * dismiss time, so it reflects whatever the user left selected.
 */
package app.search.ui;

import android.widget.PopupWindow;

import app.databinding.FragmentSearchResultOnlySearchBinding;
import app.databinding.FragmentSearchResultOnlySortBinding;
import app.databinding.SearchResultBinding;

import com.melroto.mro.app.search.SearchBarView;
import com.melroto.mro.app.search.SearchCouponProductActivity;

public final class CouponPopupDismissListener implements PopupWindow.OnDismissListener {

    public final int type;
    public final Object target;

    /**
     * Target must match the type: 0 takes SearchCouponProductActivity, 1 ShopSearchResultFragment, 2
     * SearchActivityResultFragment, and any other SearchResultFragment. A mismatch throws
     * ClassCastException on dismiss.
     */
    public CouponPopupDismissListener(final Object target, final int n) {
        type = n;
        this.target = target;
    }

    @Override
    public final void onDismiss() {
        switch (type) {
            case 0: {
                // This case calls getBinding and getFilterPopup with no null checks, so it relies
                // on both being set whenever the popup can be dismissed.
                SearchCouponProductActivity activity = (SearchCouponProductActivity) target;
                activity.getBinding().searchBar.setScreenStatus(activity.getFilterPopup().hasSelection);
                return;
            }
            case 1: {
                ShopSearchResultFragment fragment = (ShopSearchResultFragment) target;
                // In ShopSearchResultFragment the FilterPopup comes from getFilterPopup. A null
                // popup, binding or bar skips the update without error.
                FilterPopup popup = fragment.getFilterPopup();
                if (popup != null) {
                    boolean isFiltered = popup.hasSelection;
                    SearchResultBinding binding = fragment.binding;
                    if (binding != null) {
                        SearchBarView searchBarView = binding.searchBar;
                        if (searchBarView != null) {
                            searchBarView.setScreenStatus(isFiltered);
                        }
                    }
                }
                return;
            }
            case 2: {
                SearchActivityResultFragment fragment = (SearchActivityResultFragment) target;
                // Only this case touches the brand indicator; the bar's screen status is left as
                // it was.
                BrandFilterPopup popup = fragment.getBrandFilterPopup();
                if (popup != null) {
                    boolean hasSelection = popup.allChecked;
                    FragmentSearchResultOnlySearchBinding binding = fragment.binding;
                    if (binding != null) {
                        SearchBarView searchBarView = binding.searchBar;
                        if (searchBarView != null) {
                            searchBarView.setBrandChecked(hasSelection, false);
                        }
                    }
                }
                return;
            }
            default: {
                SearchResultFragment fragment = (SearchResultFragment) target;
                // In SearchResultFragment the FilterPopup comes from getSortPopup, because
                // getFilterPopup there returns a BrandFilterPopup.
                FilterPopup popup = fragment.getSortPopup();
                if (popup != null) {
                    boolean isFiltered = popup.hasSelection;
                    FragmentSearchResultOnlySortBinding binding = fragment.getBinding();
                    if (binding != null) {
                        SearchBarView searchBarView = binding.searchBarView;
                        if (searchBarView != null) {
                            searchBarView.setScreenStatus(isFiltered);
                        }
                    }
                }
                return;
            }
        }
    }
}
