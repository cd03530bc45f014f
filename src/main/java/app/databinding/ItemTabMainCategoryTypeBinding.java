/*
 * Abstract binding base that holds the single recycler view of the category layout and passes the
 * binding component, root and local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemTabMainCategoryTypeBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public ItemTabMainCategoryTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
