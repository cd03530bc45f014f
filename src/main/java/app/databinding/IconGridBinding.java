/*
 * Exposes five ImageViews, their ConstraintLayout and a divider from the pop_window_back_home
 * layout. The one-argument inflate creates the tree without a parent, so the caller decides where
 * it is shown.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconGridBinding extends ViewDataBinding {
    public static final int ROOT_INDEX = 0;
    public final View divider;
    public final ConstraintLayout gridLayout;
    public final ImageView iconFive;
    public final ImageView iconFour;
    public final ImageView iconOne;
    public final ImageView iconThree;
    public final ImageView iconTwo;

    /**
     * Icons are stored in argument order: the first ImageView passed becomes iconOne and the fifth
     * becomes iconFive.
     */
    public IconGridBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ConstraintLayout constraintLayout, View view2) {
        super(obj, view, i);
        this.iconOne = imageView;
        this.iconTwo = imageView2;
        this.iconThree = imageView3;
        this.iconFour = imageView4;
        this.iconFive = imageView5;
        this.gridLayout = constraintLayout;
        this.divider = view2;
    }

    /**
     * Passing a null root with attachToRoot false means the root element's layout_ attributes from
     * XML are not turned into LayoutParams, so whoever adds this view must supply its own.
     */
    public static IconGridBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.<IconGridBinding>inflateInternal(inflater, com.melroto.mro.R.layout.pop_window_back_home, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
