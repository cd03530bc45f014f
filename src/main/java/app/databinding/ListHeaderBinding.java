/*
 * Describes the fragment_withdraw_list layout: one RecyclerView, exposed under two names, and a
 * WithdrawAdapter variable whose setter is abstract. The two static inflate methods build the
 * binding from that layout with the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.wallet.WithdrawAdapter;

public abstract class ListHeaderBinding extends ViewDataBinding {

    /**
     * Set to 0 once in the static block and never changed.
     */
    public static final int placeholderId;
    public final RecyclerView recyclerView;
    // recyclerView under the name SkuListDialog uses.
    public final RecyclerView recycler;
    protected WithdrawAdapter vm;

    static {
        placeholderId = 0;
    }

    public ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.recycler = this.recyclerView;
    }

    public abstract void setVm(WithdrawAdapter vm);
    public WithdrawAdapter getVm() { return vm; }

    /**
     * Inflates without a parent and without attaching, so the caller must add the root view
     * itself. The three-argument overload lets the caller supply the parent.
     */
    public static ListHeaderBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.<ListHeaderBinding>inflateInternal(inflater, com.melroto.mro.R.layout.fragment_withdraw_list, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListHeaderBinding>inflateInternal(inflater, com.melroto.mro.R.layout.fragment_withdraw_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
