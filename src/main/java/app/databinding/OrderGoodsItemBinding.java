/*
 * Fills one ordered-goods row from an OrderGoodsItemInfo and an Integer count. Each setter stores
 * its value, sets its dirty bit and calls requestRebind, and setVariable routes ids 59 and 61 to
 * them. executeBindings takes and clears the bits under the lock. On bit 0x1 or 0x4 it rebuilds
 * the image, texts, price and three visibilities from the item; on 0x2 or 0x4 it recomputes only
 * the status visibility. Neither value is observed, so edits made inside the item after it is set
 * appear only on the next set or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melroto.mro.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ads.PriceFormatter;
import app.base.BindingAdapters;

/**
 * Binds one ordered goods row: image, name, attribute, invoice mark, price, bought and cancelled
 * counts, and a delivery status in titleView whose visibility depends on mCount.
 */
public class OrderGoodsItemBinding extends OrderGoodsBinding  {

    /**
     * viewIds lets mapBindings find three views by their id instead of a binding tag and place
     * them at indices 9, 10 and 11 of the bindings array.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.line, 9);
        viewIds.put(R.id.order_sku_layout, 10);
        viewIds.put(R.id.order_sn_layout, 11);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final com.melroto.mro.base.widget.PriceTextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;

    public OrderGoodsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array; indices 9 to 11 are filled through viewIds and the
        // rest by the layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    private OrderGoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field mCount 0 means no observable registration, so changes inside mOrderGoodsItem
        // appear only after setOrderGoodsItem is called again.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[8]
                );
        // Clearing each tag removes the marker the runtime used to locate the view, which leaves
        // the tag free for other code.
        this.imageView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.melroto.mro.base.widget.PriceTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.titleView.setTag(null);
        // Tagging the root with this binding lets the runtime find the binding again from the
        // view.
        root.setTag(com.melroto.mro.R.id.dataBinding, this);
        // This runs after the field initializer has set every bit, and narrows the flags to 0x4 so
        // the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because each block in executeBindings tests a mask that
                // includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOrderGoodsItem(@Nullable com.melroto.mro.data.OrderGoodsItemInfo OrderGoodsItem) {
        this.mOrderGoodsItem = OrderGoodsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 59 and 61 are the same ids that setVariable accepts, so property listeners learn which
        // variable changed.
        notifyPropertyChanged(59);
        requestRebind();
    }
    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is registered here, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException, and an unknown id returns false
        // without touching any state.
        if (59 == variableId) {
            setOrderGoodsItem((com.melroto.mro.data.OrderGoodsItemInfo) variable);
        } else if (61 == variableId) {
            setCount((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during the pass
            // sets its bit in the fresh field and triggers another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works from one snapshot.
        com.melroto.mro.data.OrderGoodsItemInfo mOrderGoodsItem = this.mOrderGoodsItem;
        java.lang.Integer mCount = this.mCount;
        java.lang.String skuName = null;
        java.lang.String skuAttrVal = null;
        java.lang.String skuImg = null;
        java.lang.String buyNumText = null;
        java.lang.String cancelNumText = null;
        java.lang.String skuPriceTxt = null;
        java.lang.String deliveryStatusText = null;
        // The visibility ints start at 0, which equals View.VISIBLE; they are applied only inside
        // the same mask blocks that compute them.
        int cancelNumVisibility = 0;
        int invoiceVisibility = 0;
        int skuAttrValVisibility = 0;
        int deliveryStatusVisibility = 0;

        // 0x5 is mOrderGoodsItem or all; a null item leaves every number 0 and every string null
        // before the texts below are built.
        if ((dirtyFlags & 0x5L) != 0) {

                int buyNum = 0;
                int cancelNum = 0;
                int allowInvoice = 0;
                java.lang.String deliveryStatusDesc = null;
                java.lang.String skuUnitPrice = null;
                if (mOrderGoodsItem != null) {
                    buyNum = mOrderGoodsItem.getBuyNum();
                    cancelNum = mOrderGoodsItem.getCancelNum();
                    skuName = mOrderGoodsItem.getSkuName();
                    allowInvoice = mOrderGoodsItem.getAllowInvoice();
                    skuAttrVal = mOrderGoodsItem.getSkuAttrVal();
                    deliveryStatusDesc = mOrderGoodsItem.getDeliveryStatusDesc();
                    skuImg = mOrderGoodsItem.getSkuImg();
                    skuUnitPrice = mOrderGoodsItem.getSkuUnitPrice();
                }

                // stringPlus joins "x" and the number, so buyNum 3 gives "x3" and a null item
                // gives "x0".
                buyNumText = kotlin.jvm.internal.Intrinsics.stringPlus("x", buyNum);
                // With cancelNum 2 the text is the cancel_num resource followed by " x2"; it is
                // built even when the view is then hidden.
                cancelNumText = mboundView7.getResources().getString(R.string.cancel_num) + " x" + cancelNum;
                // A cancel count of zero or less hides the cancel line with GONE.
                boolean cancelNumNotPositive = cancelNum <= 0;
                // Only exactly 1 shows the invoice mark; any other value uses INVISIBLE, which
                // keeps its space in the layout.
                boolean invoiceAllowed = allowInvoice == 1;
                // Only the empty string counts as empty: a null skuAttrVal makes equals false, so
                // the attribute view stays VISIBLE with null text.
                boolean skuAttrValEmpty = "".equals(skuAttrVal);
                deliveryStatusText = titleView.getResources().getString(R.string.delivery_status) + deliveryStatusDesc;
                // The formatted price goes to setPriceWithFlags below with both flags false.
                skuPriceTxt = PriceFormatter.INSTANCE.formatPrice(skuUnitPrice);
            // This repeats the enclosing mask test, so it always holds here; the branch bits it
            // sets are not read again in this pass.
            if((dirtyFlags & 0x5L) != 0) {
                if(cancelNumNotPositive) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(invoiceAllowed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(skuAttrValEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                cancelNumVisibility = cancelNumNotPositive ? View.GONE : View.VISIBLE;
                invoiceVisibility = invoiceAllowed ? View.VISIBLE : View.INVISIBLE;
                // Each visibility is decided here but applied only in the 0x5 block below.
                skuAttrValVisibility = skuAttrValEmpty ? View.GONE : View.VISIBLE;
        }
        // the delivery status shows only for a mCount from 2 to 5
        if ((dirtyFlags & 0x6L) != 0) {

                // A null mCount unboxes to 0, which hides the delivery status.
                int countValue = ViewDataBinding.safeUnbox(mCount);
                boolean countEquals2 = countValue == 2;
                if(countEquals2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // 0x80 is set only when mCount is not 2, so each step tests the next value only
                // after the earlier ones failed; these bits live only in the local copy.
                boolean countEquals2Or3 = countEquals2 || (((dirtyFlags & 0x80L) != 0) && countValue == 3);
                // For mCount 3, 0x80 is set, the 3 test matches and 0x4000 is set, and the later
                // steps are then true without further tests.
                if(countEquals2Or3) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                boolean countFrom2To4 = countEquals2Or3 || (((dirtyFlags & 0x2000L) != 0) && countValue == 4);
                if(countFrom2To4) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                // For example mCount 5 sets 0x80, 0x2000 and 0x8 and then matches 5, so the status
                // shows; mCount 1 or 6 ends GONE.
                boolean countFrom2To5 = countFrom2To4 || (((dirtyFlags & 0x8L) != 0) && countValue == 5);
                if(countFrom2To5) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                // VISIBLE only for counts 2 to 5, and GONE for every other count, negative ones
                // included.
                deliveryStatusVisibility = countFrom2To5 ? View.VISIBLE : View.GONE;
        }
        // Item-derived views update on 0x5, while titleView visibility below follows 0x6, so
        // setting mCount alone rewrites no text.
        if ((dirtyFlags & 0x5L) != 0) {

            // The image loads from skuImg through BindingAdapters.loadImage; with a null item the
            // URL argument is null.
            BindingAdapters.loadImage(this.imageView, skuImg, 0, 0);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // avoids a needless relayout.
            TextViewBindingAdapter.setText(this.mboundView2, skuName);
            TextViewBindingAdapter.setText(this.mboundView3, skuAttrVal);
            this.mboundView3.setVisibility(skuAttrValVisibility);
            this.mboundView4.setVisibility(invoiceVisibility);
            BindingAdapters.setPriceWithFlags(this.mboundView5, skuPriceTxt, false, false);
            this.mboundView6.setText(buyNumText);
            TextViewBindingAdapter.setText(this.mboundView7, cancelNumText);
            this.mboundView7.setVisibility(cancelNumVisibility);
            // The status text is rewritten with the item while its visibility waits for the count
            // block, so a new item with the old count keeps the old visibility.
            TextViewBindingAdapter.setText(this.titleView, deliveryStatusText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // invalidateAll sets 0x4, which runs both blocks, so the status text and its
            // visibility update together.
            this.titleView.setVisibility(deliveryStatusVisibility);
        }
    }
    // dirty flag: 0x1 mOrderGoodsItem, 0x2 mCount, 0x4 all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
