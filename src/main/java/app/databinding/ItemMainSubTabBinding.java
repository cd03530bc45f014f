/*
 * Gives implementations the TextView and a protected text field. setText is left abstract, getText
 * returns the field as last stored, and inflate creates the binding from the item_main_sub_tab
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a single-text row: one TextView and the string bound to it.
 */
public abstract class ItemMainSubTabBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final TextView textView;
    /**
     * Stays null until an implementation's setText stores a value.
     */
    protected String text;

    public ItemMainSubTabBinding(Object obj, View v, int localFieldCount, TextView textView) {
        super(obj, v, localFieldCount);
        this.textView = textView;
    }

    public abstract void setText(String str);
    public String getText() { return text; }

    public static ItemMainSubTabBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemMainSubTabBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_main_sub_tab, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
