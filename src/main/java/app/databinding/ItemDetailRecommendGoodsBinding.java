/*
 * Keeps final references to the five views of a recommended-goods item, which a subclass
 * constructor hands in, and inflates that layout through the default binding component. It
 * declares no binding variable and no setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.widget.LabelView;
import com.melroto.mro.base.widget.PriceStrikeThroughTextView;
import com.melroto.mro.base.widget.PriceTextView;

/**
 * Holds an image, a LabelView, a PriceStrikeThroughTextView, a PriceTextView and a title label.
 */
public abstract class ItemDetailRecommendGoodsBinding extends ViewDataBinding {

    // Tag and Data Binding Includes
    public static final int DEFAULT_TAG = 0;
    public final ImageView image;
    public final LabelView label;
    public final PriceStrikeThroughTextView strikePriceView;
    public final PriceTextView priceView;
    public final TextView titleLabel;

    /**
     * Arguments go in the order image, label, strike price, price, title; each is stored as
     * passed, with no null check.
     */
    public ItemDetailRecommendGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, LabelView labelView, PriceStrikeThroughTextView strikePriceView,
            PriceTextView priceView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        // label comes from labelView and titleLabel from title.
        this.label = labelView;
        this.strikePriceView = strikePriceView;
        this.priceView = priceView;
        this.titleLabel = title;
    }

    public static ItemDetailRecommendGoodsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the inflated view takes its layout parameters from root but is
        // not added to it.
        return ViewDataBinding.<ItemDetailRecommendGoodsBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_detail_recommend_goods, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
