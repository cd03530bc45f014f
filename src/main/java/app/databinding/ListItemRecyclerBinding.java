/*
 * Binds the point-card fragment layout, which exposes one RecyclerView, to a PointCardAdapter
 * variable set through the abstract setListItem. Callers inflate it with their container and
 * attach flag, then pass the adapter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.PointCardAdapter;

public abstract class ListItemRecyclerBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public PointCardAdapter mListItem;
    public final RecyclerView recyclerView;
    public ListItemRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setListItem(PointCardAdapter listItem);

    /**
     * Inflates fragment_point_card with the default binding component and returns it typed as this
     * class.
     */
    public static ListItemRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemRecyclerBinding>inflateInternal(inflater, com.melroto.mro.R.layout.fragment_point_card, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
