/*
 * Binds the search results screen: a back icon, a container, result and suggestion lists, a search
 * bar, an empty-state text, a count text and a divider. A SearchProductAdapter is attached through
 * setSortState. bind attaches this type to an existing view inflated from fragment_search_result.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.brand.SearchProductAdapter;
import com.melroto.mro.app.search.SearchBarView;

public abstract class SearchResultBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final ImageView backIcon;

  public final LinearLayout container;

  public final RecyclerView resultList;

  public final RecyclerView suggestList;

  public final SearchBarView searchBar;

  public final TextView emptyText;

  public final TextView countText;

  public final View divider;

  protected SearchProductAdapter sortState;

  public SearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, LinearLayout mainLayout, RecyclerView resultList,
      RecyclerView suggestList, SearchBarView searchBar, TextView emptyText,
      TextView resultText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    // The mainLayout argument is stored as container, and resultText below as countText.
    this.container = mainLayout;
    this.resultList = resultList;
    this.suggestList = suggestList;
    this.searchBar = searchBar;
    this.emptyText = emptyText;
    this.countText = resultText;
    this.divider = divider;
  }

  public abstract void setSortState(SearchProductAdapter sortState);
  /**
   * Returns the stored adapter, which is null until setSortState or package code assigns one.
   */
  public SearchProductAdapter getSortState() { return sortState; }

  /**
   * Delegates to ViewDataBinding.bind with the default component and the fragment_search_result
   * layout id; the cast assumes the binding created for that layout is a SearchResultBinding.
   */
  public static SearchResultBinding bind(android.view.View view) {
    return (SearchResultBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.melroto.mro.R.layout.fragment_search_result);
  }
}
