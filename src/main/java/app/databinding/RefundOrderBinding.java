/*
 * Declares the views and two variables of a refund order layout: the order data and the adapter
 * for its goods list. Subclasses implement the two setters, and the getters return the protected
 * fields refundOrder and detail as they are. The constructor stores each view parameter in a
 * public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.refund.RefundGoodsAdapter;

import com.melroto.mro.base.ui.CompoundDrawable;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.RefundOrderInfo;

public abstract class RefundOrderBinding extends ViewDataBinding {

    /**
     * Protected so a subclass can store the value given to setRefundOrder; getRefundOrder returns
     * it unchanged.
     */
    protected RefundOrderInfo refundOrder;

    protected RefundGoodsAdapter detail;

    /**
     * Parameters are matched to fields by position: price goes to statusView, code to dateView,
     * stamp to iconDrawable, amount to amountView and time to tvTip.
     */
    public RefundOrderBinding(Object _bindingComponent, View root, int localFieldCount, TextView amount, TextView code, View divider, RecyclerView list, TextView price, CompoundDrawable stamp, TextView subtitle, TextView title, TextView time, PriceTextView totalPrice) {
        super(_bindingComponent, root, localFieldCount);
        this.titleView = title;
        this.subtitleView = subtitle;
        this.dividerView = divider;
        this.itemList = list;
        this.statusView = price;
        this.iconDrawable = stamp;
        this.amountView = amount;
        this.dateView = code;
        this.totalPriceView = totalPrice;
        this.tvTip = time;
    }

    public abstract void setDetail(RefundGoodsAdapter detail);
    public RefundGoodsAdapter getDetail() { return detail; }
    public abstract void setRefundOrder(RefundOrderInfo refundOrder);
    public RefundOrderInfo getRefundOrder() { return refundOrder; }
    public final TextView titleView;
    public final TextView subtitleView;
    public final View dividerView;
    public final RecyclerView itemList;
    public final TextView statusView;
    public final CompoundDrawable iconDrawable;
    public final TextView amountView;
    public final TextView dateView;
    public final PriceTextView totalPriceView;
    // The auto-complaint time tip RefundOrderAdapter fills.
    public final TextView tvTip;
}
