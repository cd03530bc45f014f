/*
 * Binds one order row: executeBindings reads the OrderInfo given to setOrderInfo and derives, from
 * its status, pay window, pay manner and delivery type, which action texts show, then fills shop
 * name, goods count, status text and formatted amount. Setters record dirty bit 1 (order) or 2
 * (view model), and invalidateAll records 4. executeBindings takes and clears these bits under a
 * lock, redraws views when bit 1 or 4 is set, and attaches the four click listeners only on bit 4.
 * Each click goes through a ClickDispatcher id from 1 to 4 into _internalCallbackOnClick, which
 * reads the current order and OrderViewModel and calls the matching view model method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.PriceFormatter;
import app.base.BindingAdapters;
import callback.ClickDispatcher;
import app.listener.OrderCommonViewModel;
import app.listener.OrderViewModel;
import app.listener.RefreshOrdersAfterReceiveAction;
import app.listener.RefreshOrdersAfterDeleteAction;
import app.listener.ShowOrderDialogAction;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.melroto.mro.base.ui.CompoundDrawable;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.OrderGoodsItemInfo;
import com.melroto.mro.data.OrderInfo;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public class OrderInfoBinding extends ItemOrderListBinding implements ClickDispatcher.ClickCallback {
    /**
     * Slots 11 to 13 of the array that mapBindings fills are matched through these layout ids.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final View.OnClickListener onCancelClick;
    public final View.OnClickListener onConfirmClick;
    public final View.OnClickListener onInvoiceClick;
    public final View.OnClickListener onPayClick;
    public final TextView payStatusText;
    public final TextView deliveryText;
    public final TextView cancelText;
    /**
     * Pending-change bits, read and written under this object's lock. The constructor's
     * invalidateAll replaces the starting -1 with 4.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.goods_list, 11);
        sViewsWithIds.put(R.id.shop_name_text, 12);
        sViewsWithIds.put(R.id.bottom_view, 13);
    }

    public OrderInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the views under root into a 14-slot array, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private OrderInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts the view that mapBindings stored at that index, so a wrong index
        // would cast the wrong view and throw ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[13], (TextView) bindings[12], (RecyclerView) bindings[11], (CompoundDrawable) bindings[1], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[2], (PriceTextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        payStatusText = (TextView) bindings[10];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        payStatusText.setTag(null);
        deliveryText = (TextView) bindings[5];
        deliveryText.setTag(null);
        cancelText = (TextView) bindings[6];
        cancelText.setTag(null);
        shopName.setTag(null);
        addressText.setTag(null);
        timeText.setTag(null);
        priceText.setTag(null);
        countText.setTag(null);
        remarkText.setTag(null);
        totalPriceText.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Each ClickDispatcher forwards its fixed id to _internalCallbackOnClick. The id, not the
        // field name, picks the action there.
        onCancelClick = new ClickDispatcher(this, 3);
        onConfirmClick = new ClickDispatcher(this, 4);
        onPayClick = new ClickDispatcher(this, 1);
        onInvoiceClick = new ClickDispatcher(this, 2);
        // Marks a full rebind (bit 4), so the first executeBindings pass fills every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the bits set by the setters or by
            // invalidateAll.
            return dirtyFlags != 0;
        }
    }

    /**
     * Id 44 routes to setOrderInfo and id 85 to setStatusInfo. Any other id returns false and
     * changes nothing. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setOrderInfo((OrderInfo) variable);
        } else if (85 == variableId) {
            setStatusInfo((OrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass marks a new pass instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        OrderInfo info = mOrderInfo;
        // Mask 5 means bit 1 (order changed) or bit 4 (full rebind). Bit 2 alone, a new view
        // model, redraws nothing here, because the view model is only read on click.
        long infoDirty = dirty & 5;
        String shopName;
        int status;
        String statusDesc;
        boolean canPay;
        boolean isStatus3;
        boolean isStatus7;
        String amountText;
        int addressVisibility;
        int deliveryVisibility;
        boolean isStatus13;
        String goodsCountText;
        int payStatusVisibility;
        boolean isStatus1;
        if (infoDirty != 0) {
            long millisecAllowToPay;
            ArrayList<OrderGoodsItemInfo> orderDetailVOS;
            String shouldAmount;
            // A null order acts as status 0 with no goods, no pay window and null texts. That
            // leaves deliveryText, payStatusText, cancelText, timeText and countText GONE and
            // addressText VISIBLE.
            if (info != null) {
                shopName = info.getShopName();
                millisecAllowToPay = info.getMillisecAllowToPay();
                status = info.getStatus();
                orderDetailVOS = info.getOrderDetailVOS();
                shouldAmount = info.getShouldAmount();
                statusDesc = info.getStatusDesc();
            } else {
                shouldAmount = null;
                status = 0;
                orderDetailVOS = null;
                shopName = null;
                statusDesc = null;
                millisecAllowToPay = 0;
            }
            // Paying counts as allowed only while the remaining time is positive; a value of 0 or
            // below blocks it.
            canPay = 0 < millisecAllowToPay;
            isStatus1 = status == 1;
            isStatus13 = status == 13;
            isStatus3 = status == 3;
            isStatus7 = status == 7;
            amountText = PriceFormatter.Formatter.format(shouldAmount);
            if (infoDirty != 0) {
                dirty |= canPay ? 16777216L : 8388608L;
            }
            if ((dirty & 5) != 0) {
                dirty |= isStatus1 ? 16 : 8;
                dirty |= isStatus1 ? 268435456L : 134217728L;
            }
            if ((dirty & 5) != 0) {
                dirty |= isStatus13 ? 1024 : 512;
            }
            if ((dirty & 5) != 0) {
                dirty |= isStatus3 ? 4096 : 2048;
            }
            if ((dirty & 5) != 0) {
                dirty |= isStatus7 ? 256 : 128;
            }
            // A null goods list counts as 0 goods.
            int goodsCount = orderDetailVOS != null ? orderDetailVOS.size() : 0;
            addressVisibility = isStatus1 ? View.GONE : View.VISIBLE;
            deliveryVisibility = isStatus1 ? View.VISIBLE : View.GONE;
            payStatusVisibility = isStatus13 ? View.VISIBLE : View.GONE;
            // priceText shows the goods count between two string resources: with 3 goods it is the
            // prefix resource, then 3, then the unit resource.
            goodsCountText = new StringBuilder(priceText.getResources().getString(R.string.goods_count_prefix) + goodsCount).append(priceText.getResources().getString(R.string.goods_count_unit)).toString();
        } else {
            // These placeholders are never written to views, because the update block below also
            // requires mask 5.
            statusDesc = null;
            goodsCountText = null;
            shopName = null;
            deliveryVisibility = 0;
            amountText = null;
            status = 0;
            isStatus7 = false;
            addressVisibility = 0;
            canPay = false;
            isStatus1 = false;
            isStatus3 = false;
            payStatusVisibility = 0;
            isStatus13 = false;
        }
        // the flag bits set above tell which status comparisons still need evaluating
        boolean isStatus4 = (dirty & 2048) != 0 && status == 4;
        // Bit 128 is set only when status is not 7, so status 8 is tested only then. For example,
        // status 8 gives isStatus7 false, sets bit 128, and gives isStatus8 true.
        boolean isStatus8 = (dirty & 128) != 0 && status == 8;
        boolean payable;
        long payDirty = dirty & 5;
        if (payDirty != 0) {
            // The cancel action needs status 1 and an open pay window. For example, status 1 with
            // 60000 ms left is payable, while the same order at 0 ms is not.
            payable = isStatus1 && canPay;
            if (payDirty != 0) {
                dirty |= payable ? 262144 : 131072;
            }
        } else {
            payable = false;
        }
        boolean isStatus3Or4;
        boolean isStatus7Or8;
        long statusDirty = dirty & 5;
        if (statusDirty != 0) {
            isStatus7Or8 = isStatus7 || isStatus8;
            isStatus3Or4 = isStatus3 || isStatus4;
            if (statusDirty != 0) {
                dirty |= isStatus7Or8 ? 64 : 32;
            }
            if ((dirty & 5) != 0) {
                dirty |= isStatus3Or4 ? 1048576 : 524288;
            }
        } else {
            isStatus3Or4 = false;
            isStatus7Or8 = false;
        }
        boolean isStatus10 = (dirty & 32) != 0 && status == 10;
        // Pay manner is read only after bit 262144 has marked the order payable. A null order
        // counts as pay manner 0.
        boolean notPayManner24 = (dirty & 262144) != 0 && (info != null ? info.getPayManner() : 0) != 24;
        boolean isStatus13Or3Or4;
        long timeStatusDirty = dirty & 5;
        if (timeStatusDirty != 0) {
            // Statuses 13, 3 and 4 are the timeText candidates; the delivery type decides the
            // final visibility below.
            isStatus13Or3Or4 = isStatus13 || isStatus3Or4;
            if (timeStatusDirty != 0) {
                dirty |= isStatus13Or3Or4 ? 16384 : 8192;
            }
        } else {
            isStatus13Or3Or4 = false;
        }
        long visibilityDirty = dirty & 5;
        int countVisibility;
        int cancelVisibility;
        if (visibilityDirty != 0) {
            boolean isStatus7To10 = isStatus7Or8 || isStatus10;
            // cancelText shows for a payable order unless its pay manner is 24. For example,
            // status 1 with 30000 ms left and pay manner 5 gives VISIBLE, while pay manner 24
            // gives GONE.
            boolean showCancel = payable && notPayManner24;
            if (visibilityDirty != 0) {
                dirty |= isStatus7To10 ? 4194304 : 2097152;
            }
            if ((dirty & 5) != 0) {
                dirty |= showCancel ? 65536 : 32768;
            }
            // countText is VISIBLE for status 7, 8 or 10, and GONE otherwise.
            countVisibility = isStatus7To10 ? View.VISIBLE : View.GONE;
            cancelVisibility = showCancel ? View.VISIBLE : View.GONE;
        } else {
            countVisibility = 0;
            cancelVisibility = 0;
        }
        // Delivery type is read only after bit 16384 has marked status 13, 3 or 4. Type 3 hides
        // timeText and any other type shows it.
        boolean notDeliveryType3 = (dirty & 16384) != 0 && (info != null ? info.getOrderDeliveryType() : 0) != 3;
        long timeDirty = dirty & 5;
        int timeVisibility;
        if (timeDirty != 0) {
            boolean showTime = isStatus13Or3Or4 && notDeliveryType3;
            if (timeDirty != 0) {
                dirty |= showTime ? 67108864 : 33554432;
            }
            timeVisibility = showTime ? View.VISIBLE : View.GONE;
        } else {
            timeVisibility = 0;
        }
        // Writes every derived value in one block, which runs on an order change or a full rebind.
        if ((dirty & 5) != 0) {
            this.payStatusText.setVisibility(payStatusVisibility);
            this.deliveryText.setVisibility(deliveryVisibility);
            this.cancelText.setVisibility(cancelVisibility);
            TextViewBindingAdapter.setText(this.shopName, shopName);
            this.addressText.setVisibility(addressVisibility);
            this.timeText.setVisibility(timeVisibility);
            TextViewBindingAdapter.setText(this.priceText, goodsCountText);
            this.countText.setVisibility(countVisibility);
            TextViewBindingAdapter.setText(this.remarkText, statusDesc);
            // The amount string from PriceFormatter goes to the price widget with both flags
            // false.
            BindingAdapters.setPriceWithFlags(this.totalPriceText, amountText, false, false);
        }
        // Listeners are attached only on bit 4. The constructor's invalidateAll sets it, and a
        // later invalidateAll reattaches the same listener objects.
        if ((dirty & 4) != 0) {
            // payStatusText gets id 4 (confirmReceive), deliveryText gets id 1
            // (getShareCouponOrder), cancelText gets id 2 (showShareCoupon) and countText gets id
            // 3 (showConfirmDialog).
            this.payStatusText.setOnClickListener(this.onConfirmClick);
            this.deliveryText.setOnClickListener(this.onPayClick);
            this.cancelText.setOnClickListener(this.onInvoiceClick);
            this.countText.setOnClickListener(this.onCancelClick);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops bits 1 and 2. Bit 4 alone already passes every
            // mask that executeBindings tests for views and listeners.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        OrderInfo mOrderInfo = this.mOrderInfo;
        OrderViewModel orderViewModel = mStatusInfo;
        boolean canHandle = false;
        boolean hasViewModel = orderViewModel != null;
        boolean hasOrder = mOrderInfo != null;
        switch (sourceId) {
            case 1:
                String payOrderNo = null;
                // Ids 1, 3 and 4 need both a view model and an order; without either, the click
                // does nothing.
                if (hasViewModel && hasOrder) {
                    canHandle = true;
                }
                if (canHandle) {
                    if (mOrderInfo != null) {
                        payOrderNo = mOrderInfo.getOrderNo();
                    }
                    int payManner = mOrderInfo != null ? mOrderInfo.getPayManner() : 0;
                    // checkNotNullParameter throws if the view or the order number is null, so an
                    // order without a number fails on this click instead of reaching the view
                    // model.
                    Intrinsics.checkNotNullParameter(view, "view");
                    Intrinsics.checkNotNullParameter(payOrderNo, "orderNo");
                    // Passes 1 as the third argument, plus a ShowOrderDialogAction built from the
                    // same view model and order number.
                    orderViewModel.getShareCouponOrder(view, payOrderNo, 1, payManner, new ShowOrderDialogAction(orderViewModel, payOrderNo));
                }
                return;
            case 2:
                OrderCommonViewModel orderCommonViewModel = mStatusInfo;
                // canHandle is still false here, so this test reduces to a non-null view model.
                // The order is checked next, and without it the click does nothing.
                if (orderCommonViewModel != null ? true : canHandle) {
                    if (mOrderInfo != null) {
                        // Sends the order number, the main order number and the pay manner
                        // together.
                        orderCommonViewModel.showShareCoupon(view, mOrderInfo.getOrderNo(), mOrderInfo.getMainOrderNo(), mOrderInfo.getPayManner());
                        return;
                    }
                    return;
                }
                return;
            case 3:
                String orderNo = mOrderInfo != null ? mOrderInfo.getOrderNo() : null;
                if (hasViewModel && hasOrder) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    // Both the view and the order number must be non-null here, or the check
                    // throws.
                    Intrinsics.checkNotNullParameter(orderNo, "orderNo");
                    orderViewModel.showConfirmDialog(view, orderNo, new RefreshOrdersAfterDeleteAction(orderViewModel));
                    return;
                }
                return;
            case 4:
                // Uses the order id rather than the order number, and passes no view. A null id
                // throws at the check below.
                String id = mOrderInfo != null ? mOrderInfo.getId() : null;
                if (hasViewModel && hasOrder) {
                    Intrinsics.checkNotNullParameter(id, "orderId");
                    orderViewModel.confirmReceive(id, new RefreshOrdersAfterReceiveAction(orderViewModel));
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void setOrderInfo(OrderInfo mOrderInfo) {
        // Bit 1 makes the next pass redraw all order views; the listeners are left as they are.
        this.mOrderInfo = mOrderInfo;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public void setStatusInfo(OrderViewModel order) {
        // Bit 2 changes no view in executeBindings; the new view model takes effect on the next
        // click.
        mStatusInfo = order;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }
}
