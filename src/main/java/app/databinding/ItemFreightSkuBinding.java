/*
 * Abstract binding exposing an icon and a text view for a freight SKU row, with an inflate helper
 * that builds it from item_freight_sku using the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFreightSkuBinding extends ViewDataBinding {
    public final static int DEFAULT_ID = 0;
    public final android.widget.TextView textView;
    public final android.widget.ImageView iconView;
    /**
     * The icon view comes first, then the text view.
     */
    public ItemFreightSkuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are assigned by name, so the icon-first parameter order need not match the field
        // order.
        this.textView = textView;
        this.iconView = iconView;
    }

    public static ItemFreightSkuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemFreightSkuBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_freight_sku, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
