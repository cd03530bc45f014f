/*
 * Abstract binding that keeps a LinearLayout container and title and subtitle TextViews in final
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTitleBinding extends ViewDataBinding {
    public final android.widget.LinearLayout container;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView titleView;
    /**
     * The constructor takes titleView before subtitleView, which is the reverse of the field
     * declaration order, so subclasses must pass them in this order.
     */
    public LinearTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
