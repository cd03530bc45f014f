/*
 * Abstract binding for a panel with a title, an image, a container, a scroll indicator and a
 * RecyclerView, bound to one StoryShopAdapter variable. inflate passes the layout to the data
 * binding runtime, which builds the concrete subclass. That subclass resolves the five views,
 * hands them to this constructor in the order indicator, image, container, list, title, and
 * implements setItem. There is no getter here, so mItem is read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melroto.mro.base.widget.ScrollIndicatorView;

import app.home.main.StoryShopAdapter;

public abstract class IndicatorPanelBinding extends ViewDataBinding {
    @NonNull
    public final ScrollIndicatorView indicator;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    /**
     * Each view argument is stored as-is into a final field, so the view references are fixed for
     * the binding's lifetime.
     */
    public IndicatorPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.melroto.mro.base.widget.ScrollIndicatorView indicator
        , android.widget.ImageView imageView
        , android.widget.LinearLayout container
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.imageView = imageView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
    // variables
    public StoryShopAdapter mItem;

    /**
     * The concrete subclass decides how setItem stores the adapter and what it triggers; this
     * class only declares it.
     */
    public abstract void setItem(@Nullable StoryShopAdapter Item);

    public static final int DEFAULT_ID = 0;

    /**
     * attachToRoot decides whether the inflated panel is added to root at once; when it is false,
     * root still supplies the layout params.
     */
    public static IndicatorPanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<IndicatorPanelBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_tab_main_storey_shop, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
