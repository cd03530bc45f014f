/*
 * Feeds a ProductData into a search product row. setProduct stores it in the superclass field, ORs
 * bit 0x1 and requests a rebind. executeBindings copies and clears the flags under the lock. When
 * bit 0x1 or 0x2 is set, it loads the product image into promoImage and shows the discard price,
 * formatted by PriceFormatter, as the strike-through price. No other view receives data here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.melroto.mro.R;

import app.ads.PriceFormatter;
import app.base.BindingAdapters;

import com.melroto.mro.base.widget.LabelView;
import com.melroto.mro.base.widget.PriceStrikeThroughTextView;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.ProductData;

/**
 * Concrete binding for a mProduct item. It shows the mProduct's image and a formatted strike-through
 * price. It rebinds only when setProduct replaces the mProduct, never on changes inside the
 * mProduct.
 */
public class ItemOnlySearchProductBindingImpl extends ItemOnlySearchProductBinding
{
    // view ids mapped to their index in the bound views array
    public static final SparseIntArray VIEW_INDICES;
    /**
     * Bit 0 marks a new mProduct and bit 1 marks a full invalidate. All bits stay set until the
     * constructor's invalidateAll narrows the value to 2.
     */
    public long dirtyFlags = -1L;
    
    static {
        (VIEW_INDICES = new SparseIntArray()).put(R.id.divider_7, 3);
        // Slots 3 to 13 are found by id. Slots 0, 1 and 2 are the root, promoImage and
        // strikePriceText, whose tags the constructor clears.
        ItemOnlySearchProductBindingImpl.VIEW_INDICES.put(R.id.title_view_10, 4);
        ItemOnlySearchProductBindingImpl.VIEW_INDICES.put(R.id.label_view_2, 5);
        ItemOnlySearchProductBindingImpl.VIEW_INDICES.put(R.id.price_text_6, 6);
        ItemOnlySearchProductBindingImpl.VIEW_INDICES.put(R.id.name_text, 7);
        ItemOnlySearchProductBindingImpl.VIEW_INDICES.put(R.id.brand_text, 8);
        ItemOnlySearchProductBindingImpl.VIEW_INDICES.put(R.id.image_5, 9);
        ItemOnlySearchProductBindingImpl.VIEW_INDICES.put(R.id.card, 10);
        ItemOnlySearchProductBindingImpl.VIEW_INDICES.put(R.id.title_view_11, 11);
        ItemOnlySearchProductBindingImpl.VIEW_INDICES.put(R.id.item_title_2, 12);
        ItemOnlySearchProductBindingImpl.VIEW_INDICES.put(R.id.badge_5, 13);
    }
    
    public ItemOnlySearchProductBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // The 14 is the slot count, covering indices 0 to 13.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, null, ItemOnlySearchProductBindingImpl.VIEW_INDICES));
    }
    
    private ItemOnlySearchProductBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slot 1 becomes promoImage and slot 2 becomes strikePriceText. These are the only two
        // views executeBindings writes.
        super(bindingComponent, view, 0, (ImageView)array[9], (ImageView)array[13], (ImageView)array[1], (LabelView)array[5], (ConstraintLayout)array[10], (TextView)array[7], (TextView)array[8], (TextView)array[12], (PriceTextView)array[6], (TextView)array[4], (TextView)array[11], (PriceStrikeThroughTextView)array[2], (View)array[3]);
        promoImage.setTag((Object)null);
        ((ConstraintLayout)array[0]).setTag((Object)null);
        strikePriceText.setTag((Object)null);
        // Tags the root so the binding can be found again from its view.
        view.setTag(R.id.dataBinding, (Object)this);
        invalidateAll();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 44 is the same id that setProduct passes to notifyPropertyChanged.
        if (44 == variableId) {
            setProduct((ProductData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read after the flags are cleared, so a setProduct that lands after this line sets bit
        // 0x1 again and is bound on the next pass.
        final ProductData mProduct = super.mProduct;
        String discardPrice = null;
        String imageUrl;
        String strikePrice;
        // For example, after construction the flags are 2, and 2 & 3 = 2, so this branch runs with
        // a null product. loadImage then receives a null URL.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            if (mProduct != null) {
                imageUrl = mProduct.getImageUrl();
                discardPrice = mProduct.getDiscardPrice();
            }
            else {
                imageUrl = null;
            }
            // Runs even when mProduct is null, and then passes null.
            strikePrice = PriceFormatter.INSTANCE.format(discardPrice);
        }
        else {
            imageUrl = null;
            strikePrice = null;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            BindingAdapters.loadImage(promoImage, imageUrl, 0, 0);
            BindingAdapters.setStrikePrice(strikePriceText, strikePrice);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including the -1 present before invalidateAll first runs.
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the whole value rather than ORing it, so a pending 0x1 is folded into the
            // invalidate. The invalidate still binds the product, because the mask covers both
            // bits.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Changes inside a ProductData never trigger a rebind. Only calling setProduct again does.
        return false;
    }
    
    @Override
    public void setProduct(final ProductData mProduct) {
        super.mProduct = mProduct;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(44);
        this.requestRebind();
    }
}
