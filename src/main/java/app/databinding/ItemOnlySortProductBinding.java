/*
 * Defines the shared base for a product row binding, holding the row's views in final fields and
 * the bound product in a protected field. A generated subclass maps the inflated layout's views
 * into an array and hands them to the constructor in the parameter order shown, so the cast order
 * there must match this signature. That subclass's setProduct stores the product and schedules a
 * rebind, and getProduct returns it. The static inflate creates an instance from the
 * item_only_sort_product layout.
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

/**
 * Base for a product row binding. The view fields are final and fixed at construction. Only
 * product can change afterwards.
 */
public abstract class ItemOnlySortProductBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public final View dividerView;
    public final TextView discountView;
    public final ImageView iconView;
    public final LabelView labelView;
    public final TextView nameView;
    public final TextView originalPriceView;
    public final ImageView thumbnailView;
    public final ConstraintLayout rootLayout;

    /**
     * Protected so the subclass's setProduct can write it and its executeBindings can read it on
     * each pass. getProduct hands back this same field.
     */
    protected ProductData product;
    public final TextView codeView;
    public final PriceTextView priceView;
    public final PriceStrikeThroughTextView strikePriceView;

    /**
     * The superclass call must come first. Every final view field has to be assigned here, because
     * Java allows no later assignment.
     */
    public ItemOnlySortProductBinding(Object _bindingComponent, View root, int localFieldCount,
                                  ImageView thumbnail, ImageView icon, ImageView label, LabelView labelView, ConstraintLayout rootLayout,
                                  TextView name, TextView code, TextView brand, PriceTextView price, TextView originalPrice,
                                  TextView discount, PriceStrikeThroughTextView strikePriceView,
                                  View dividerView) {
        super(_bindingComponent, root, localFieldCount);
        this.thumbnailView = thumbnail;
        this.iconView = label;
        this.labelView = labelView;
        this.rootLayout = rootLayout;
        this.nameView = name;
        this.codeView = code;
        this.priceView = price;
        this.originalPriceView = originalPrice;
        this.discountView = discount;
        this.strikePriceView = strikePriceView;
        this.dividerView = dividerView;
    }

    /**
     * Concrete subclasses implement this. Until it is called, product stays null.
     */
    public abstract void setProduct(ProductData product);
    public ProductData getProduct() { return product; }

    public static ItemOnlySortProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates item_only_sort_product, attaching it to root only when attachToRoot is true. It
        // uses the default binding component, so any binding adapters come from the component set
        // globally through DataBindingUtil.
        return ViewDataBinding.<ItemOnlySortProductBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_only_sort_product, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
