/*
 * Declares the abstract binding for a layout with an icon and two text views. It holds the three
 * views as final fields, plus the bindable title and subtitle strings that concrete subclasses set
 * through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    /**
     * Read back by the getters below; subclasses write them in setTitle and setSubtitle.
     */
    @Bindable
    protected String title;
    @Bindable
    protected String subtitle;

    public ImageTextBinding(Object componentImpl, View rootView, int index, ConstraintLayout root
            , ImageView iconView, TextView titleView, TextView subtitleView) {
        super(componentImpl, rootView, index);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setTitle(@Nullable String title);
    public String getTitle() { return title; }

    public abstract void setSubtitle(@Nullable String subtitle);
    public String getSubtitle() { return subtitle; }

    /**
     * Inflates R.layout.layout_coupon_tips with the default binding component and returns the
     * binding created for it. The result is attached to root only when attachToRoot is true.
     */
    public static ImageTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ImageTextBinding>inflateInternal(inflater, com.melroto.mro.R.layout.layout_coupon_tips, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
