/*
 * Base binding for fragment_order_list, holding one RecyclerView and an OrderListAdapter variable.
 * A subclass implements setVm to store the adapter and apply it. The static inflate builds the
 * binding with the default component and does not attach it to a parent.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.OrderListAdapter;

/**
 * Single list whose OrderListAdapter is supplied by setVm; vm is null until that call.
 */
public abstract class FragmentOrderListBinding extends ViewDataBinding {

    public static final int placeholderId;
    public final RecyclerView recyclerView;
    /**
     * Protected so the subclass setter can assign it; getVm returns whatever was last set.
     */
    protected OrderListAdapter vm;

    static {
        placeholderId = 0;
    }

    public FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(OrderListAdapter vm);
    public OrderListAdapter getVm() { return vm; }

    // The one-argument form OrderListFragment passes to ViewBindingDelegate.
    public static FragmentOrderListBinding inflate(android.view.LayoutInflater inflater) {
        // The null parent and false leave the root unattached for the caller to add.
        return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, com.melroto.mro.R.layout.fragment_order_list, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
