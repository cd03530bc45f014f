/*
 * Abstract data-binding holder for a single label TextView and a String variable. The concrete
 * subclass implements setText, and inflate builds it from the item_layout_label layout with the
 * default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextLabelBinding extends ViewDataBinding {

    public static final int NONE = 0;

    /**
     * No getter is declared here, so callers read this field directly.
     */
    public String mText;

    public final TextView label;

    public TextLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    public abstract void setText(String text);

    /**
     * Returns the concrete binding that inflateInternal chooses for the layout, typed as this
     * abstract class.
     */
    public static TextLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<TextLabelBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_layout_label, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
