/*
 * Binds a ShareCouponOrderInfo to three text views. The pay amount goes through a price formatter
 * into titleView, the shop name goes into valueView, and the order detail count becomes a
 * formatted goods_total_num string on an extra text view. All four views are found by binding tag,
 * since no ID table is passed. Setting the info raises dirty bit 0x1 and invalidateAll raises 0x2;
 * executeBindings reacts to either bit by rereading the whole info object, treating a null info as
 * null texts and a count of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.R;
import com.melroto.mro.data.ShareCouponOrderInfo;

public class ShareCouponOrderBinding extends ShareCouponBinding {

    /**
     * Bit 0x1 means the info variable changed; bit 0x2 means a full rebind was requested.
     */
    public long mDirtyFlags = -1;
    public final TextView mboundView3;

    public ShareCouponOrderBinding(DataBindingComponent bindingComponent, View root) {
        // A null view-ID table means slots 0 to 3 are all filled from binding tags, with slot 0
        // being the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ShareCouponOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object localFieldValue,
                                       int fieldId) {
        return false;
    }

    @Override
    public void setShareCouponOrderInfo(@Nullable ShareCouponOrderInfo ShareCouponOrderInfo) {
        this.mShareCouponOrderInfo = ShareCouponOrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with variable ID 44, the same ID that setVariable accepts, then
        // schedules a rebind.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other ID returns false, so callers know the variable does not belong here. A
        // non-null value of another type fails the cast.
        if (44 == variableId) {
            setShareCouponOrderInfo((ShareCouponOrderInfo) variable);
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
        java.lang.String shareCouponOrderInfoShouldPayStr = null;
        java.lang.String shareCouponOrderInfoShopName = null;
        java.lang.String mboundView3AndroidStringSharePopupOrderTotalNumSharedCouponOrderInfoOrderDetailTotalNumJavaLangObjectTotalNum = null;
        ShareCouponOrderInfo shareCouponOrderInfo = mShareCouponOrderInfo;
        int shareCouponOrderInfoOrderDetailNum = 0;

        // Mask 0x3 matches either bit, so both a new info object and invalidateAll recompute all
        // three texts.
        if ((dirtyFlags & 0x3L) != 0) {

                if (shareCouponOrderInfo != null) {
                    // read shareCouponOrderInfo.shouldAmount
                    shareCouponOrderInfoShouldPayStr = shareCouponOrderInfo.getShouldAmount();
                    // read shareCouponOrderInfo.shopName
                    shareCouponOrderInfoShopName = shareCouponOrderInfo.getShopName();
                    // read shareCouponOrderInfo.orderDetailNum
                    shareCouponOrderInfoOrderDetailNum = shareCouponOrderInfo.getOrderDetailNum();
                }


                // formatted order count text
                mboundView3AndroidStringSharePopupOrderTotalNumSharedCouponOrderInfoOrderDetailTotalNumJavaLangObjectTotalNum = mboundView3.getResources().getString(R.string.goods_total_num, shareCouponOrderInfoOrderDetailNum);
        }
        // For example, an info with an order detail count of 3 yields getString(goods_total_num,
        // 3). With a null info the count stays 0, and titleView and valueView receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringSharePopupOrderTotalNumSharedCouponOrderInfoOrderDetailTotalNumJavaLangObjectTotalNum);
            app.base.BindingAdapters.setSmallDecimalPrice(this.titleView, shareCouponOrderInfoShouldPayStr, 1.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, shareCouponOrderInfoShopName);
        }
    }
}
