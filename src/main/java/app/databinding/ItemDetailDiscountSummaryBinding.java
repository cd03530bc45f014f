/*
 * Declares the binding for the discount summary layout. A subclass passes the title and value text
 * views to the constructor and implements setItem; getItem reads the protected field back, and
 * inflate builds the layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.SkuActivityBean;

/**
 * Title and value text pair bound to a SkuActivityBean, which stays null until setItem is called.
 */
public abstract class ItemDetailDiscountSummaryBinding extends ViewDataBinding {

    public static final int placeholderId;
    public final TextView titleText;
    public final TextView valueText;
    protected SkuActivityBean item;

    static {
        // A blank final constant must be assigned exactly once, and this is where that happens.
        placeholderId = 0;
    }

    public ItemDetailDiscountSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public abstract void setItem(SkuActivityBean item);
    /**
     * Returns the protected field as it stands, which is null until something assigns it.
     */
    public SkuActivityBean getItem() { return item; }

    public static ItemDetailDiscountSummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemDetailDiscountSummaryBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_detail_discount_summary, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
