/*
 * Wraps a layout whose one referenced view is an ImageView, and inflates it from a fixed item
 * layout resource using the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ImageView image;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    /**
     * Following LayoutInflater rules, root only supplies layout params when attachToRoot is false,
     * which leaves adding the view to the caller, as a list adapter does.
     */
    public static ImageOnlyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ImageOnlyBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_layout_label_img, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
