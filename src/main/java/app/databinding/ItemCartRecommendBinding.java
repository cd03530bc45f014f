/*
 * Declares the view fields and the product and search-filter setters of a cart recommendation item
 * binding. A concrete subclass supplies the mapped views and implements both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.cart.ShoppingCartViewModel;

import com.melroto.mro.base.widget.LabelView;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.ProductData;

public abstract class ItemCartRecommendBinding extends ViewDataBinding {

    /**
     * Held in the base class so the subclass can store it in setProduct and read it when binding;
     * getProduct returns it as stored.
     */
    public ProductData mProduct;
    public ProductData getProduct() { return mProduct; }

    public final ImageView image;

    public final ImageView badge;

    public final LabelView label;

    public final TextView title;

    public final PriceTextView price;
    // The name ProductCartAdapter uses for title.
    public final TextView tvName;

    public ItemCartRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, ImageView badge, LabelView label, TextView title,
            PriceTextView price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.badge = badge;
        this.label = label;
        this.title = title;
        this.price = price;
        // tvName holds the same TextView object as title, so any change made through either field
        // affects one view.
        this.tvName = title;
    }

    public abstract void setProduct(ProductData product);

    public abstract void setSearchFilter(ShoppingCartViewModel searchFilter);

}
