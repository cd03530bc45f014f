/*
 * Abstract binding base for an invoice drop-down layout that exposes an icon, a RecyclerView and a
 * placeholder view. It carries one InvoiceHeadAdapter variable whose setter a subclass must
 * supply.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.invoice.adapter.InvoiceHeadAdapter;

public abstract class LayoutInvoiceDownBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
    // views
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final View viewDummy;
    // variables
    @Nullable
    protected InvoiceHeadAdapter listData;

    public LayoutInvoiceDownBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount, @NonNull androidx.constraintlayout.widget.ConstraintLayout footer
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout header
        , @NonNull android.widget.ImageView icon
        , @NonNull androidx.recyclerview.widget.RecyclerView recyclerView
        , @NonNull android.widget.TextView text
        , @NonNull View viewDummy
    ) {
        // Of the six views passed in, only icon, recyclerView and viewDummy are kept as fields;
        // footer, header and text are accepted but not stored.
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.viewDummy = viewDummy;
    }

    public abstract void setListData(@Nullable app.invoice.adapter.InvoiceHeadAdapter listData);
    public InvoiceHeadAdapter getListData() { return listData; }
}
