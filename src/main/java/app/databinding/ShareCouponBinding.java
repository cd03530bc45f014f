/*
 * Binds a title text and a value text to a ShareCouponOrderInfo given through the abstract
 * setShareCouponOrderInfo. mShareCouponOrderInfo is the field for that variable, and the two text
 * views can also be set directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.ShareCouponOrderInfo;

public abstract class ShareCouponBinding extends ViewDataBinding {

    public ShareCouponOrderInfo mShareCouponOrderInfo;
    public final TextView titleView;
    public final TextView valueView;
    public ShareCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView valueView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.valueView = valueView;
    }
    public abstract void setShareCouponOrderInfo(ShareCouponOrderInfo shareCouponOrderInfo);
}
