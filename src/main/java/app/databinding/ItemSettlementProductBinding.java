/*
 * Declares the base of a product line binding in a settlement list. It holds the views of the
 * item_settlement_product layout and the BuyItemSkuVO shown in them, and leaves the setter to the
 * generated subclass. Four views are reachable under two names each, and inflate builds an
 * instance from the layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.widget.LabelView;
import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.BuyItemSkuVO;

public abstract class ItemSettlementProductBinding extends ViewDataBinding
{
    public static final int NONE;
    public final TextView discountText;
    public final View divider;
    public final LabelView label;
    public final TextView nameText;
    public final TextView originalPriceText;
    public final PriceTextView priceText;
    protected BuyItemSkuVO skuData;
    public final ImageView skuImage;
    // Other names for nameText, originalPriceText, discountText and label, as the implementation
    // and SkuLabelAdapter call them.
    public final TextView skuNameText;
    public final TextView modelCodeText;
    public final TextView amountText;
    public final LabelView productLabelWidget;
    
    static {
        NONE = 0;
    }
    
    public ItemSettlementProductBinding(final Object o, final View view, final int n, final ImageView skuImage, final LabelView label, final TextView nameText, final PriceTextView priceText, final TextView originalPriceText, final TextView discountText, final View divider) {
        super(o, view, n);
        this.skuImage = skuImage;
        this.label = label;
        this.nameText = nameText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.divider = divider;
        // These are the same references as the fields assigned above, so setting text or tags
        // through either name changes the same view.
        this.skuNameText = nameText;
        this.modelCodeText = originalPriceText;
        this.amountText = discountText;
        this.productLabelWidget = label;
    }
    
    /**
     * The subclass stores the value, marks it dirty and schedules a rebind; getSkuData returns the
     * last value passed, null included.
     */
    public abstract void setSkuData(final BuyItemSkuVO p0);
    public BuyItemSkuVO getSkuData() { return skuData; }

    /**
     * Inflates item_settlement_product with the default binding component; attachToRoot decides
     * whether the new root is added to root.
     */
    public static ItemSettlementProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemSettlementProductBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_settlement_product, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
