/*
 * Base binding with one string variable: the setter is abstract, and getText returns the last
 * value a subclass stored, or null by default.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {

    protected String text;

    public TextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(String text);
    public String getText() { return text; }

}
