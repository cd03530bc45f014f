/*
 * Abstract base binding for a row with one TextView. It keeps the view and the bound text, leaves
 * setText to a subclass, and inflates its layout through the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StringItemBinding extends ViewDataBinding {
    public static final int NO_ID;

    public final TextView textView;
    protected String text;

    static {
        NO_ID = 0;
    }

    public StringItemBinding(Object bindingComponent, View root, int localFieldCount,
                             TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public abstract void setText(String text);
    /**
     * Returns the stored text, which stays null until something assigns it.
     */
    public String getText() { return text; }

    public static StringItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<StringItemBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_search_select_child_adapter, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
