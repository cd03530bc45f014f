/*
 * Base class for a SKU specification row with a quantity input, increment and decrement buttons,
 * and quantity and stock texts, plus a SkuSpecData item set through the abstract setItem. Several
 * fields are aliases: the constructor assigns the same increment ImageView, decrement ImageView
 * and EditText to more than one field. A listener or value set through any alias therefore acts on
 * one shared view.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.SkuSpecData;

public abstract class SkuSpecItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public SkuSpecData mItem;
    public final EditText input;
    public final ImageView decrementButton;
    public final ImageView incrementButton;
    public final TextView quantityText;
    public final TextView stockText;
    // The names ItemSpecificationCountBindingImpl uses for incrementButton and decrementButton.
    public final ImageView increaseButton;
    public final ImageView decreaseButton;
    // The names SpecAdapter and SpecificationSelectDialog use: the plus and minus buttons and the quantity input.
    public final ImageView clickViewOne;
    public final ImageView clickViewTwo;
    public final EditText banner;

    static {
        DEFAULT_VALUE = 0;
    }
  
    public SkuSpecItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText input
        , ImageView decrementButton
        , ImageView incrementButton
        , LinearLayout quantityLayout
        , LinearLayout buttonLayout
        , LinearLayout inputLayout
        , TextView priceText
        , TextView quantityText
        , TextView stockText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.decrementButton = decrementButton;
        this.incrementButton = incrementButton;
        this.quantityText = quantityText;
        this.stockText = stockText;
        this.increaseButton = incrementButton;
        this.decreaseButton = decrementButton;
        // clickViewOne is the same object as incrementButton, and clickViewTwo the same as
        // decrementButton, so comparing a clicked view against either name gives the same result.
        this.clickViewOne = incrementButton;
        this.clickViewTwo = decrementButton;
        // banner is the same EditText as input.
        this.banner = input;
    }

    public abstract void setItem(SkuSpecData Item);
    /**
     * Returns the mItem field as it stands. This class never assigns it, so it is null unless
     * something has set it.
     */
    public SkuSpecData getItem() { return mItem; }
    /**
     * An alias for setItem, so both names update the item the same way.
     */
    public void setSku(SkuSpecData sku) { setItem(sku); }
}
