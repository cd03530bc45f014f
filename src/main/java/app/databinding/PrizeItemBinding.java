/*
 * Binds one prize entry made of two images, two rows and four text views, with an mItem slot for
 * the PrizeItemInfo shown. setItem is abstract and left to the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.PrizeItemInfo;

public abstract class PrizeItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ImageView icon;

    public final ImageView image;

    public final LinearLayout rowOne;

    public final LinearLayout rowTwo;

    public final TextView textFive;

    public final TextView textFour;

    public final TextView textOne;

    public final TextView textThree;

    public PrizeItemInfo mItem;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The ImageView arguments are positional, with image first and icon third, so swapping them
     * compiles and binds the wrong view to each field.
     */
    public PrizeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, ImageView production, ImageView icon, LinearLayout rowOne,
            LinearLayout rowTwo, TextView textOne, TextView textThree, TextView textFour,
            TextView textFive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.icon = icon;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.textOne = textOne;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }

    public abstract void setItem(PrizeItemInfo item);
}
