/*
 * Holds the views of the fragment_search_result_only_search layout and a MixedProductAdapter
 * variable, leaving setSearchData to a subclass. The constructor stores most views twice, once
 * under a layout name and once under a second name: historyList is the same object as
 * recyclerView, resultList as searchViewM, searchBar as searchView, divider as bar and background
 * as bg. container is the only field for the searchViewParent frame. bind() attaches a binding to
 * an already inflated view through DataBindingUtil's default component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.app.search.SearchBarView;

import app.brand.MixedProductAdapter;

/**
 * Base binding for a search page with a MixedProductAdapter variable.
 */
public abstract class FragmentSearchResultOnlySearchBinding extends ViewDataBinding {
    /**
     * Final and set once in the static block, so it is always 0.
     */
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    // views
    @NonNull
    public final android.view.View bar;
    @NonNull
    public final android.widget.ImageView bg;
    @NonNull
    public final android.widget.LinearLayout empty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final SearchBarView searchView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchViewM;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final android.widget.TextView textView;
    // second names the search result screen reads
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView historyList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView resultList;
    @NonNull
    public final SearchBarView searchBar;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView background;
    /**
     * The frame has no first-name field, so this is the only way to reach it.
     */
    @NonNull
    public final android.widget.FrameLayout container;
    // variables
    @Nullable
    protected MixedProductAdapter searchData;

    /**
     * The searchViewParent frame is the first parameter and bar is the last. The searchViewM list
     * comes before searchView.
     */
    public FragmentSearchResultOnlySearchBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount, @NonNull android.widget.FrameLayout searchViewParent
        , @NonNull android.widget.ImageView bg
        , @NonNull android.widget.LinearLayout empty
        , @NonNull androidx.recyclerview.widget.RecyclerView recyclerView
        , @NonNull androidx.recyclerview.widget.RecyclerView searchViewM
        , @NonNull SearchBarView searchView
        , @NonNull android.widget.TextView text
        , @NonNull android.widget.TextView textView
        , @NonNull android.view.View bar
    ) {
        // localFieldCount goes to ViewDataBinding as the number of observable fields this binding
        // watches.
        super(bindingComponent, root, localFieldCount);
        this.bar = bar;
        this.bg = bg;
        this.empty = empty;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.searchViewM = searchViewM;
        this.text = text;
        this.textView = textView;
        // These assignments copy references, so historyList and recyclerView name one view and a
        // change through either is seen through both.
        this.historyList = recyclerView;
        this.resultList = searchViewM;
        this.searchBar = searchView;
        this.divider = bar;
        this.background = bg;
        this.container = searchViewParent;
    }

    /**
     * The Impl subclass stores the adapter, sets dirty bit 0x1 and requests a rebind.
     */
    public abstract void setSearchData(@Nullable app.brand.MixedProductAdapter searchData);
    /**
     * Returns the last adapter stored, or null before any set.
     */
    public MixedProductAdapter getSearchData() { return searchData; }

    public static FragmentSearchResultOnlySearchBinding bind(android.view.View view) {
        // The cast throws ClassCastException if the returned binding is not of this type.
        return (FragmentSearchResultOnlySearchBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.melroto.mro.R.layout.fragment_search_result_only_search);
    }
}
