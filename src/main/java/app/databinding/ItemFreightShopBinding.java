/*
 * Abstract binding holding two text labels for the freight shop row. The inflate helper builds a
 * concrete subclass from item_freight_shop with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFreightShopBinding extends ViewDataBinding {

    /**
     * Fixed at 0 by the static block and not read anywhere in this class.
     */
    public static final int DEFAULT_VALUE;

    public final TextView leftLabel;

    public final TextView rightLabel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Both arguments are TextView, so swapping them compiles. The first becomes leftLabel.
     */
    public ItemFreightShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView leftLabel, TextView rightLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
    }

    public static ItemFreightShopBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemFreightShopBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_freight_shop, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
