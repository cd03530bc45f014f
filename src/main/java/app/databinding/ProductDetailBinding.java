/*
 * Typed references to part of the views in the layout_settlement_wallet layout: two icons, two
 * ConstraintLayouts, a badge, a tag row, a title, a price and a count. inflate returns the
 * concrete binding the mapper registers for that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.widget.PriceTextView;

public abstract class ProductDetailBinding extends ViewDataBinding {
    public static final int ROOT_INDEX = 0;
    public final ConstraintLayout bottomLayout;
    public final ImageView badgeView;
    public final TextView countView;
    public final ImageView leftIcon;
    public final PriceTextView priceView;
    public final ImageView rightIcon;
    public final LinearLayout tagLayout;
    public final TextView titleView;
    public final ConstraintLayout topLayout;


    /**
     * Fields take arguments by position within each type. The first and second ImageView become
     * leftIcon and rightIcon and the third becomes badgeView. The second and fourth
     * ConstraintLayout become topLayout and bottomLayout. The third TextView is titleView and the
     * last is countView. Passing views in another order binds them under the wrong names.
     */
    public ProductDetailBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, FrameLayout frameLayout, ImageView imageView3, LinearLayout linearLayout, TextView textView, TextView textView2, ImageView imageView4, TextView textView3, TextView textView4, PriceTextView priceTextView, TextView textView6) {
        super(obj, view, i);
        this.leftIcon = imageView;
        this.rightIcon = imageView2;
        this.topLayout = constraintLayout2;
        this.bottomLayout = constraintLayout4;
        this.badgeView = imageView3;
        this.tagLayout = linearLayout;
        this.titleView = textView3;
        this.priceView = priceTextView;
        this.countView = textView6;
    }

    public static ProductDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProductDetailBinding>inflateInternal(inflater, com.melroto.mro.R.layout.layout_settlement_wallet, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
