/*
 * Binds one row of a no-sale SKU list, with image, label, name, price and SKU label views plus an
 * mSku slot for the NoSaleSkuVO shown. inflate builds the row from a fixed item layout, and setSku
 * is abstract, so the concrete binding decides how the value reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.base.widget.PriceTextView;
import com.melroto.mro.data.NoSaleSkuVO;

public abstract class NoSaleSkuBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ImageView image;

    public final TextView label;

    public final TextView nameText;

    public final PriceTextView priceText;

    public final TextView skuLabel;

    public NoSaleSkuVO mSku;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are matched by position, so priceText must be passed before nameText even though the
     * fields declare nameText first.
     */
    public NoSaleSkuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, TextView label, PriceTextView priceText, TextView nameText,
            TextView skuLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.label = label;
        this.priceText = priceText;
        this.nameText = nameText;
        this.skuLabel = skuLabel;
    }

    public abstract void setSku(NoSaleSkuVO sku);

    /**
     * Passing the parent with attachToRoot false lets a list adapter size the row against it and
     * attach it later.
     */
    public static NoSaleSkuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<NoSaleSkuBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_no_sale_sku_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
