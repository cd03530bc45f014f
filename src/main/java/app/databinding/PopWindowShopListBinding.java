/*
 * Declares the list and divider as final fields set once by the subclass constructor, plus the
 * StoreListAdapter slot that the subclass's setViewModel is left to fill. Two inflate overloads
 * build pop_window_shop_list through the default binding component: one takes a parent and attach
 * flag chosen by the caller, and the other takes neither.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.main.StoreListAdapter;

/**
 * Abstract binding for a RecyclerView with a divider. Its variable is a StoreListAdapter, stored
 * in a field named mViewModel.
 */
public abstract class PopWindowShopListBinding extends ViewDataBinding {
    public static final int INCLUDE_ID;
    /**
     * Mutable and public, and it stays null until something assigns it.
     */
    public StoreListAdapter mViewModel;
    public final RecyclerView recyclerView;
    public final View divider;

    static {
        INCLUDE_ID = 0;
    }

    public PopWindowShopListBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final RecyclerView recyclerView,
            final View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.divider = divider;
    }

    public abstract void setViewModel(StoreListAdapter viewModel);

    public static PopWindowShopListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PopWindowShopListBinding>inflateInternal(inflater, com.melroto.mro.R.layout.pop_window_shop_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopWindowShopListBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent, the inflated root is not attached, so the caller must place it.
        return ViewDataBinding.<PopWindowShopListBinding>inflateInternal(inflater, com.melroto.mro.R.layout.pop_window_shop_list, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
