/*
 * Abstract base for a list page layout made of a container, a scroll view, a RecyclerView, a title
 * and an empty-state text view. A subclass constructor hands each view to this constructor, which
 * keeps them in final fields, so the references never change after construction. inflate creates
 * the binding from the parent page layout using the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base holding the views of a scrolling list layout; subclasses pass each view in from their bound
 * layout.
 */
public abstract class ItemSearchRecordPageParentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView emptyView;
    public ItemSearchRecordPageParentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.LinearLayout listContainer
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleView
        , android.widget.TextView emptyView
    ) {
        // _localFieldCount is the number of observable slots a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.emptyView = emptyView;
    }

    public static final int DEFAULT_ID = 0;

    /**
     * The object returned has whatever binding class the layout resource maps to. The generic call
     * only types it as this base, and callers reach the views through its final fields.
     */
    public static ItemSearchRecordPageParentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemSearchRecordPageParentBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_search_record_page_parent, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
