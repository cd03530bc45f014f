/*
 * Abstract base holding one RecyclerView and the adapter variable a subclass binds to it. getVm
 * returns whatever the setVm implementation last stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.gold.GoldIncomeExpenditureAdapter;

/**
 * Single list screen. The GoldIncomeExpenditureAdapter arrives through setVm, and vm stays null
 * until then.
 */
public abstract class FragmentGoldIncomeExpenditureBinding extends ViewDataBinding {

    public static final int placeholderId;
    public final RecyclerView recyclerView;
    protected GoldIncomeExpenditureAdapter vm;

    static {
        placeholderId = 0;
    }

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable slots.
     */
    public FragmentGoldIncomeExpenditureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(GoldIncomeExpenditureAdapter vm);
    public GoldIncomeExpenditureAdapter getVm() { return vm; }

}
