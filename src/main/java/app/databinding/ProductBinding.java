/*
 * Describes a product item layout. It exposes hotImage, a LabelView, a PriceTextView, a
 * strike-through price view, a title and a description, plus a ProductData item variable whose
 * setter is abstract. A concrete subclass supplies the views through the constructor, and the
 * static inflate builds one from item_general_product_not_search.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.widget.LabelView;
import com.melroto.mro.base.widget.PriceStrikeThroughTextView;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.ProductData;

public abstract class ProductBinding extends ViewDataBinding {

    /**
     * Set to 0 once in the static block and never changed.
     */
    public static final int placeholderId;
    public final ImageView hotImage;
    public final LabelView label;
    protected ProductData item;
    public final ConstraintLayout container;
    public final PriceTextView price;
    public final PriceStrikeThroughTextView strikePriceText;
    public final TextView titleText;
    public final TextView description;

    static {
        placeholderId = 0;
    }

    public ProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image, ImageView hotImage, LabelView label
        , ConstraintLayout container, TextView nameText, PriceTextView price
        , TextView titleText, TextView description, PriceStrikeThroughTextView strikePriceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotImage = hotImage;
        this.label = label;
        this.container = container;
        this.price = price;
        this.strikePriceText = strikePriceText;
        this.titleText = titleText;
        this.description = description;
    }

    /**
     * getItem returns whatever was last stored in item, which is null until a subclass's setItem
     * assigns it.
     */
    public abstract void setItem(ProductData item);
    public ProductData getItem() { return item; }

    /**
     * attachToRoot is passed straight to inflation. With a null root, the view is returned
     * unattached.
     */
    public static ProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProductBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_general_product_not_search, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
