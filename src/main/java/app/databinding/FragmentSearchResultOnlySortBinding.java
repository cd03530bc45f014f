/*
 * Abstract binding for the sort-only search result layout, holding eight mapped views and a
 * ProductRecommendAdapter variable, searchState, set through a subclass's setSearchState. Three
 * views are reachable under two field names each, with each pair holding the same object:
 * searchBar and searchBarView, backIcon and backToTopView, and cancelText and
 * suggestKeywordContainer. inflate builds the layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.brand.ProductRecommendAdapter;
import com.melroto.mro.app.search.SearchBarView;

public abstract class FragmentSearchResultOnlySortBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  // views
  public final ImageView backIcon;

  public final LinearLayout contentLayout;

  public final RecyclerView hotList;

  public final RecyclerView historyList;

  // Names the search result screen's listeners read: the search bar and the back-to-top icon.
  public final SearchBarView searchBarView;
  /**
   * Same ImageView as backIcon, so code using either name acts on one view.
   */
  public final ImageView backToTopView;
  public final SearchBarView searchBar;

  public final TextView clearText;

  public final TextView cancelText;
  // The label SearchResultFragment shows above recommendations that stand in for an empty result.
  public final TextView suggestKeywordContainer;

  public final View maskView;

  // declare variables
  protected ProductRecommendAdapter searchState;

  /**
   * Takes eight views for eleven view fields; the three extra fields reuse parameters.
   */
  public FragmentSearchResultOnlySortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, LinearLayout contentLayout, RecyclerView hotList,
      RecyclerView historyList, SearchBarView searchBar,
      TextView clearText, TextView cancelText, View maskView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.contentLayout = contentLayout;
    this.hotList = hotList;
    this.historyList = historyList;
    this.searchBar = searchBar;
    this.searchBarView = searchBar;
    this.backToTopView = backIcon;
    this.clearText = clearText;
    this.cancelText = cancelText;
    // Aliases cancelText, so changing this label's text also changes the cancel text view.
    this.suggestKeywordContainer = cancelText;
    this.maskView = maskView;
  }

  public abstract void setSearchState(ProductRecommendAdapter searchState);
  public ProductRecommendAdapter getSearchState() { return searchState; }

  public static FragmentSearchResultOnlySortBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; with attachToRoot false, the root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSearchResultOnlySortBinding>inflateInternal(inflater, com.melroto.mro.R.layout.fragment_search_result_only_sort, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
