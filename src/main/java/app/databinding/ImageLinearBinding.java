package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for an image, a linear layout and a text view. It declares no bound variable.
 */
public abstract class ImageLinearBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final ImageView imageView;
    public final LinearLayout layout;
    public final TextView textView;

    public ImageLinearBinding(
            Object bindingComponent, View root, int localFieldCount, ImageView imageView, LinearLayout linearLayout, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.layout = linearLayout;
        this.textView = textView;
    }

    public static ImageLinearBinding bind(android.view.View view) {
        return (ImageLinearBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.melroto.mro.R.layout.layout_collect_view);
    }
}
