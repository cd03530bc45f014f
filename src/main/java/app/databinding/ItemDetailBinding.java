/*
 * Describes the settlement screen: a toolbar sub-binding, a RecyclerView and two text views. Its
 * variables are the SettlementAdapter, a title and the SettlementViewModel. setItem, setTitle and
 * setInfo are abstract, while setAdapter and setViewModel only forward to setItem and setInfo.
 * Either name therefore reaches the same implementation.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.buy.SettlementAdapter;
import app.viewmodel.SettlementViewModel;

public abstract class ItemDetailBinding extends ViewDataBinding {

    public SettlementAdapter mItem;
    public String mTitle;
    public final ActionBarBinding toolbarView;
    public final RecyclerView recyclerView;
    public final TextView firstTextView;
    public final TextView secondTextView;
    // The names SettlementActivity uses: the total-pay text and the submit button.
    public final TextView tvAllPay;
    public final TextView tvSubmit;
    /**
     * The root ConstraintLayout and a title view are taken in their positional slots, so all six
     * views must be passed in this order.
     */
    public ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ActionBarBinding toolbarView
        , RecyclerView recyclerView
        , TextView titleView
        , TextView firstTextView
        , TextView secondTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarView = toolbarView;
        this.recyclerView = recyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.tvAllPay = firstTextView;
        this.tvSubmit = secondTextView;
    }
    public abstract void setItem(SettlementAdapter item);
    public abstract void setTitle(String title);
    public abstract void setInfo(SettlementViewModel info);
    /**
     * Forwards the argument unchanged, so whatever setInfo does with null or repeated values
     * applies here too.
     */
    public void setViewModel(SettlementViewModel viewModel) { setInfo(viewModel); }
    public void setAdapter(SettlementAdapter adapter) { setItem(adapter); }
}
