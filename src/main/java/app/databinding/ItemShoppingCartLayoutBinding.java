/*
 * Declares the abstract binding for the shopping cart item layout, which holds one RecyclerView
 * fixed at construction and a ProductCartAdapter variable. inflate builds it from the layout id
 * through ViewDataBinding.inflateInternal with the default binding component. Callers then hand an
 * adapter to setItems.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.ProductCartAdapter;

/**
 * Abstract base holding one RecyclerView and a ProductCartAdapter variable. Subclasses implement
 * setItems and decide how the adapter reaches the list.
 */
public abstract class ItemShoppingCartLayoutBinding extends ViewDataBinding {
    public static final int NO_ID;

    public final RecyclerView recyclerView;
    protected ProductCartAdapter items;

    static {
        NO_ID = 0;
    }

    public ItemShoppingCartLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setItems(ProductCartAdapter items);
    /**
     * Returns null until a subclass assigns items, because the field has no initializer.
     */
    public ProductCartAdapter getItems() { return items; }

    public static ItemShoppingCartLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemShoppingCartLayoutBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_shopping_cart_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
