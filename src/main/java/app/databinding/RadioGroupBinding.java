/*
 * Base class for a row with an image, a label, a divider and a RadioGroup of options. The
 * constructor stores these four views as final fields, and a concrete subclass supplies them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView image;
    public final RadioGroup optionGroup;
    public final TextView label;
    public final View divider;

    static {
        // DEFAULT_VALUE is final and is assigned only here, so it is always zero.
        DEFAULT_VALUE = 0;
    }
  
    public RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout checkBox
        ,ConstraintLayout group
        , ImageView image
        ,RadioGroup optionGroup
        ,RadioButton optionOne
        ,RadioButton optionTwo
        ,TextView titleText
        , TextView label
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.optionGroup = optionGroup;
        this.label = label;
        this.divider = divider;
    }
}
