/*
 * Fills a general product card from a ProductData. setProduct, or setVariable with id 44, ORs bit
 * 0x1 into the flags and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the bits under the lock. When either bit is set, it reads the image URL and
 * discard price, formats the price, and updates only the badge image and the strike-through price,
 * leaving the other mapped views to callers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.melroto.mro.R;

import app.base.BindingAdapters;
import app.ads.PriceFormatter;

import com.melroto.mro.base.widget.LabelView;
import com.melroto.mro.base.widget.PriceStrikeThroughTextView;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.ProductData;

//CHECKSTYLE:OFF
public class ItemGeneralProductBindingImpl extends ItemGeneralProductBinding  {

    /**
     * Ids for slots 3 to 14. Slots 0 to 2, the root, badgeImage and strikePriceText, are found by
     * layout tag, which is why only those three have their tags cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static{
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view_10, 3);
        sViewsWithIds.put(R.id.label_view_2, 4);
        sViewsWithIds.put(R.id.name_text_3, 5);
        sViewsWithIds.put(R.id.price_text_6, 6);
        sViewsWithIds.put(R.id.image_5, 7);
        sViewsWithIds.put(R.id.name_text, 8);
        sViewsWithIds.put(R.id.brand_text, 9);
        sViewsWithIds.put(R.id.top_divider, 10);
        sViewsWithIds.put(R.id.card, 11);
        sViewsWithIds.put(R.id.title_view_11, 12);
        sViewsWithIds.put(R.id.item_title_2, 13);
        sViewsWithIds.put(R.id.badge_5, 14);
    }

    public long dirtyFlags = -1L;

    public ItemGeneralProductBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, null, sViewsWithIds));
    }

    private ItemGeneralProductBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The slots reach the base constructor in its parameter order, so slot 1 becomes
        // badgeImage and slot 2 strikePriceText. Changing the slot numbers needs a matching change
        // here.
        super(component, root, 0,
            (View) bindings[10], (ImageView) bindings[7], (ImageView) bindings[14],
            (ImageView) bindings[1], (LabelView) bindings[4], (ConstraintLayout) bindings[11],
            (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[5],
            (TextView) bindings[13], (PriceTextView) bindings[6], (TextView) bindings[3],
            (TextView) bindings[12], (PriceStrikeThroughTextView) bindings[2]);
        this.badgeImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.strikePriceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setProduct(ProductData product) {
        this.product = product;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll, so a later executeBindings still sees a
            // full refresh; for example, 0x2 | 0x1 gives 0x3.
            dirtyFlags |= 0x01L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (44 == variableId) {
            setProduct((ProductData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductData product = this.product;
        String productImageUrl = null;
        String productDiscardPrice = null;
        String pricestrikePriceFormatter = null;
        // Both values stay null when product is null; the formatter below still runs and receives
        // that null.
        if ((dirtyFlags & 0x03L) != 0 && product != null) {

            productImageUrl = product.getImageUrl();
            productDiscardPrice = product.getDiscardPrice();
        }
        if ((dirtyFlags & 0x03L) != 0) {


                // read PriceFormatter.formatter
                pricestrikePriceFormatter = PriceFormatter.formatter.format(productDiscardPrice);
        }
        if ((dirtyFlags & 0x03L) != 0) {

            BindingAdapters.loadImage(this.badgeImage, productImageUrl, 0, 0);
            // Worked case: setProduct after a settled pass gives flags 0x1, and 0x1 & 0x3 is
            // nonzero, so both views update. With flags at 0, nothing runs.
            BindingAdapters.setStrikePrice(this.strikePriceText, pricestrikePriceFormatter);

        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x02L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
