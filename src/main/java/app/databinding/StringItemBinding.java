package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base holding one TextView and a text variable; subclasses implement setText.
 */
public abstract class StringItemBinding extends ViewDataBinding {
    public static final int NO_ID;

    public final TextView textView;
    public String text;

    static {
        NO_ID = 0;
    }

    public StringItemBinding(Object bindingComponent, View root, int localFieldCount,
                             TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public abstract void setText(String text);
}
