package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextLabelBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public String mText;

    public final TextView label;

    /**
     * Only label is kept. mText stays null until assigned, because setText is abstract.
     */
    public TextLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    public abstract void setText(String text);

}
