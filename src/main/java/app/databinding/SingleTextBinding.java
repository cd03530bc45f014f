/*
 * Wraps one text view from item_logistics_text and exposes it under two names, textView and
 * labelView. Both names refer to the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    public final TextView textView;
    // The name SpecRVView uses for the spec value label.
    public final TextView labelView;
    public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.labelView = textView;
    }

    /**
     * Inflates item_logistics_text with the default binding component, honouring root and
     * attachToRoot as LayoutInflater does.
     */
    public static SingleTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SingleTextBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_logistics_text, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
