/*
 * Describes the pop_window_coupon_center layout: a RecyclerView, a divider view and a
 * CouponAdapter variable whose setter is abstract. Both static inflate methods use that layout and
 * the default binding component, and they differ only in whether a parent is given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.brand.list.CouponAdapter;

public abstract class RecyclerBinding extends ViewDataBinding {

    public static final int placeholderId;
    public final RecyclerView recyclerView;
    public final View divider;
    protected CouponAdapter vm;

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
    public CouponAdapter getVm() { return vm; }

    /**
     * The parent is null and attachToRoot is false, so the returned root view is detached and gets
     * no parent layout parameters.
     */
    public static RecyclerBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.<RecyclerBinding>inflateInternal(inflater, com.melroto.mro.R.layout.pop_window_coupon_center, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<RecyclerBinding>inflateInternal(inflater, com.melroto.mro.R.layout.pop_window_coupon_center, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
