/*
 * Holds the toolbar sub-binding and RecyclerView of a product list screen, plus the adapter
 * variable that a concrete subclass sets through setItemData. setDetail takes the view model,
 * which has no field of its own here. The toolbar is itself an ActionBarBinding, so its views are
 * reached through toolbarView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mro.adapter.ProductListAdapter;
import app.viewmodel.ProductListViewModel;

public abstract class DataListBinding extends ViewDataBinding {

    public ProductListAdapter mItemData;
    public final ActionBarBinding toolbarView;
    public final RecyclerView recyclerView;
    public DataListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionBarBinding toolbarView
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarView = toolbarView;
        this.recyclerView = recyclerView;
    }
    public abstract void setItemData(ProductListAdapter itemData);
    public abstract void setDetail(ProductListViewModel detail);
}
