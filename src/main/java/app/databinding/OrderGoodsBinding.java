/*
 * Holds the image, divider and title of an order goods row, plus two variables: the
 * OrderGoodsItemInfo and an Integer count. Both variables are set through abstract setters. The
 * count is boxed, so null is a possible value for the subclass to handle.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.OrderGoodsItemInfo;

public abstract class OrderGoodsBinding extends ViewDataBinding {

    public Integer mCount;
    public OrderGoodsItemInfo mOrderGoodsItem;
    public final ImageView imageView;
    public final View dividerView;
    public final TextView titleView;
    /**
     * The two LinearLayouts sit between imageView and dividerView in the argument list and must be
     * passed in those slots.
     */
    public OrderGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , LinearLayout linearLayout
        , LinearLayout countLayout
        , View dividerView
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.dividerView = dividerView;
        this.titleView = titleView;
    }
    public abstract void setOrderGoodsItem(OrderGoodsItemInfo orderGoodsItem);
    public abstract void setCount(Integer count);
}
