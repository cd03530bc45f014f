/*
 * Keeps four text views of a layout in the order they are passed. There are no bound variables and
 * no inflate method, so callers set text directly through the fields once they hold a subclass
 * instance.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding extends ViewDataBinding {
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;
    public FourTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstTextView
        , TextView secondTextView
        , TextView thirdTextView
        , TextView fourthTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

}
