/*
 * Holds the image and text views that a concrete binding passes in, as final fields, and declares
 * no bound variable or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for item_tab_main_category_item: an icon with its name.
 */
public abstract class ThumbnailBindingBase extends ViewDataBinding {
    public final ImageView leftImage;
    public final TextView rightText;

    public ThumbnailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView leftImage,
            TextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightText = rightText;
    }
}
