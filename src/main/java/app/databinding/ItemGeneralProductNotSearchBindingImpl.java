/*
 * Fills a product item from a ProductData. setItem, or setVariable with id 44, ORs bit 1 into the
 * flags and requests a rebind, and invalidateAll sets bit 2. executeBindings swaps the flags to
 * zero under the lock. When bit 1 or 2 is set, it reads the image URL, sku name, price and discard
 * price, turns the discard price into a formatted string, and sends the four values to the image,
 * price, title and strike-through views. The other mapped views are only exposed for callers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ads.PriceFormatter;
import app.base.BindingAdapters;
import com.melroto.mro.R;
import com.melroto.mro.base.widget.LabelView;
import com.melroto.mro.base.widget.PriceStrikeThroughTextView;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.ProductData;

/**
 * Shows a ProductData's hotImage, price, name and strike-through discard price.
 */
@SuppressWarnings("unchecked")
public class ItemGeneralProductNotSearchBindingImpl extends ProductBinding {
    
    /**
     * Ids for slots 5 to 9; the root at 0 and slots 1 to 4 are found through layout tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addBtn, 5);
        sViewsWithIds.put(R.id.labelView, 6);
        sViewsWithIds.put(R.id.remark0, 7);
        sViewsWithIds.put(R.id.skuTag, 8);
        sViewsWithIds.put(R.id.buyBtn, 9);
    }

    /**
     * Starts at all ones and becomes 2 when the constructor calls invalidateAll, so the first
     * executeBindings fills every bound view.
     */
    public long dirtyFlags = -1L;

    public ItemGeneralProductNotSearchBindingImpl(@NonNull DataBindingComponent parebt, @NonNull View root) {
        // Ten slots: the root, four tagged views and five id-mapped views.
        this(parebt, root, ViewDataBinding.mapBindings(parebt, root, 10, null, sViewsWithIds));
    }

    // Views are mapped once and handed on, since the super call has to come first.
    private ItemGeneralProductNotSearchBindingImpl(DataBindingComponent parebt, View root, Object[] bindings) {
        super(parebt, root, 0,
                (ImageView) bindings[9],
                (ImageView) bindings[1],
                (LabelView) bindings[5],
                (ConstraintLayout) bindings[6],
                (TextView) bindings[8],
                (PriceTextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[7],
                (PriceStrikeThroughTextView) bindings[4]);
        hotImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        price.setTag(null);
        titleText.setTag(null);
        strikePriceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that setItem and executeBindings use, so a flag set on
            // another thread is seen.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable ProductData Product) {
        this.item = Product;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setItem((ProductData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductData product = this.item;
        java.lang.String productGetImageUrl = null;
        java.lang.String productGetDiscardPrice = null;
        java.lang.String discardPriceFormat1V = null;
        java.lang.String productGetSkuName = null;
        java.lang.String productGetPrice = null;

        // Example: after setItem on a settled binding the flags are 1, and 1 & 3 is 1, so the
        // values are read. Once executeBindings clears the flags to 0, a second call does nothing.
        if ((dirtyFlags & 3) != 0) {

            if (product != null) {

                productGetImageUrl = product.getImageUrl();
                productGetDiscardPrice = product.getDiscardPrice();
                productGetSkuName = product.getSkuName();
                productGetPrice = product.getPrice();
            }

            PriceFormatter priceFormatter = PriceFormatter.instance;
            // parsePrice turns the raw string into a number that decimalFormat then renders. A
            // null discard price skips this and leaves the value null.
            if (productGetDiscardPrice != null) {
                discardPriceFormat1V = PriceFormatter.decimalFormat.format(Float.valueOf(priceFormatter.parsePrice(productGetDiscardPrice)));
            }

            // Null becomes "" here and is written back to discardPriceFormat1V. The strike-through
            // view therefore gets an empty string, not null, when there is no discard price or no
            // product.
            java.lang.String discardPriceFormat0 = discardPriceFormat1V == null
                    ? ""
                    : discardPriceFormat1V;
            java.lang.String discardPriceFormat10 = discardPriceFormat0;
            discardPriceFormat1V = discardPriceFormat10;
        }

        if ((dirtyFlags & 3) != 0) {
            // All four views refresh together. A null product sends null to the hotImage, price and
            // title adapters.
            BindingAdapters.loadImage(this.hotImage, productGetImageUrl, 0,0);
            BindingAdapters.setPriceWithFlags(this.price, productGetPrice, true,false);
            TextViewBindingAdapter.setText(this.titleText, productGetSkuName);
            BindingAdapters.setStrikePrice(this.strikePriceText, discardPriceFormat1V);
        }
    }

}
