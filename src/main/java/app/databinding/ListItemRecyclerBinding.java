package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.PointCardAdapter;

/**
 * Base with one RecyclerView. mListItem holds the point card adapter passed to setListItem, which
 * subclasses implement.
 */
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
}
