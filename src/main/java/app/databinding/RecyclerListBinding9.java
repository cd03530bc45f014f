/*
 * Wraps a layout with one RecyclerView and an mModel slot for a CouponAdapter, which the abstract
 * setItemModel is left to handle in a concrete binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.address.checkbox.CouponAdapter;

public abstract class RecyclerListBinding9 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final RecyclerView list;

    public CouponAdapter mModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Only the list comes from the layout at construction; the adapter arrives later through
     * setItemModel.
     */
    public RecyclerListBinding9(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    public abstract void setItemModel(CouponAdapter model);
}
