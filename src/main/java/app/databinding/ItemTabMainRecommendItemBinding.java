/*
 * Abstract binding for a recommended product item. It holds image, label, price, struck price and
 * title views, plus a nullable ProductData that subclasses set through setProduct(). inflate()
 * builds item_tab_main_recommend_item through inflateInternal with the default
 * DataBindingComponent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.widget.LabelView;
import com.melroto.mro.base.widget.PriceStrikeThroughTextView;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.ProductData;

public abstract class ItemTabMainRecommendItemBinding extends ViewDataBinding {
    public final static int defaultIndex = 0;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LabelView labelView;
    @NonNull
    public final PriceTextView priceView;
    @NonNull
    public final PriceStrikeThroughTextView strikePriceView;
    @NonNull
    public final TextView titleView;

    @Nullable
    protected ProductData product;

    public abstract void setProduct(@Nullable final ProductData p0);
    public ProductData getProduct() { return product; }

    /**
     * The parameter order differs from the field order: titleView comes before strikePriceView,
     * and subclasses must pass the views in this order.
     */
    public ItemTabMainRecommendItemBinding(final Object o, final View view, final int n, final ImageView imageView, final LabelView labelView, final PriceTextView priceView, final TextView titleView, final PriceStrikeThroughTextView strikePriceView) {
        super(o, view, n);
        this.imageView = imageView;
        this.labelView = labelView;
        this.priceView = priceView;
        this.titleView = titleView;
        this.strikePriceView = strikePriceView;
    }

    public static ItemTabMainRecommendItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies layout params.
        return ViewDataBinding.<ItemTabMainRecommendItemBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_tab_main_recommend_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
