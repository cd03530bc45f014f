/*
 * Holds the list and the second view, both handed in once by a subclass constructor. It also holds
 * the mItemData slot, which the subclass's setItemData fills and later passes to the list during a
 * binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mro.adapter.ItemCallback;

/**
 * Base for a list with an empty placeholder view. mItemData holds the callback given to
 * setItemData, which subclasses implement.
 */
public abstract class PopWindowGeneralListBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public ItemCallback mItemData;
    public final RecyclerView recyclerView;
    public final View emptyView;
    public PopWindowGeneralListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , View emptyView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
    public abstract void setItemData(ItemCallback itemData);

    public static PopWindowGeneralListBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the default binding component, so
        // the caller must add the root view to a container itself.
        return ViewDataBinding.<PopWindowGeneralListBinding>inflateInternal(inflater, com.melroto.mro.R.layout.pop_window_general_list, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
