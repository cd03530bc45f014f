/*
 * Abstract binding for a product cell in a store list. It exposes the cell's image and price views
 * and holds the nullable ProductData that the concrete setProduct stores. inflate builds the cell
 * from the item_store_list_product layout through inflateInternal with the default binding
 * component, which yields the generated subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.ProductData;

public abstract class ItemStoreListProductBinding extends ViewDataBinding {
    public final static int defaultIndex = 0;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final PriceTextView priceView;

    @Nullable
    protected ProductData product;

    public abstract void setProduct(@Nullable final ProductData p0);
    public ProductData getProduct() { return product; }

    public ItemStoreListProductBinding(final Object o, final View view, final int n, final ImageView imageView, final PriceTextView priceView) {
        super(o, view, n);
        this.imageView = imageView;
        this.priceView = priceView;
    }

    /**
     * With attachToRoot true, the inflated view is added to root. With false, root is only used
     * for layout parameters.
     */
    public static ItemStoreListProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemStoreListProductBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_store_list_product, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
