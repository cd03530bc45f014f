/*
 * Binds the order detail screen. orderDetail fills the status, number, time, shop, receiver and
 * price views and decides whether the two refund buttons are visible, while paymentInfo handles
 * clicks on those buttons. Each setter stores its value, sets a dirty bit and requests a rebind;
 * executeBindings takes and clears the bits under the lock, updates the views for the bits that
 * are set, and then runs the included top bar. Clicks reach _internalCallbackOnClick through two
 * listeners that are built once in the constructor and attached on a full rebind. invalidateAll
 * and hasPendingBindings also cover the top bar.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.melroto.mro.base.ui.CompoundDrawable;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.CustomerPhoneInfo;
import com.melroto.mro.data.OrderDetailInfo;
import com.melroto.mro.data.OrderAddressInfo;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.base.BindingAdapters;
import app.listener.OrderDetailViewModel;
import callback.ClickDispatcher;

/**
 * Binding for activity_order_detail: the root at slot 0, then the views in slots 1 to 47 in the order the base takes them,
 * then the refund-only and return buttons (48, 49); the order's number, status, place time, shop, receiver and totals are bound
 * from orderDetail.
 * topBar is the included layout_top_bar at slot 14.
 */
public class OrderDetailActivityBinding extends ActivityOrderDetailBinding implements ClickDispatcher.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Fifty slots: the root at 0 and the views at 1 to 49. The included layout_top_bar is
        // declared on the root and its binding is placed in slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(0, new String[]{"layout_top_bar"}, new int[]{14}, new int[]{R.layout.layout_top_bar});
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x10. The
     * bits are 0x1 for a top bar change, 0x2 for customerPhone, 0x4 for orderDetail, 0x8 for
     * paymentInfo and 0x10 for a full rebind.
     */
    public long mDirtyFlags = -1L;
    // The refund-only and return buttons (slots 48, 49) and their click callbacks.
    private final TextView mboundView48, mboundView49;
    /**
     * Both listeners are built once and reused, each carrying the source id, 1 or 2, that the
     * click handler turns into a refund type.
     */
    private final View.OnClickListener mCallback1, mCallback2;

    public OrderDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, null));
    }

    private OrderDetailActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included top bar. The arguments must
        // follow the base constructor's order, and slot 14 is cast to the included binding, not to
        // a view.
        super(bindingComponent, root, 1,
                (FrameLayout) bindings[1],
                (ConstraintLayout) bindings[2],
                (Space) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[8],
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[11],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[13],
                (TopBarBinding) bindings[14],
                (ConstraintLayout) bindings[15],
                (android.view.ViewGroup) bindings[16],
                (ConstraintLayout) bindings[17],
                (ScrollView) bindings[18],
                (CompoundDrawable) bindings[19],
                (Space) bindings[20],
                (View) bindings[21],
                (TextView) bindings[22],
                (TextView) bindings[23],
                (TextView) bindings[24],
                (TextView) bindings[25],
                (PriceTextView) bindings[26],
                (TextView) bindings[27],
                (PriceTextView) bindings[28],
                (TextView) bindings[29],
                (PriceTextView) bindings[30],
                (TextView) bindings[31],
                (TextView) bindings[32],
                (TextView) bindings[33],
                (TextView) bindings[34],
                (TextView) bindings[35],
                (TextView) bindings[36],
                (PriceTextView) bindings[37],
                (PriceTextView) bindings[38],
                (TextView) bindings[39],
                (TextView) bindings[40],
                (TextView) bindings[41],
                (TextView) bindings[42],
                (TextView) bindings[43],
                (TextView) bindings[44],
                (PriceTextView) bindings[45],
                (TextView) bindings[46],
                (View) bindings[47]);
        // This registers the top bar so that its changes return through onFieldChange as local
        // field 0. The top bar's slot 14 holds a binding, so the tag clearing below leaves it out.
        setContainedBinding(this.topBar);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        ((View) bindings[12]).setTag(null);
        ((View) bindings[13]).setTag(null);
        ((View) bindings[15]).setTag(null);
        ((View) bindings[16]).setTag(null);
        ((View) bindings[17]).setTag(null);
        ((View) bindings[18]).setTag(null);
        ((View) bindings[19]).setTag(null);
        ((View) bindings[20]).setTag(null);
        ((View) bindings[21]).setTag(null);
        ((View) bindings[22]).setTag(null);
        ((View) bindings[23]).setTag(null);
        ((View) bindings[24]).setTag(null);
        ((View) bindings[25]).setTag(null);
        ((View) bindings[26]).setTag(null);
        ((View) bindings[27]).setTag(null);
        ((View) bindings[28]).setTag(null);
        ((View) bindings[29]).setTag(null);
        ((View) bindings[30]).setTag(null);
        ((View) bindings[31]).setTag(null);
        ((View) bindings[32]).setTag(null);
        ((View) bindings[33]).setTag(null);
        ((View) bindings[34]).setTag(null);
        ((View) bindings[35]).setTag(null);
        ((View) bindings[36]).setTag(null);
        ((View) bindings[37]).setTag(null);
        ((View) bindings[38]).setTag(null);
        ((View) bindings[39]).setTag(null);
        ((View) bindings[40]).setTag(null);
        ((View) bindings[41]).setTag(null);
        ((View) bindings[42]).setTag(null);
        ((View) bindings[43]).setTag(null);
        ((View) bindings[44]).setTag(null);
        ((View) bindings[45]).setTag(null);
        ((View) bindings[46]).setTag(null);
        ((View) bindings[47]).setTag(null);
        // Slots 48 and 49 are kept in this class rather than in the base because only this class
        // binds their visibility and clicks.
        this.mboundView48 = (TextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (TextView) bindings[49];
        this.mboundView49.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source ids 1 and 2 match the values that _internalCallbackOnClick maps to refund types 0
        // and 1.
        mCallback1 = new ClickDispatcher(this, 1);
        mCallback2 = new ClickDispatcher(this, 2);
        // This sets 0x10, so the first executeBindings attaches the listeners and fills the order
        // views. While orderDetail is still null, it passes null texts and prices and hides both
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // Invalidating the top bar as well keeps the two in step, and hasPendingBindings below
        // likewise reports the bar's pending work.
        this.topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setCustomerPhone(CustomerPhoneInfo customerPhone) {
        this.mCustomerPhone = customerPhone;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setOrderDetail(OrderDetailInfo orderDetail) {
        this.mOrderDetail = orderDetail;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public void setPaymentInfo(OrderDetailViewModel paymentInfo) {
        this.mPaymentInfo = paymentInfo;
        synchronized (this) {
            // The click handler reads mPaymentInfo at the moment a button is pressed, so a new
            // value takes effect on the next click without any view update.
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An included bar reports its whole-binding change as field id 0.
        if (localFieldId < 1 && fieldId == 0) {
            // For the top bar, which is field 0, this sets bit 0x1 and so marks the screen as
            // pending. The bar's own views are refreshed by executeBindingsOn at the end of
            // executeBindings.
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderDetailInfo orderDetail = mOrderDetail;
        int refundVisibility = 0;
        int returnRefundVisibility = 0;
        // 0x14 matches either a new orderDetail (0x4) or a full rebind (0x10). Both visibilities
        // start at 0 but are read only inside blocks guarded by the same mask, so that starting
        // value is never applied. For example, canRefund true with canReturnRefund false shows the
        // refund-only button and hides the return button.
        if ((dirtyFlags & 0x14L) != 0) {
            // Each button shows only for an order the server allows it on (canRefund / canReturnRefund).
            refundVisibility = orderDetail != null && orderDetail.getCanRefund() ? View.VISIBLE : View.GONE;
            returnRefundVisibility = orderDetail != null && orderDetail.getCanReturnRefund() ? View.VISIBLE : View.GONE;
        }
        // Only a full rebind reattaches the listeners, since the listener objects do not change
        // after construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView48.setOnClickListener(mCallback1);
            this.mboundView49.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView48.setVisibility(refundVisibility);
            this.mboundView49.setVisibility(returnRefundVisibility);
            // The order's own fields, into the views named for them.
            OrderAddressInfo address = orderDetail == null ? null : orderDetail.getOrderAddress();
            // The address is fetched once, so the three receiver texts share one null check. With
            // no order or no address, they receive null.
            TextViewBindingAdapter.setText(this.statusIcon, orderDetail == null ? null : orderDetail.getStatusDesc());
            TextViewBindingAdapter.setText(this.orderNoText, orderDetail == null ? null : orderDetail.getOrderNo());
            TextViewBindingAdapter.setText(this.orderTimeText, orderDetail == null ? null : orderDetail.getPlaceTime());
            TextViewBindingAdapter.setText(this.shopNameText, orderDetail == null ? null : orderDetail.getShopName());
            TextViewBindingAdapter.setText(this.receiverText, address == null ? null : address.getConsigneeName());
            TextViewBindingAdapter.setText(this.phoneText, address == null ? null : address.getConsigneeMobile());
            TextViewBindingAdapter.setText(this.addressText, address == null ? null : address.getAddress());
            // Every price call passes the same two false flags, and a null amount is passed to
            // setPriceWithFlags unchanged.
            BindingAdapters.setPriceWithFlags(this.totalPriceView, orderDetail == null ? null : orderDetail.getSkuAmount(), false, false);
            BindingAdapters.setPriceWithFlags(this.shippingFeePriceView, orderDetail == null ? null : orderDetail.getFreightPrice(), false, false);
            BindingAdapters.setPriceWithFlags(this.couponPriceView, orderDetail == null ? null : orderDetail.getCouponAmount(), false, false);
            BindingAdapters.setPriceWithFlags(this.discountPriceView, orderDetail == null ? null : orderDetail.getGoldDeduction(), false, false);
            BindingAdapters.setPriceWithFlags(this.payPriceView, orderDetail == null ? null : orderDetail.getShouldAmount(), false, false);
        }
        // The top bar's bindings run last, after this binding's own views, in the same pass.
        executeBindingsOn(this.topBar);
    }

    // paymentInfo.startRefund(view, 0) for source 1 (refund only), (view, 1) for source 2 (return).
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The value is read once into a local so that the null check and the call use the same
        // object.
        OrderDetailViewModel paymentInfo = mPaymentInfo;
        // A click that arrives before setPaymentInfo has been called does nothing.
        if (paymentInfo != null) {
            paymentInfo.startRefund(callbackArg_0, sourceId - 1);
        }
    }
}
