/*
 * Abstract base for a refreshable list with empty and footer views. It keeps the five views passed
 * to its constructor and one EndOfListProductAdapter variable. setAdapter is left to a subclass.
 * getAdapter returns the field as it stands, which is null until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.coupon.EndOfListProductAdapter;

import com.melroto.mro.base.common.CommonRefreshLayout;

/**
 * Base binding for a list inside a refresh layout, with empty and footer views. The adapter is its
 * one bindable variable.
 */
public abstract class FragmentCollectListBinding extends ViewDataBinding
{
    public static final int NONE;
    /**
     * Protected so that a subclass's setAdapter can assign it directly.
     */
    protected EndOfListProductAdapter adapter;
    public final LinearLayout container;
    public final View emptyView;
    public final View footerView;
    public final RecyclerView recyclerView;
    public final CommonRefreshLayout refreshLayout;
    
    static {
        NONE = 0;
    }
    
    /**
     * The views arrive in the order empty view, container, footer, refresh layout, recycler view.
     * A subclass passing them by position must keep this order. n is the observable slot count
     * given to ViewDataBinding.
     */
    public FragmentCollectListBinding(final Object o, final View view, final int n, final View emptyView, final LinearLayout container, final View footerView, final CommonRefreshLayout refreshLayout, final RecyclerView recyclerView) {
        super(o, view, n);
        this.emptyView = emptyView;
        this.container = container;
        this.footerView = footerView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
    
    /**
     * A subclass implements this to store the adapter and arrange its binding.
     */
    public abstract void setAdapter(final EndOfListProductAdapter p0);
    public EndOfListProductAdapter getAdapter() { return adapter; }
}
