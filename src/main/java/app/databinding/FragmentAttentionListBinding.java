/*
 * Abstract base that fixes five view references at construction and carries one mutable adapter
 * variable. The views are final and assigned once. mViewModel is left for the subclass's
 * setViewModel to fill and bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A refreshable list with header and footer views, bound to a StoreListAdapter.
 */
public abstract class FragmentAttentionListBinding extends ViewDataBinding {
    public final static int DEFAULT_ID = 0;
    public final com.melroto.mro.base.common.CommonRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView list;
    public final android.view.View footerView;
    public final android.widget.LinearLayout container;
    /**
     * Public and non-final, unlike the views. It stays null until something assigns it, normally
     * setViewModel.
     */
    public app.coupon.StoreListAdapter mViewModel;
    public final android.view.View headerView;
    /**
     * Header, container, footer, refresh layout, list. Callers must keep this order.
     */
    public FragmentAttentionListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View headerView
        , android.widget.LinearLayout container
        , android.view.View footerView
        , com.melroto.mro.base.common.CommonRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView list
    ) {
        // _localFieldCount is passed straight to ViewDataBinding as the number of observable slots
        // the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.list = list;
        this.footerView = footerView;
        this.container = container;
        this.headerView = headerView;
    }

    /**
     * The subclass decides how storing the adapter leads to a rebind.
     */
    public abstract void setViewModel(app.coupon.StoreListAdapter ViewModel);

}
