package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base exposing a single text view. No variables are declared here.
 */
public abstract class SingleTextBinding extends ViewDataBinding {
    public final TextView textView;
    public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}
