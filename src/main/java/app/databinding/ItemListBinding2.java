package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.OrderListAdapter;

/**
 * Single list whose OrderListAdapter is supplied by setVm; vm is null until that call.
 */
public abstract class ItemListBinding2 extends ViewDataBinding {

    public static final int placeholderId;
    public final RecyclerView recyclerView;
    public OrderListAdapter vm;

    static {
        placeholderId = 0;
    }

    public ItemListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(OrderListAdapter vm);

}
