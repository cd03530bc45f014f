package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.main.StoreListAdapter;

/**
 * Abstract binding for a RecyclerView with a divider. Its variable is a StoreListAdapter, stored
 * in a field named mViewModel.
 */
public abstract class RecyclerListBinding7 extends ViewDataBinding {
    public static final int INCLUDE_ID;
    public StoreListAdapter mViewModel;
    public final RecyclerView recyclerView;
    public final View divider;

    static {
        INCLUDE_ID = 0;
    }

    public RecyclerListBinding7(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final RecyclerView recyclerView,
            final View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.divider = divider;
    }

    public abstract void setViewModel(StoreListAdapter viewModel);

    public static RecyclerListBinding7 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RecyclerListBinding7>inflateInternal(inflater, com.melroto.mro.R.layout.pop_window_shop_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecyclerListBinding7 inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.<RecyclerListBinding7>inflateInternal(inflater, com.melroto.mro.R.layout.pop_window_shop_list, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
