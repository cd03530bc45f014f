/*
 * Binds the gold-withdraw fragment layout, which exposes one RecyclerView, to a
 * GoldWithdrawAdapter variable set through the abstract setItem. Callers get an instance from
 * inflate with their container and attach flag, then pass the adapter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.gold.GoldWithdrawAdapter;

public abstract class ItemRecyclerBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public GoldWithdrawAdapter mItem;
    public final RecyclerView recyclerView;
    public ItemRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setItem(GoldWithdrawAdapter item);

    /**
     * Inflates fragment_gold_withdraw with the default binding component and returns it typed as
     * this class.
     */
    public static ItemRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemRecyclerBinding>inflateInternal(inflater, com.melroto.mro.R.layout.fragment_gold_withdraw, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
