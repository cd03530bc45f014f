/*
 * Declares the views of a shop category list row: a name text and a divider. It also holds the
 * current ShopCategoryData for a subclass to bind, and inflates shop_category_list_item with the
 * default component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melroto.mro.data.ShopCategoryData;

public abstract class ShopCategoryListItemBinding extends ViewDataBinding {

    public static final int NONE = 0;

    /**
     * Holds the last category a subclass stored, and stays null until one is set.
     */
    public ShopCategoryData mCategory;

    public final TextView nameText;

    public final View divider;

    /**
     * The text argument becomes nameText and the view becomes divider. No other views or data are
     * kept at construction.
     */
    public ShopCategoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView text, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = text;
        this.divider = view;
    }

    /**
     * Abstract, so whether and how the category reaches nameText is decided by the subclass.
     */
    public abstract void setCategory(ShopCategoryData category);

    public static ShopCategoryListItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ShopCategoryListItemBinding>inflateInternal(inflater, com.melroto.mro.R.layout.shop_category_list_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
