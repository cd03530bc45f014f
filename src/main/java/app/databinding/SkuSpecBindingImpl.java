/*
 * Binds one SKU spec row: a quantity field, increment and decrement image views, price and
 * unit-price texts, and a stock tag. setSkuSpecInfo, or setVariable with id 28, stores the info,
 * marks 0x2 and schedules a rebind, while invalidateAll marks 0x4. executeBindings acts when
 * either bit is set. It reads the quantity, sale limits and stock tag, sets the tag's visibility
 * by whether the tag equals one fixed value, and colors both price texts by whether the quantity
 * is above zero. The nine sViewsWithIds views are only handed to the superclass.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import com.melroto.mro.base.ui.CompoundDrawable;
import com.melroto.mro.base.widget.LabelView;
import com.melroto.mro.base.widget.PriceStrikeThroughTextView;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.SkuSpecInfo;

import app.base.BindingAdapters;

public class SkuSpecBindingImpl extends ProductModelSelectItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quantity_layout, 7);
        sViewsWithIds.put(R.id.button_layout_2, 8);
        sViewsWithIds.put(R.id.input_layout, 9);
        sViewsWithIds.put(R.id.tag_drawable, 10);
        sViewsWithIds.put(R.id.tv_subtitle, 11);
        sViewsWithIds.put(R.id.label_2, 12);
        sViewsWithIds.put(R.id.layout_stock, 13);
        sViewsWithIds.put(R.id.tv_original_price, 14);
        sViewsWithIds.put(R.id.tv_sku, 15);
    }

    public SkuSpecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root ConstraintLayout at 0, the six bound views at 1 to 6, and the
        // nine sViewsWithIds entries at 7 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SkuSpecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (CompoundDrawable) bindings[10]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (LabelView) bindings[12]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[11]
            , (PriceTextView) bindings[4]
            , (TextView) bindings[5]
            , (PriceStrikeThroughTextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            );
        this.etSearch.setTag(null);
        this.ivPrimary.setTag(null);
        this.ivSecondary.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvPrice.setTag(null);
        this.tvUnitPrice.setTag(null);
        this.tvStockTag.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves only 0x4 set after the field initializer's all-ones value, so the first pass
        // binds whatever skuSpecInfo holds.
        invalidateAll();
    }

    @Override
    public void setSkuSpecInfo(@Nullable com.melroto.mro.data.SkuSpecInfo SkuSpecInfo) {
        this.skuSpecInfo = SkuSpecInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 28 is also the id that setVariable routes to this setter.
        notifyPropertyChanged(28);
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
            // 0x4 lies inside the 0x6 mask, so a full invalidation rebinds every bound view.
            mDirtyFlags = 0x4L;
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
        // Other ids return false and leave the info unchanged.
        if (28 == variableId) {
            setSkuSpecInfo((com.melroto.mro.data.SkuSpecInfo) variable);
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
        com.melroto.mro.data.SkuSpecInfo skuSpecInfo = this.skuSpecInfo;
        // These defaults are what reach the views when skuSpecInfo is null: quantity 0, tag null
        // and both limits null.
        int skuSpecInfoNumber = 0;
        boolean skuSpecInfoStockTagEqualsInStock = false;
        java.lang.String skuSpecInfoNumber1 = null;
        java.lang.String skuSpecInfoStockTag = null;
        java.lang.String skuSpecInfoSalesMinIncrement = null;
        java.lang.String skuSpecInfoSaleMaximum = null;
        int tvStockTagVisibility = 0;

        // 0x6 covers a new info (0x2) and a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                if (skuSpecInfo != null) {
                    // read skuSpecInfo.stockTag
                    skuSpecInfoStockTag = skuSpecInfo.getStockTag();
                    // read skuSpecInfo.salesMinIncrement
                    skuSpecInfoSalesMinIncrement = skuSpecInfo.getSalesMinIncrement();
                    // read skuSpecInfo.number
                    skuSpecInfoNumber = skuSpecInfo.getNumber();
                    // read skuSpecInfo.saleMaximum
                    skuSpecInfoSaleMaximum = skuSpecInfo.getSaleMaximum();
                }
                // A null tag counts as not matching, so the tag view is made visible and given
                // null text.
                if (skuSpecInfoStockTag != null) {
                    skuSpecInfoStockTagEqualsInStock = skuSpecInfoStockTag.equals("现货");
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(skuSpecInfoStockTagEqualsInStock) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read skuSpecInfo.number.toString()
                skuSpecInfoNumber1 = "" + skuSpecInfoNumber;
                // the stock tag stays invisible for items in stock
                tvStockTagVisibility = skuSpecInfoStockTagEqualsInStock ? View.INVISIBLE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: a quantity of 3 shows "3"; a null info shows "0", because the int default
            // is what gets concatenated.
            TextViewBindingAdapter.setText(this.etSearch, skuSpecInfoNumber1);
            // The maximum and minimum increment are passed as the strings read from the info,
            // along with the current quantity and 0; BindingAdapters decides what that does to the
            // view.
            BindingAdapters.updateIncrementEnabled(this.ivPrimary, skuSpecInfoNumber, skuSpecInfoSaleMaximum, 0, skuSpecInfoSalesMinIncrement);
            // The decrement view gets the current quantity and the string "0".
            BindingAdapters.updateDecrementEnabled(this.ivSecondary, skuSpecInfoNumber, "0");
            PriceTextView priceView = this.tvPrice;
            // With a null info the price view keeps its previous text and color, since nothing
            // else in this pass writes to it.
            if (skuSpecInfo != null) {
                skuSpecInfo.getSalesUomId();
                java.lang.String realPrice = skuSpecInfo.getRealPrice();
                priceView.updatePrice(realPrice, true, false);
                // A quantity above zero uses the primary text color, and zero or less uses the
                // strike color; for example 2 gives primary and 0 gives strike.
                if (skuSpecInfo.getNumber() > 0) {
                    priceView.setTextColor(BindingAdapters.INSTANCE.getPrimaryTextColor());
                } else {
                    priceView.setTextColor(BindingAdapters.INSTANCE.getStrikeColor());
                }
            }
            TextView unitPriceView = this.tvUnitPrice;
            if (skuSpecInfo != null) {
                // Example: a salesUomId of "kg" gives "/kg". A null id gives "/null", because
                // StringBuilder appends the word null.
                unitPriceView.setText(new StringBuilder().append('/').append(skuSpecInfo.getSalesUomId()).toString());
                if (skuSpecInfo.getNumber() > 0) {
                    unitPriceView.setTextColor(BindingAdapters.INSTANCE.getPrimaryTextColor());
                } else {
                    unitPriceView.setTextColor(BindingAdapters.INSTANCE.getStrikeColor());
                }
            }
            // Visibility is written on every pass, so a view bound to a new info never keeps the
            // earlier visibility.
            this.tvStockTag.setVisibility(tvStockTagVisibility);
            TextViewBindingAdapter.setText(this.tvStockTag, skuSpecInfoStockTag);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): skuSpecInfo
        flag 2 (0x4L): null
        flag 3 (0x8L): skuSpecInfo.stockTag.equals("现货") ? 0x10L : 0x8L
        flag 4 (0x10L): skuSpecInfo.stockTag.equals("现货") ? 0x10L : 0x8L
    flag mapping end*/
}
