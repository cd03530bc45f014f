/*
 * Abstract binding for a product row that holds ten view references and a ProductData variable.
 * The constructor takes the views by position and stores each one in a final field. The subclass
 * implements setProduct, which stores the product and schedules a rebind; getProduct returns the
 * stored field, which is null until setProduct is first called. The static inflate creates a row
 * from the item_collect_product layout.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.widget.LabelView;
import com.melroto.mro.base.widget.PriceStrikeThroughTextView;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.ProductData;

/**
 * Row for one ProductData with a check box. badgeImage, subLabel, strikePriceView and divider may
 * be null, so check them before use.
 */
public abstract class ItemCollectProductBinding extends ViewDataBinding {

    // Variables
    protected ProductData product;

    // Tag and Data Binding Includes
    public static final int DEFAULT_TAG = 0;
    public final CheckBox checkBox;
    public final ConstraintLayout layout;
    public final ImageView image;
    @Nullable
    public final ImageView badgeImage;
    public final LabelView label;
    public final TextView nameLabel;
    public final PriceTextView priceView;
    @Nullable
    public final TextView subLabel;
    @Nullable
    public final PriceStrikeThroughTextView strikePriceView;
    @Nullable
    public final View divider;

    /**
     * Arguments are positional and several share a type, for example image and startIcon are both
     * ImageViews. A caller that swaps them still compiles but fills the wrong fields, so callers
     * must keep this order exactly.
     */
    public ItemCollectProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox,
            ConstraintLayout label, ImageView image, @Nullable ImageView startIcon,
            LabelView labelView, TextView nameLabel, PriceTextView priceView,
            @Nullable TextView subLabel, @Nullable PriceStrikeThroughTextView strikePriceView,
            @Nullable
            View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        // layout is filled from the ConstraintLayout parameter named label. The label field takes
        // labelView, and badgeImage takes startIcon.
        this.layout = label;
        this.image = image;
        this.badgeImage = startIcon;
        this.label = labelView;
        this.nameLabel = nameLabel;
        this.priceView = priceView;
        this.subLabel = subLabel;
        this.strikePriceView = strikePriceView;
        this.divider = divider;
    }

    /**
     * The implementation stores the product, sets dirty bit 1 and requests a rebind, which
     * refreshes the badge image, the SKU name and the struck-through price together.
     */
    public abstract void setProduct(@Nullable ProductData product);
    public ProductData getProduct() { return product; }

    /**
     * Returns the binding that the data binding library creates for the item_collect_product
     * layout, using the default binding component. attachToRoot decides whether the inflated row
     * is added to root or root only supplies layout parameters.
     */
    public static ItemCollectProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemCollectProductBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_collect_product, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
