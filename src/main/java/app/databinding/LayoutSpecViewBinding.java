/*
 * Abstract binding for a layout with no bindable variables that exposes a single RecyclerView. The
 * subclass passes in the view that mapBindings found, and this base only stores it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a layout with one RecyclerView and no variables.
 */
public abstract class LayoutSpecViewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    public LayoutSpecViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static final int DEFAULT_ID = 0;
}
