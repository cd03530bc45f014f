/*
 * Abstract binding for a list screen with an included action bar, a RecyclerView and an
 * empty-state TextView. The adapter is handed in through setProductCategory and read back through
 * getProductCategory. setProductFilter receives a ListCallback, and the concrete subclass decides
 * how to keep it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.logistics.detail.ListCallback;
import app.logistics.detail.LogisticsListAdapter;

public abstract class ProductListBinding extends ViewDataBinding {
    public final TextView emptyView;
    protected LogisticsListAdapter productCategory;
    public final RecyclerView productList;
    public final ActionBarBinding titleBar;

    public abstract void setProductCategory(LogisticsListAdapter logisticsListAdapter);
    public LogisticsListAdapter getProductCategory() { return productCategory; }

    public abstract void setProductFilter(ListCallback listCallback);

    public ProductListBinding(Object obj, View view, int i, ActionBarBinding actionBarBinding, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i);
        this.titleBar = actionBarBinding;
        this.productList = recyclerView;
        this.emptyView = textView;
    }
}
