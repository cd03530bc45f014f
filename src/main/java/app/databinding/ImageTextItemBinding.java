package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding an icon, a divider and two text views, filled by the concrete binding from
 * its bindings array.
 */
public abstract class ImageTextItemBinding extends ViewDataBinding {
    public static final int DEFAULT_ROOT_INDEX = 0;
    public final View dividerView;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    public ImageTextItemBinding(Object obj, View view, int i, ImageView imageView, View view2, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.iconView = imageView;
        this.dividerView = view2;
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
