/*
 * Abstract data-binding holder that keeps three TextViews and a divider View as final fields
 * assigned once in the constructor. It has no binding variables and no inflate helper, so a
 * subclass constructor supplies the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TripleTextBinding extends ViewDataBinding {

    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final View divider;

    /**
     * Arguments map to fields by position, so a subclass must pass the views in this order.
     */
    public TripleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView firstText, TextView secondText, TextView thirdText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.divider = divider;
    }

}
