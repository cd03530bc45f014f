/*
 * Abstract data-binding holder for a ConstraintLayout container and a title TextView, with a
 * static inflate entry point. Callers get an instance from inflate rather than from the
 * constructor, because the class is abstract.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerTitleBinding extends ViewDataBinding {
    public final static int DEFAULT_ID = 0;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.TextView titleView;
    public ContainerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleView = titleView;
    }

    /**
     * Inflates a fixed layout resource with the default binding component through
     * ViewDataBinding.inflateInternal. When attachToRoot is true the inflated view is added to
     * root; when false, root only supplies layout parameters, and the caller must add the view
     * itself.
     */
    public static ContainerTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ContainerTitleBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_settlement_paytype, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
