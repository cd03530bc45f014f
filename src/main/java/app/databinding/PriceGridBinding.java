/*
 * Gives typed access to a grid layout made of six ConstraintLayout cells, five images, four price
 * views and two titles, all passed by position and kept as final fields. inflate builds it from a
 * fixed layout resource with the default binding component. The counts differ by kind, so cells,
 * images and prices do not pair up one to one by number, and callers must not assume that imageSix
 * or priceFive exist.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.widget.PriceTextView;

public abstract class PriceGridBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView titleOne;

    public final TextView titleTwo;

    public final ConstraintLayout cellFive;

    public final ConstraintLayout cellFour;

    public final ConstraintLayout cellSix;

    public final ConstraintLayout cellThree;

    public final ConstraintLayout cellOne;

    public final ConstraintLayout cellTwo;

    public final ImageView imageFive;

    public final ImageView imageFour;

    public final ImageView imageThree;

    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final PriceTextView priceFour;

    public final PriceTextView priceThree;

    public final PriceTextView priceOne;

    public final PriceTextView priceTwo;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The seventeen views arrive in runs of one type: six cells, five images, four prices and two
     * titles (6+5+4+2). The compiler rejects a view placed in the wrong run, but it accepts two
     * views swapped within a run, such as cellThree and cellFour.
     */
    public PriceGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout cellOne, ConstraintLayout cellTwo, ConstraintLayout cellThree,
            ConstraintLayout cellFour, ConstraintLayout cellFive, ConstraintLayout cellSix,
            ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour,
            ImageView imageFive, PriceTextView priceOne, PriceTextView priceTwo,
            PriceTextView priceThree, PriceTextView priceFour, TextView titleOne,
            TextView titleTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellOne = cellOne;
        this.cellTwo = cellTwo;
        this.cellThree = cellThree;
        this.cellFour = cellFour;
        this.cellFive = cellFive;
        this.cellSix = cellSix;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.priceOne = priceOne;
        this.priceTwo = priceTwo;
        this.priceThree = priceThree;
        this.priceFour = priceFour;
        this.titleOne = titleOne;
        this.titleTwo = titleTwo;
    }

    /**
     * Passing the parent with attachToRoot false lets a list adapter measure the item against that
     * parent and attach it later.
     */
    public static PriceGridBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PriceGridBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_main_hot_zone_banner, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
