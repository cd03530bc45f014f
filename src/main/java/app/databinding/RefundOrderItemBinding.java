package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.PriceFormatter;
import app.base.BindingAdapters;
import app.refund.RefundGoodsAdapter;
import com.melroto.mro.base.ui.CompoundDrawable;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.RefundOrderInfo;

/**
 * Binding for item_refund_order: the root at slot 0, then the views in slots 1 to 10 in the order the base takes them.
 * The row shows the shop (stamp, slot 6), the refund number (code, slot 2), the status text (slot 1), the first
 * refund line (list, slot 4) and the refund amount (totalPrice, slot 10); the adapter fills the tip and the buttons.
 */
public class RefundOrderItemBinding extends RefundOrderBinding {

    public long mDirtyFlags = -1L;

    public RefundOrderItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }

    private RefundOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (View) bindings[3],
                (RecyclerView) bindings[4],
                (TextView) bindings[5],
                (CompoundDrawable) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (PriceTextView) bindings[10]);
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
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setDetail(RefundGoodsAdapter detail) {
        this.detail = detail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setRefundOrder(RefundOrderInfo refundOrder) {
        this.refundOrder = refundOrder;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RefundOrderInfo refundOrder = this.refundOrder;
        RefundGoodsAdapter detail = this.detail;
        String refundOrderShopName = null;
        String refundOrderRefundNo = null;
        String refundOrderStatusDesc = null;
        String priceFormatterFormatRefundPrice = null;

        // 0x6 is 0x2 (new refundOrder) or 0x4 (reset): shop, number, status and amount are rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            String refundOrderRefundPrice = null;
            if (refundOrder != null) {
                // read refundOrder.shopName
                refundOrderShopName = refundOrder.getShopName();
                // read refundOrder.refundNo
                refundOrderRefundNo = refundOrder.getRefundNo();
                // read refundOrder.statusDesc
                refundOrderStatusDesc = refundOrder.getStatusDesc();
                // read refundOrder.refundPrice
                refundOrderRefundPrice = refundOrder.getRefundPrice();
            }
            // read PriceFormatter.format(refundOrder.refundPrice)
            priceFormatterFormatRefundPrice = PriceFormatter.instance.format(refundOrderRefundPrice);
        }
        // 0x5 is 0x1 (new detail adapter) or 0x4 (reset): the goods list takes the adapter.
        if ((dirtyFlags & 0x5L) != 0) {
            this.itemList.setAdapter(detail);
        }
        // The action buttons, the tip and their visibility are set by RefundOrderAdapter itself.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.iconDrawable, refundOrderShopName);
            TextViewBindingAdapter.setText(this.dateView, refundOrderRefundNo);
            TextViewBindingAdapter.setText(this.amountView, refundOrderStatusDesc);
            BindingAdapters.setPriceWithFlags(this.totalPriceView, priceFormatterFormatRefundPrice, false, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): refundOrder
        flag 2 (0x4L): null
    flag mapping end*/
}
