/*
 * Abstract base binding that holds an image, a linear layout and a text view. Each view is
 * reachable under two field names that point at the same object, and subclasses supply the views
 * through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageLinearBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final ImageView imageView;
    public final LinearLayout layout;
    public final TextView textView;
    /** The names CollectView and its observers read for the same three views. */
    public final LinearLayout llDefault;
    public final ImageView ivCollect;
    public final TextView tvCollect;

    public ImageLinearBinding(
            Object bindingComponent, View root, int localFieldCount, ImageView imageView, LinearLayout linearLayout, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.layout = linearLayout;
        this.textView = textView;
        this.llDefault = linearLayout;
        this.ivCollect = imageView;
        this.tvCollect = textView;
    }

    /**
     * Binds an already inflated view using the default component and the collect-view layout id,
     * and casts the result to this type.
     */
    public static ImageLinearBinding bind(android.view.View view) {
        return (ImageLinearBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.melroto.mro.R.layout.layout_collect_view);
    }
}
