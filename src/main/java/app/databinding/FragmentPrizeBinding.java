/*
 * Declares a binding for a layout with one RecyclerView and a PrizeAdapter variable, item; a
 * subclass's setItem stores the adapter and schedules the rebind that applies it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import gift.PrizeAdapter;

public abstract class FragmentPrizeBinding extends ViewDataBinding {

    // Variables
    protected PrizeAdapter item;

    // Tag and Data Binding Includes
    public static final int DEFAULT_TAG = 0;
    /**
     * Set once by the constructor from the mapped views.
     */
    public final RecyclerView recyclerView;

    public FragmentPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(@Nullable PrizeAdapter item);
    public PrizeAdapter getItem() { return item; }

}
