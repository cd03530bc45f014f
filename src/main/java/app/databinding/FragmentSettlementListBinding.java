/*
 * Abstract binding for fragment_settlement_list that keeps its one RecyclerView and a public
 * SettlementAdapter field. inflate() builds it through DataBindingUtil's default component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.wallet.SettlementAdapter;

public abstract class FragmentSettlementListBinding extends ViewDataBinding {

    public static final int NONE = 0;

    /**
     * Public and not final, so any code can assign it directly without going through setAdapter.
     */
    public SettlementAdapter mAdapter;

    public final RecyclerView list;

    /**
     * No adapter is attached here. mAdapter stays null until something assigns it, because
     * setAdapter is abstract.
     */
    public FragmentSettlementListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    /**
     * The base neither stores nor applies the adapter; that is left to the subclass.
     */
    public abstract void setAdapter(SettlementAdapter adapter);

    public static FragmentSettlementListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the new view is not added
        // to it.
        return ViewDataBinding.<FragmentSettlementListBinding>inflateInternal(inflater, com.melroto.mro.R.layout.fragment_settlement_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
