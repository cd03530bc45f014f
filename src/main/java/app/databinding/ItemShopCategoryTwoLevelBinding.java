/*
 * Declares the abstract binding for the two-level shop category item layout, along with a static
 * inflate helper. inflate hands the layout id and the default binding component to
 * ViewDataBinding.inflateInternal, which inflates the layout and returns its binding. The
 * constructor stores the title view once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with one title TextView; it declares no variables.
 */
public abstract class ItemShopCategoryTwoLevelBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    public ItemShopCategoryTwoLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public static final int DEFAULT_ID = 0;

    public static ItemShopCategoryTwoLevelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemShopCategoryTwoLevelBinding>inflateInternal(inflater, com.melroto.mro.R.layout.item_shop_category_two_level, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
