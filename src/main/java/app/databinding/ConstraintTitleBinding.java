/*
 * Abstract data-binding holder that keeps a ConstraintLayout and a title TextView in final fields;
 * it is abstract, so a subclass creates it and passes both views in through this constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTitleBinding extends ViewDataBinding {
    public final static int DEFAULT_ID = 0;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.TextView titleText;
    /**
     * The parameter named titleView is stored in the field titleText.
     */
    public ConstraintTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleView;
    }
}
