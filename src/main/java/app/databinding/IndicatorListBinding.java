/*
 * Abstract binding for a layout that holds a scroll indicator and a RecyclerView, with one
 * ComponentAdapter variable. inflate hands the layout to the data binding runtime, which creates
 * the concrete subclass. That subclass passes the resolved views into this constructor and
 * implements setItem. getItem returns mItem as the subclass leaves it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.base.widget.ScrollIndicatorView;

import app.home.main.ComponentAdapter;

public abstract class IndicatorListBinding extends ViewDataBinding {
    @NonNull
    public final ScrollIndicatorView indicator;
    @NonNull
    public final RecyclerView recyclerView;
    // recyclerView under the name MainHomeAdapter uses.
    public final RecyclerView rvGuidance;
    /**
     * The views arrive already resolved from the inflated layout, and the local field count is
     * passed straight through to ViewDataBinding.
     */
    public IndicatorListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.melroto.mro.base.widget.ScrollIndicatorView indicator
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.recyclerView = recyclerView;
        // rvGuidance and recyclerView refer to one RecyclerView instance, so an adapter or scroll
        // change made through either name shows under both.
        this.rvGuidance = recyclerView;
    }
    // variables
    public ComponentAdapter mItem;

    public abstract void setItem(@Nullable ComponentAdapter Item);

    public ComponentAdapter getItem() {
        return mItem;
    }

    public static final int DEFAULT_ID = 0;

    /**
     * With attachToRoot false the view is built with root's layout params but not added to root,
     * so the caller must add it.
     */
    public static IndicatorListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<IndicatorListBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_tab_main_guidance, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
