/*
 * Exposes the coupon-product search screen's views and two bound variables, adapter and keyword,
 * whose setters a concrete binding implements. The constructor stores a few widgets under many
 * names. contentLayout is also rootLayout and contentView, and historyList is also productList and
 * recyclerView. resultList is also suggestList and suggestionList, searchBar is also tabSelector,
 * filterAnchor and sortAnchor, and backButton is also searchButton and backToTop. setTitle and
 * setFilterState only forward to setKeyword and setAdapter, so both names change the same state.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.brand.ProductListAdapter;
import app.viewmodel.SearchCouponProductViewModel;

import com.melroto.mro.app.search.SearchBarView;
import com.melroto.mro.base.widget.SearchEditView;

public abstract class ActivitySearchCouponProductBinding extends ViewDataBinding
{
    public final ImageView backButton;
    public final ActionBarBinding actionBar;
    /**
     * Read by getAdapter. This class never assigns it, so it stays null until a subclass stores a
     * value.
     */
    protected ProductListAdapter adapter;
    public final TextView cancelText;
    public final ConstraintLayout contentLayout;
    public final TextView emptyText;
    public final SearchEditView searchEdit;
    public final RecyclerView historyList;
    public final RecyclerView resultList;
    // The names SearchPageBinding uses for contentLayout and historyList.
    public final ConstraintLayout rootLayout;
    public final RecyclerView productList;
    // Names the coupon product screen and its listeners use (read from its layout and click wiring):
    // the touch root, the tab bar (also the popups' anchor), the suggestion list, the back-to-top
    // button, the scrolled product list, the search text button and the bottom confirm button.
    public final ConstraintLayout contentView;
    public final SearchBarView tabSelector, filterAnchor, sortAnchor;
    public final RecyclerView suggestList, suggestionList, recyclerView;
    public final ImageView searchButton, backToTop;
    public final TextView clearButton, confirmButton;
    public final SearchBarView searchBar;
    public final TextView clearText;
    public final View divider;
    public final TextView historyText;
    /**
     * Read by getKeyword. It is null until a subclass assigns it, for example from setKeyword.
     */
    protected String keyword;
    public final TextView hotWordText;
    public final TextView tipsText;
    
    /**
     * Arguments are positional and many share a type, so the caller's order decides which view
     * each alias names. clearButton ends up as the historyText view and confirmButton as the
     * emptyText view, so text set through one name shows under the other.
     */
    public ActivitySearchCouponProductBinding(final Object o, final View view, final int n, final ConstraintLayout constraintLayout, final ImageView backButton, final ImageView imageView, final ActionBarBinding actionBar, final ConstraintLayout constraintLayout2, final ConstraintLayout contentLayout, final RecyclerView historyList, final RecyclerView resultList, final ConstraintLayout constraintLayout3, final SearchBarView searchBar, final TextView textView, final TextView emptyText, final TextView hotWordText, final TextView historyText, final TextView clearText, final TextView cancelText, final SearchEditView searchEdit, final View divider) {
        super(o, view, n);
        this.backButton = backButton;
        this.actionBar = actionBar;
        this.contentLayout = contentLayout;
        this.historyList = historyList;
        this.resultList = resultList;
        this.searchBar = searchBar;
        this.emptyText = emptyText;
        this.hotWordText = hotWordText;
        this.historyText = historyText;
        this.clearText = clearText;
        this.cancelText = cancelText;
        this.searchEdit = searchEdit;
        this.divider = divider;
        this.rootLayout = contentLayout;
        this.productList = historyList;
        this.contentView = contentLayout;
        // All three anchors are one SearchBarView instance. Popups anchored through any of these
        // names attach to the same view.
        this.tabSelector = this.filterAnchor = this.sortAnchor = searchBar;
        this.suggestList = this.suggestionList = resultList;
        this.recyclerView = historyList;
        // searchButton and backToTop share the backButton view. A View holds a single
        // OnClickListener, so a listener set through one name replaces a listener set through
        // another.
        this.searchButton = this.backToTop = backButton;
        this.clearButton = historyText;
        this.confirmButton = emptyText;
        this.tipsText = textView;
    }

    /**
     * Routes the title into the keyword variable. Calling setTitle or setKeyword changes the same
     * bound state.
     */
    public void setTitle(final String title) { setKeyword(title); }
    /**
     * Passes the value straight on as the adapter variable. No separate filter state is kept.
     */
    public void setFilterState(final ProductListAdapter filterState) { setAdapter(filterState); }
    
    public abstract void setAdapter(final ProductListAdapter p0);
    public ProductListAdapter getAdapter() { return adapter; }
    
    public abstract void setKeyword(final String p0);
    public String getKeyword() { return keyword; }
    
    public abstract void setViewModel(final SearchCouponProductViewModel p0);
}
