/*
 * Abstract data-binding holder for a layout with a nested ActionBarBinding header, a FrameLayout
 * container and a String variable. getText returns the public mText field as it currently stands.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TextFrameBinding extends ViewDataBinding {

    /**
     * Public, so it can be written without setText, and such a write requests no rebind.
     */
    public String mText;

    public final ActionBarBinding header;

    public final FrameLayout container;

    public TextFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ActionBarBinding header, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.container = container;
    }

    public abstract void setText(String text);

    public String getText() {
        return mText;
    }

}
