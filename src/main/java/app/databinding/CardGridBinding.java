/*
 * Keeps typed references to the views of a card layout (an outer and an inner ConstraintLayout,
 * three icons, a title and a divider) so callers can use them without looking views up by id.
 * Instances come from the static inflate method, which inflates the layout and passes the views to
 * a concrete subclass through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBinding extends ViewDataBinding {
    /**
     * The field is final, so it must be assigned exactly once. The static block below sets it to
     * zero.
     */
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout container;
    public final ConstraintLayout contentContainer;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final TextView titleText;
    public final View divider;

    static {
        DEFAULT_VALUE = 0;
    }
  
    public CardGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        ,ConstraintLayout container
        , ConstraintLayout contentContainer
        , ImageView iconFirst
        , ImageView iconSecond
        ,ImageView iconThird
        ,TextView subtitleText
        ,TextView titleText
        ,View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.contentContainer = contentContainer;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.titleText = titleText;
        this.divider = divider;
    }

    /**
     * Inflates with a null parent and attachToParent false, so the returned binding's root is in
     * no view hierarchy and the caller must attach it. The default DataBindingComponent is used.
     */
    public static CardGridBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.<CardGridBinding>inflateInternal(inflater, com.melroto.mro.R.layout.layout_settlement_delivery, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
