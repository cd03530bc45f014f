/*
 * Holds typed references to the search screen's views, each set once in the constructor and
 * exposed as a final field. Several constructor arguments are stored under more than one name.
 * titleText and tvSearch are the same TextView, list and suggestionList are the same RecyclerView,
 * and searchView, searchBar and searchEditView are the same SearchEditView. A concrete subclass
 * supplies the views and implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.Space spacer;
    public final androidx.recyclerview.widget.RecyclerView list;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    public final android.widget.ImageView imageThree;
    public final android.widget.ImageView imageTwo;
    public final android.view.View dividerView;
    public final com.melroto.mro.base.widget.SearchEditView searchView;
    public final android.widget.ImageView imageOne;
    // textView, linearLayout and Item under the names SearchActivity uses.
    public final android.widget.TextView tvSearch;
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    public final android.widget.FrameLayout fragmentContainer;
    // Names the search screen's listeners use for the search box and the suggestion list.
    public final com.melroto.mro.base.widget.SearchEditView searchBar, searchEditView;
    public final androidx.recyclerview.widget.RecyclerView suggestionList;
    /**
     * The arguments are positional, and their names differ from the field names: LinearLayout1
     * becomes footerLayout, tvHistory becomes subtitleText and viewLine becomes dividerView. Many
     * arguments share a type, so passing them in the wrong order still compiles but connects
     * fields to the wrong views.
     */
    public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView emptyIcon
        , android.widget.ImageView emptyView
        , android.widget.ImageView searchIcon
        , android.widget.ImageView ivScan
        , androidx.constraintlayout.widget.ConstraintLayout LinearLayout1
        , androidx.recyclerview.widget.RecyclerView list
        , androidx.constraintlayout.widget.ConstraintLayout linearLayout
        , android.widget.FrameLayout Item
        , android.widget.Space space
        , android.widget.TextView textView
        , android.widget.TextView tvHistory
        , com.melroto.mro.base.widget.SearchEditView searchView
        , android.view.View viewLine
    ) {
        // Must come first. ViewDataBinding records the binding component, the root view and the
        // number of observed local fields before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.footerLayout = LinearLayout1;
        this.root = rootLayout;
        this.spacer = space;
        this.list = list;
        this.subtitleText = tvHistory;
        this.titleText = textView;
        this.imageThree = ivScan;
        this.imageTwo = emptyView;
        this.dividerView = viewLine;
        this.searchView = searchView;
        this.imageOne = emptyIcon;
        this.tvSearch = textView;
        this.bottomLayout = linearLayout;
        this.fragmentContainer = Item;
        // The chained assignment makes both aliases the same instance as searchView, so a listener
        // attached through either name acts on one widget.
        this.searchBar = this.searchEditView = searchView;
        this.suggestionList = list;
    }

    /**
     * Left to the concrete binding, because this class keeps no view model field of its own.
     */
    public abstract void setViewModel(app.viewmodel.SearchViewModel ViewModel);

}
