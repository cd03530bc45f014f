/*
 * Holds typed references to the views of a button bar layout, namely a title text, left and right
 * buttons and two rows, all set once through the constructor and kept as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final Button leftButton;

    public final LinearLayout rowOne;

    public final LinearLayout rowTwo;

    public final Button rightButton;

    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are matched by argument position, and the order here (title, left button, rows, right
     * button) differs from the field order, so callers must follow this signature.
     */
    public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, Button leftButton, LinearLayout rowOne, LinearLayout rowTwo,
            Button rightButton, LinearLayout rowThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.leftButton = leftButton;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rightButton = rightButton;
    }
}
