/*
 * Declares an order goods row's three bindable variables (selected, orderGoods and count) and
 * keeps its image, badge and divider views. Subclasses implement the setters, and each getter
 * returns the field its setter stores. inflate builds the binding from the item_order_goods layout
 * using the default DataBindingComponent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.OrderGoodsItemInfo;

public abstract class ItemOrderGoodsBinding extends ViewDataBinding {

    // Variables
    protected OrderGoodsItemInfo orderGoods;
    protected Integer count;
    @Nullable
    protected Boolean selected;

    // Tag and Data Binding Includes
    public final ImageView image;
    @Nullable
    public final ImageView badge;
    public final View divider;

    public ItemOrderGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, @Nullable ImageView checkbox, LinearLayout priceLayout,
            LinearLayout counterLayout, LinearLayout count, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        // The checkbox argument is stored as badge.
        this.badge = checkbox;
        this.divider = divider;
    }

    public abstract void setSelected(@Nullable Boolean value);
    public Boolean getSelected() { return selected; }

    public abstract void setOrderGoods(@Nullable OrderGoodsItemInfo orderGoods);
    public OrderGoodsItemInfo getOrderGoods() { return orderGoods; }

    public abstract void setCount(@Nullable Integer count);
    public Integer getCount() { return count; }

    public static ItemOrderGoodsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the item_order_goods layout and returns its binding. attachToRoot decides
        // whether the inflated view is added to root.
        return ViewDataBinding.<ItemOrderGoodsBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_order_goods, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
