/*
 * Abstract binding that keeps an ImageView and a TextView from an icon-and-label layout in final
 * fields, filled in once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
    public final static int DEFAULT_ID = 0;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView labelText;
    public IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelText = labelText;
    }
}
