/*
 * Holds an action-bar header and a RecyclerView for a logistics trace screen. It has three bound
 * variables: an InvoiceTrackViewModel item, an Integer index and an InvoiceTraceAdapter type. Each
 * is stored by an abstract setter in a concrete subclass and read back by a plain getter.
 * optionList is a second name for the list view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.logistics.detail.InvoiceTraceAdapter;
import app.logistics.detail.InvoiceTrackViewModel;

public abstract class SelectionListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final app.databinding.ActionBarBinding header;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    // list under the name InvoiceLogisticsDetailActivity uses.
    public final androidx.recyclerview.widget.RecyclerView optionList;
    // variables
    @Nullable
    protected InvoiceTrackViewModel item;
    /**
     * index is a boxed Integer, so getIndex can return null, and unboxing it into an int without a
     * check would throw.
     */
    @Nullable
    protected Integer index;
    @Nullable
    protected InvoiceTraceAdapter type;

    public SelectionListBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount, @NonNull app.databinding.ActionBarBinding header
        , @NonNull androidx.recyclerview.widget.RecyclerView list
    ) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.list = list;
        // Reads this.list, so this line has to stay after list is assigned.
        this.optionList = this.list;
    }

    public abstract void setItem(@Nullable app.logistics.detail.InvoiceTrackViewModel item);
    public InvoiceTrackViewModel getItem() { return item; }
    public abstract void setIndex(@Nullable Integer index);
    public Integer getIndex() { return index; }
    public abstract void setType(@Nullable app.logistics.detail.InvoiceTraceAdapter type);
    public InvoiceTraceAdapter getType() { return type; }
}
