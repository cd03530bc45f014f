/*
 * Holds the views of the hot-zone child item layout. inflate passes that layout and the default
 * binding component to ViewDataBinding.inflateInternal and returns the result as this type.
 * Subclasses call the constructor with the Banner and the FrameLayout container.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

/**
 * Abstract binding holding a banner and its FrameLayout container. It declares no data variable
 * and no setter.
 */
public abstract class ItemTabMainHotZoneChildItemBinding extends ViewDataBinding {
    public static final int INCLUDE_ID;
    public final Banner banner;
    public final FrameLayout container;

    static {
        INCLUDE_ID = 0;
    }

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. ItemTabMainHotZoneChildItemBindingImpl
     * passes 0 because it observes no fields.
     */
    public ItemTabMainHotZoneChildItemBinding(final Object _bindingComponent,
            final View _root, final int _localFieldCount, final Banner banner,
            final FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.container = container;
    }

    /**
     * Passing a null root gives an unattached view, so attachToRoot only matters when root is
     * non-null.
     */
    public static ItemTabMainHotZoneChildItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemTabMainHotZoneChildItemBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_tab_main_hot_zone_child_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
