/*
 * Shows one order row: the shop name on a CompoundDrawable text view and two amounts, formatted
 * through PriceFormatter, on two PriceTextViews. setOrderInfo, or setVariable with id 44, stores
 * the order, marks bit 0x1 and schedules a rebind, while invalidateAll marks 0x2. executeBindings
 * takes and clears these bits and, if either is set, reads the order's fields and writes them to
 * the views. The eleven views listed in sViewsWithIds are only handed to the superclass and are
 * not written here.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.PriceFormatter;
import app.base.BindingAdapters;

import com.melroto.mro.base.ui.CompoundDrawable;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.OrderInfo;

public class OrderInfoBindingImpl extends ItemMakeoutInvoiceParentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_box, 4);
        sViewsWithIds.put(R.id.status_text_3, 5);
        sViewsWithIds.put(R.id.more_image, 6);
        sViewsWithIds.put(R.id.goods_list, 7);
        sViewsWithIds.put(R.id.action_layout, 8);
        sViewsWithIds.put(R.id.date_text, 9);
        sViewsWithIds.put(R.id.item_image, 10);
        sViewsWithIds.put(R.id.discount, 11);
        sViewsWithIds.put(R.id.first, 12);
        sViewsWithIds.put(R.id.second, 13);
        sViewsWithIds.put(R.id.price_text_7, 14);
    }
    // views
    @NonNull
    public final PriceTextView mboundView2;
    @NonNull
    public final PriceTextView mboundView3;

    public OrderInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The fifteen slots are the root LinearLayout at 0, the three bound views at 1 to 3 and
        // the eleven sViewsWithIds entries at 4 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OrderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[4]
            , (CompoundDrawable) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (PriceTextView) bindings[14]
            );
        this.statusDrawable.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // The two amount views are not superclass fields, so this class keeps them itself: slot 2
        // shows shouldAmount and slot 3 shows refundPrice.
        this.mboundView2 = (PriceTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (PriceTextView) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after the field initializer has set every dirty bit, so the first pass sees only
        // 0x2 and binds whatever orderInfo holds at that moment.
        invalidateAll();
    }

    @Override
    public void setOrderInfo(@Nullable com.melroto.mro.data.OrderInfo OrderInfo) {
        // The field is written before the flag, so the pass that the flag triggers reads the new
        // order.
        this.orderInfo = OrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 44 is also the id that setVariable routes to this setter.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them; 0x2 is still caught by the 0x3 mask,
            // so a full invalidation rebinds every bound view.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false, telling the caller the
        // variable does not belong to this layout.
        if (44 == variableId) {
            setOrderInfo((com.melroto.mro.data.OrderInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melroto.mro.data.OrderInfo orderInfo = this.orderInfo;
        java.lang.String orderInfoShopName = null;
        java.lang.String priceFormatterFormatShouldAmount = null;
        java.lang.String priceFormatterFormatRefundPrice = null;
        java.lang.String orderInfoRefundPrice = null;
        java.lang.String orderInfoShouldAmount = null;

        // 0x3 covers both a new order (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null order all three strings stay null, and those nulls are what reach
                // the formatter and the views.
                if (orderInfo != null) {
                    // read orderInfo.shopName
                    orderInfoShopName = orderInfo.getShopName();
                    // read orderInfo.shouldAmount
                    orderInfoShouldAmount = orderInfo.getShouldAmount();
                    // read orderInfo.refundPrice
                    orderInfoRefundPrice = orderInfo.getRefundPrice();
                }

                // read PriceFormatter.format(orderInfo.shouldAmount)
                priceFormatterFormatShouldAmount = PriceFormatter.instance.format(orderInfoShouldAmount);
                // read PriceFormatter.format(orderInfo.refundPrice)
                priceFormatterFormatRefundPrice = PriceFormatter.instance.format(orderInfoRefundPrice);
        }
        // Example: after setOrderInfo the flags are 0x1, and 0x1 & 0x3 is non-zero, so the shop
        // name and both formatted amounts are written in one pass. The two trailing false
        // arguments are the same for both amounts.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.statusDrawable, orderInfoShopName);
            BindingAdapters.setPriceWithFlags(this.mboundView2, priceFormatterFormatShouldAmount, false, false);
            BindingAdapters.setPriceWithFlags(this.mboundView3, priceFormatterFormatRefundPrice, false, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
