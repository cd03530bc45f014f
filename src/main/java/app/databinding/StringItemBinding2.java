package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a single-text row: one TextView and the string bound to it.
 */
public abstract class StringItemBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final TextView textView;
    public String text;

    public StringItemBinding2(Object obj, View v, int localFieldCount, TextView textView) {
        super(obj, v, localFieldCount);
        this.textView = textView;
    }

    public abstract void setText(String str);
}
