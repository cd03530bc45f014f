/*
 * Abstract binding for an invoice order layout with a ConstraintLayout, a RecyclerView, a price
 * view and a title, plus a nullable MakeOutOrderAdapter variable that subclasses set through
 * setViewModel(). getViewModel() returns the protected field without any rebinding work.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.base.widget.PriceTextView;

import app.invoice.adapter.MakeOutOrderAdapter;

public abstract class FragmentHadMakeOutInvoiceBinding extends ViewDataBinding {

    // Tag and Data Binding Includes
    public static final int DEFAULT_TAG = 0;
    public final ConstraintLayout layout;
    public final RecyclerView recyclerView;
    public final PriceTextView priceView;
    public final TextView titleLabel;
    @Nullable
    protected MakeOutOrderAdapter viewModel;

    /**
     * badge is stored as layout, price as priceView and title as titleLabel; tvAddBtw is accepted
     * but not kept.
     */
    public FragmentHadMakeOutInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout badge, RecyclerView recyclerView, TextView tvAddBtw,
            PriceTextView price,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = badge;
        this.recyclerView = recyclerView;
        this.priceView = price;
        this.titleLabel = title;
    }

    public abstract void setViewModel(@Nullable MakeOutOrderAdapter viewModel);
    public MakeOutOrderAdapter getViewModel() { return viewModel; }
}
