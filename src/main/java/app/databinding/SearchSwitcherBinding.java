/*
 * Binding for a search box made of an icon, a text label and a rotating word switcher, with no
 * data variables. The constructor gives each view a second name for its readers. bind attaches the
 * binding to a view already inflated from the search text layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.widget.SearchTextSwitcher;

public abstract class SearchSwitcherBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageView icon;

  public final TextView label;

  public final SearchTextSwitcher searchSwitcher;

  /** The names SearchTextView reads for the same three views. */
  public final TextView vSearchEditInput;

  public final SearchTextSwitcher searchWords;

  public final ImageView clean;

  /** The name ClickRouter reads for the input. */
  public final TextView searchText;

  static {
    DEFAULT_VALUE = 0;
  }

  public SearchSwitcherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label, SearchTextSwitcher searchSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.searchSwitcher = searchSwitcher;
    this.vSearchEditInput = label;
    this.searchWords = searchSwitcher;
    // clean is the same ImageView as icon, and searchText is the label again, so the label is
    // reachable under three names.
    this.clean = icon;
    this.searchText = label;
  }

  public static SearchSwitcherBinding bind(android.view.View view) {
    return (SearchSwitcherBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.melroto.mro.R.layout.layout_search_text_view);
  }
}
