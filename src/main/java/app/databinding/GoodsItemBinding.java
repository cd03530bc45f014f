/*
 * Binds a goods tile from item_tab_main_storey_good_item: a root layout, an image, a price, a
 * struck-through price and a name. Data enters through the abstract setGoodsItem, and getGoodsItem
 * reads the mGoodsItem field back. The two agree only when the subclass stores the item in that
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.widget.PriceStrikeThroughTextView;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.GoodsItem;

public abstract class GoodsItemBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public GoodsItem mGoodsItem;
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final PriceTextView priceView;
    public final PriceStrikeThroughTextView strikePriceView;
    public final TextView nameView;
    public GoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView imageView
        , PriceTextView priceView
        , PriceStrikeThroughTextView strikePriceView
        , TextView nameView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.priceView = priceView;
        this.strikePriceView = strikePriceView;
        this.nameView = nameView;
    }
    public abstract void setGoodsItem(GoodsItem goodsItem);
    /**
     * Returns the field directly, which is null until the subclass stores an item.
     */
    public GoodsItem getGoodsItem() { return mGoodsItem; }

    /**
     * Inflates the tile layout with the default binding component and returns it typed as this
     * class.
     */
    public static GoodsItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<GoodsItemBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_tab_main_storey_good_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
