/*
 * Binds one refund line item (image, unit price, quantity, name and model code) from a
 * RefundDetailInfo. setRefundInfo sets bit 1 and requests a rebind, and invalidateAll sets bit 2.
 * executeBindings snapshots and clears the flags under the lock, then rewrites all five views
 * whenever either bit is present. The constructor maps the views, clears their tags, registers
 * itself on the root and invalidates, so the first pass fills the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import app.base.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.RefundDetailInfo;

public class RefundDetailItemBinding extends ItemRefundGoodsBinding {
    /**
     * Ids without binding expressions go to slots 6–8; slots 0–5 are found by binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * After construction, every access in this class happens inside synchronized (this), so a bit
     * set during executeBindings is kept for the next pass.
     */
    public long dirtyFlags;
    public final PriceTextView priceView;
    public final TextView codeView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.linear_layout_2, 6);
        sViewsWithIds.put(R.id.counter_layout, 7);
        sViewsWithIds.put(R.id.count, 8);
    }


    public RefundDetailItemBinding(DataBindingComponent bindingComponent, View view) {
        // 9 is the length of the bindings array: six tag-found slots plus the three ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private RefundDetailItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent gets slot 1 as its ImageView, slots 6 and 8 as LinearLayouts, slot 7 as a
        // ConstraintLayout and slots 2 and 3 as TextViews. A cast throws ClassCastException if the
        // layout's view types differ.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (LinearLayout) bindings[6], (ConstraintLayout) bindings[7], (LinearLayout) bindings[8], (TextView) bindings[2], (TextView) bindings[3]);
        // -1 marks every bit until invalidateAll replaces it with 2.
        this.dirtyFlags = -1;
        this.imageView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        // Slots 4 and 5 are the views this class stores itself; the other views are fields it
        // inherits from ItemRefundGoodsBinding.
        PriceTextView priceTextView = (PriceTextView) bindings[4];
        this.priceView = priceTextView;
        priceTextView.setTag(null);
        TextView textView = (TextView) bindings[5];
        this.codeView = textView;
        textView.setTag(null);
        this.skuNameView.setTag(null);
        this.modelCodeView.setTag(null);
        // Registers under R.id.dataBinding so DataBindingUtil.getBinding on the root returns this
        // instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so changing a RefundDetailInfo in place does not
        // redraw; it has to be passed to setRefundInfo again.
        return false;
    }

    @Override
    public void setRefundInfo(RefundDetailInfo refundDetailInfo) {
        this.refundInfo = refundDetailInfo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 31 is the id that setVariable routes here.
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setRefundInfo((RefundDetailInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RefundDetailInfo refundDetailInfo = this.refundInfo;
        String quantityText;
        String skuName;
        String skuImg;
        String modelCode;
        String skuUnitPrice;
        // dirty bits: 1 = refund info changed, 2 = full rebind
        if ((flags & 3) != 0) {
            // Mask 3 covers both bits this class sets, so any pending work reaches here; a null
            // info yields null strings and an applyNum of 0.
            int applyNum;
            if (refundDetailInfo != null) {
                applyNum = refundDetailInfo.getApplyNum();
                skuImg = refundDetailInfo.getSkuImg();
                skuName = refundDetailInfo.getSkuName();
                modelCode = refundDetailInfo.getModelCode();
                skuUnitPrice = refundDetailInfo.getSkuUnitPrice();
            } else {
                applyNum = 0;
                skuImg = null;
                skuName = null;
                modelCode = null;
                skuUnitPrice = null;
            }
            // applyNum is appended to "x", so 2 becomes "x2" and a null info gives "x0".
            quantityText = kotlin.jvm.internal.Intrinsics.stringPlus("x", applyNum);
        } else {
            quantityText = null;
            skuName = null;
            skuImg = null;
            modelCode = null;
            skuUnitPrice = null;
        }
        if ((flags & 3) != 0) {
            BindingAdapters.loadImage(this.imageView, skuImg, 0, 0);
            // The unit price string goes to setPriceWithFlags unchanged, with no numeric
            // conversion here.
            BindingAdapters.setPriceWithFlags(this.priceView, skuUnitPrice, false, false);
            // codeView shows the quantity text; the model code goes to modelCodeView.
            TextViewBindingAdapter.setText(this.codeView, quantityText);
            // TextViewBindingAdapter.setText returns early when the text equals what the view
            // shows, so rebinding the same info leaves those views untouched.
            TextViewBindingAdapter.setText(this.skuNameView, skuName);
            TextViewBindingAdapter.setText(this.modelCodeView, modelCode);
        }
    }
}
