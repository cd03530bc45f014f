/*
 * Both modes read a BrandFilterPopup and the search bar through a chain of references, each
 * checked for null, and a null anywhere skips the update without error. The type only decides
 * which fragment class is cast and which getter supplies the popup.
 */
package app.search.ui;

import android.widget.PopupWindow;

import app.base.BaseFragment;
import app.databinding.FragmentSearchResultOnlySortBinding;
import app.databinding.SearchResultBinding;

import com.melroto.mro.app.search.SearchBarView;

/**
 * When a brand filter popup is dismissed, copies its allChecked into the search bar's brand
 * indicator.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final int type;
    public final Object target;

    /**
     * Type 0 requires a ShopSearchResultFragment and any other type a SearchResultFragment. A
     * different fragment fails with ClassCastException only when the popup is dismissed.
     */
    public PopupDismissListener(final BaseFragment baseFragment, final int n) {
        type = n;
        target = baseFragment;
    }

    @Override
    public final void onDismiss() {
        switch (type) {
            case 0: {
                ShopSearchResultFragment fragment = (ShopSearchResultFragment) target;
                // In ShopSearchResultFragment the brand popup comes from getSortPopup, while its
                // getFilterPopup returns a FilterPopup.
                BrandFilterPopup popup = fragment.getSortPopup();
                if (popup != null) {
                    boolean hasSelection = popup.allChecked;
                    SearchResultBinding binding = fragment.binding;
                    if (binding != null) {
                        SearchBarView searchBarView = binding.searchBar;
                        if (searchBarView != null) {
                            // Both cases here pass false as the second argument, as
                            // CouponPopupDismissListener does.
                            searchBarView.setBrandChecked(hasSelection, false);
                        }
                    }
                }
                return;
            }
            default: {
                SearchResultFragment fragment = (SearchResultFragment) target;
                // In SearchResultFragment the getters are the other way round: getFilterPopup
                // returns the brand popup and getSortPopup a FilterPopup.
                BrandFilterPopup popup = fragment.getFilterPopup();
                if (popup != null) {
                    boolean hasSelection = popup.allChecked;
                    FragmentSearchResultOnlySortBinding binding = fragment.getBinding();
                    if (binding != null) {
                        SearchBarView searchBarView = binding.searchBarView;
                        if (searchBarView != null) {
                            searchBarView.setBrandChecked(hasSelection, false);
                        }
                    }
                }
                return;
            }
        }
    }
}
