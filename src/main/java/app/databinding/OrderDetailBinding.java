/*
 * Holds the view handles of an order detail page as final fields: a top container, a toolbar
 * binding, a price view and eighteen label text views. The class declares no variables and no
 * inflate method, so a concrete subclass constructs it and passes every view through the single
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.widget.PriceTextView;

public abstract class OrderDetailBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TopBarBinding toolbar;
    public final PriceTextView price;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final TextView labelEight;
    public final TextView labelNine;
    public final TextView labelTen;
    public final TextView labelEleven;
    public final TextView labelTwelve;
    public final TextView labelThirteen;
    public final TextView labelFourteen;
    public final TextView labelFifteen;
    public final TextView labelSixteen;
    public final TextView labelSeventeen;
    public final TextView labelEighteen;

    /**
     * Arguments are matched by position, and nearly all are TextView, so a caller that shifts one
     * still compiles but attaches the wrong views. Note that orderText sits between labelThirteen
     * and labelFourteen, and that containerTop is exposed as container.
     */
    public OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout containerTop, TopBarBinding toolbar, TextView mBtn
        , TextView titleText, TextView statusText, TextView productId
        , TextView productStatus, TextView priceText, TextView payOrderId
        , TextView payOrderText, TextView mPriceText, TextView mOrderId
        , TextView mOrderIdText, TextView mGoodsName, TextView mText
        , PriceTextView price, TextView labelOne, TextView labelTwo
        , TextView labelThree, TextView labelFour, TextView labelFive
        , TextView labelSix, TextView labelSeven, TextView labelEight
        , TextView labelNine, TextView labelTen, TextView labelEleven
        , TextView labelTwelve, TextView labelThirteen, TextView orderText
        , TextView labelFourteen, TextView labelFifteen, TextView labelSixteen
        , TextView labelSeventeen
        , TextView labelEighteen
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = containerTop;
        this.toolbar = toolbar;
        this.price = price;
        // labelOne to labelEighteen keep their parameter names, so field labelN is exactly the
        // view passed as argument labelN.
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.labelThirteen = labelThirteen;
        this.labelFourteen = labelFourteen;
        this.labelFifteen = labelFifteen;
        this.labelSixteen = labelSixteen;
        this.labelSeventeen = labelSeventeen;
        this.labelEighteen = labelEighteen;
    }
}
