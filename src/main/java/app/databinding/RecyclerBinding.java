package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.brand.list.CouponAdapter;

/**
 * A list plus a divider. The CouponAdapter is supplied through setVm and held in vm, which is null
 * until then.
 */
public abstract class RecyclerBinding extends ViewDataBinding {

    public static final int placeholderId;
    public final RecyclerView recyclerView;
    public final View divider;
    public CouponAdapter vm;

    static {
        placeholderId = 0;
    }

    public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.divider = divider;
    }

    public abstract void setVm(CouponAdapter vm);

}
