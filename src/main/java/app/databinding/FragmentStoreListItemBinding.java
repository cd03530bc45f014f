/*
 * Abstract binding for fragment_store_list_item that keeps one RecyclerView and a protected
 * StoreListAdapter. Only a subclass's setAdapter can store the adapter; getAdapter returns it, or
 * null until it is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.brand.list.StoreListAdapter;

/**
 * Base binding for a single store list. The adapter is its only bindable variable.
 */
public abstract class FragmentStoreListItemBinding extends ViewDataBinding
{
    /**
     * Final and set once in the static block, so it is always 0.
     */
    public static final int NONE;
    protected StoreListAdapter adapter;
    public final RecyclerView recyclerView;
    
    static {
        NONE = 0;
    }
    
    public FragmentStoreListItemBinding(final Object o, final View view, final int n, final RecyclerView recyclerView) {
        // n is the local field count that ViewDataBinding uses for observable fields.
        super(o, view, n);
        this.recyclerView = recyclerView;
    }
    
    public abstract void setAdapter(final StoreListAdapter p0);
    public StoreListAdapter getAdapter() { return adapter; }

    public static FragmentStoreListItemBinding inflate(final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it.
        return ViewDataBinding.<FragmentStoreListItemBinding>inflateInternal(inflater, com.melroto.mro.R.layout.fragment_store_list_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
