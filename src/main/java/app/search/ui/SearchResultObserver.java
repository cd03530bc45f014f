/*
 * Applies two shop search result streams to ShopSearchResultFragment by type. Type 0 takes
 * CategoryPolymerizationData and binds it into the filter popup, and into the brand popup when
 * flagged. It then updates the search bar's screen status and redraws the filter list. Any other
 * type takes a count string for the count label.
 */
package app.search.ui;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.databinding.SearchResultBinding;

import com.melroto.mro.app.search.SearchBarView;
import com.melroto.mro.data.CategoryPolymerizationData;

import java.util.Objects;

public final class SearchResultObserver implements Observer {

    public final int type;
    public final ShopSearchResultFragment fragment;

    public SearchResultObserver(final ShopSearchResultFragment shopSearchResultFragment, final int n) {
        type = n;
        fragment = shopSearchResultFragment;
    }

    @Override
    public final void onChanged(final Object o) {
        switch (type) {
            case 0: {
                CategoryPolymerizationData data = (CategoryPolymerizationData) o;
                FilterPopup screenPopup = fragment.getFilterPopup();
                if (screenPopup != null) {
                    screenPopup.bindData(data);
                }
                // Brands are rebound only when getRefreshBrand is true; otherwise the brand popup
                // keeps what it had.
                if (data.getRefreshBrand()) {
                    BrandFilterPopup brandPopup = fragment.getSortPopup();
                    if (brandPopup != null) {
                        brandPopup.bindBrands(data);
                    }
                }
                // The status is read after bindData, so the bar reflects the newly bound data.
                // getFilterPopup is called again each time rather than cached.
                FilterPopup statusPopup = fragment.getFilterPopup();
                if (statusPopup != null) {
                    boolean isFiltered = statusPopup.hasSelection;
                    SearchResultBinding binding = fragment.binding;
                    if (binding != null) {
                        SearchBarView searchBarView = binding.searchBar;
                        if (searchBarView != null) {
                            searchBarView.setScreenStatus(isFiltered);
                        }
                    }
                }
                FilterPopup refreshPopup = fragment.getFilterPopup();
                if (refreshPopup != null) {
                    // notifyDataSetChanged redraws every row of the filter adapter.
                    refreshPopup.getAdapter().notifyDataSetChanged();
                }
                return;
            }
            default: {
                String count = (String) o;
                SearchResultBinding binding = fragment.binding;
                if (binding != null) {
                    TextView filterCountText = binding.countText;
                    if (filterCountText != null) {
                        // The label shows only a non-empty count other than "0". For example, "12"
                        // is shown, while null, "" and "0" collapse the label with GONE.
                        if (count != null && count.length() != 0 && !Objects.equals(count, "0")) {
                            filterCountText.setVisibility(View.VISIBLE);
                            filterCountText.setText(count);
                        } else {
                            filterCountText.setVisibility(View.GONE);
                        }
                    }
                }
                return;
            }
        }
    }
}
